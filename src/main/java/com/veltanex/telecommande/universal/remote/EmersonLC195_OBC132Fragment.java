/*
 * Shows a full remote-control screen whose buttons send infrared codes for one TV model. When the
 * view is created, it binds each button to this fragment and turns hard-coded Pronto hex strings
 * into comma-separated "frequency,duration,..." strings stored by button id. It then picks a
 * sender. On SDK 19 and up that is ConsumerIrManager; below that, a reflected "write_irsend"
 * method on the "irda" system service is used when that service exists. Each click looks up the
 * clicked view's id in that map, and a toast shows when no emitter was detected. The fields are
 * only filled in onCreateView, so a click can only be handled after it has run.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.veltanex.telecommande.universal.remote.app.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the shared click listener for every remote button it inflates, so one onClick decides
 * how each press is transmitted.
 */
public class EmersonLC195_OBC132Fragment extends Fragment implements View.OnClickListener {

    /**
     * global IR SETTINGS
     */
    View rootView;
    /**
     * Maps a button's view id to the String returned by convertProntoCode; filled once per
     * onCreateView and read by both send methods.
     */
    SparseArray irCodes;
    /**
     * Object returned by getSystemService("irda"); only set by initIrda on SDK below 19, and it is
     * the receiver for irsendMethod.
     */
    Object irdaService;
    /**
     * Set only by initConsumerIr when SDK is 19 or higher; used by sendConsumerIrCode.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Reflected write_irsend(String) on irdaService; stays null if the lookup in initIrda fails.
     */
    Method irsendMethod;
    /**
     * Starts as the result of the consumer IR feature check, and on the irda path is replaced by
     * whether irsendMethod was found; both send methods unbox it, so it must be set before any
     * click.
     */
    Boolean hasIrEmitter;
    /**
     * Send IR Codes for Emerson | LC195 | OBC132 | Device
     * through the ConsumerIrManager
     */
    @TargetApi(23)
    private void sendConsumerIrCode(View view) {
        // SparseArray.get returns null for ids that have no code, such as the four colour buttons,
        // so those clicks transmit nothing and only toast when there is no emitter.
        String irCodeString = (String) irCodes.get(view.getId());
        if (irCodeString != null && hasIrEmitter) {

            // The stored string ends with a comma, and String.split drops trailing empty strings,
            // so the array holds exactly the frequency followed by the durations.
            String[] irCodeStringSeperate = irCodeString.split(",");

            // One slot fewer than the split result, because element 0 is the carrier frequency,
            // not a duration.
            int[] irCode  = new int[irCodeStringSeperate.length-1];

            for(int i=0; i < irCode.length; i++) {
                // Durations start at split index 1, hence the i+1 offset; e.g. "36682,3328,3328,"
                // gives irCode {3328, 3328}.
                irCode[i] = Integer.parseInt(irCodeStringSeperate[i+1]);
                Log.d("PATTERN", irCodeStringSeperate[i+1]);
            }
            try {
                // Element 0 is the carrier frequency in Hz computed by convertProntoCode. The same
                // pattern is transmitted twice back to back, and an IllegalArgumentException from
                // either call is only printed.
                consumerIrManager.transmit(Integer.parseInt(irCodeStringSeperate[0]), irCode);
                consumerIrManager.transmit(Integer.parseInt(irCodeStringSeperate[0]), irCode);
                Log.d("FREQ", irCodeStringSeperate[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // The toast appears whenever no emitter was detected, whether or not the button has a
            // code.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Legacy Method in Android 4.3/4.2/4.1/4.0
     * IR Activation For Older Devices
     */
    private void sendIrdaCode(View view) {
        // Same id lookup as the ConsumerIr path, but the whole comma-separated string, including
        // its trailing comma, is handed to write_irsend unparsed.
        String irCodeString = (String) irCodes.get(view.getId());
        if (irCodeString != null && hasIrEmitter) {
            try {
                // Reached only through onClick on SDK below 19. Reflection failures and exceptions
                // thrown inside write_irsend are printed, and the press is otherwise ignored.
                irsendMethod.invoke(irdaService, irCodeString);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This method is where PRONTO to AND Conversion Happens
     * here AND IR PATTERN IS BUILT FROM THE FREQ AND RAW SIGNAL.
     */
    protected String convertProntoCode(String prontoHex) {
        //Create a list to hold each int (as a string, naturally)
        List pattern = new ArrayList<String>(Arrays.asList(prontoHex.split(" ")));

        //First code is 0000 for learned, and 900y for preset; it is discarded.
        pattern.remove(0);

        //Second number is the frequency, in hex, so we convert that to an int
        int frequency = Integer.parseInt((String) pattern.remove(0), 16);

        //Next two numbers are the number of pairs in each of the
        // two sequences in the pattern; they are discarded.
        pattern.remove(0);
        // After these four removals, the list holds only the hex burst durations. Fewer than four
        // tokens would make remove(0) throw IndexOutOfBoundsException, and a non-hex token makes
        // parseInt throw NumberFormatException.
        pattern.remove(0);

        //Loop through each int, and perform the appropriate conversions
        for (int i = 0; i < pattern.size(); i++) {

            /**
             * On Android 4.4 up to 4.4.2 the durations are the plain pronto values; on Android 4.4.3+
             * and on HTC devices they are multiplied by 26. Older non-HTC devices also get the plain values.
             */
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && (Build.VERSION.RELEASE.equals("4.4") || Build.VERSION.RELEASE.startsWith("4.4.1") || Build.VERSION.RELEASE.startsWith("4.4.2")))) {
                // The two branches cover every SDK/manufacturer combination, so each token is
                // always replaced by a decimal value. Here 0080 becomes 128, 0020 becomes 32, 0060
                // becomes 96 and 04DF becomes 1247.
                pattern.set(i, Integer.toString(Integer.parseInt((String) pattern.get(i), 16)));
            } else if ((Build.VERSION.SDK_INT >= 19) || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // With the factor of 26 the same tokens become 3328, 832, 2496 and 32422. The
                // choice depends on the device running the app, so the stored codes differ between
                // devices.
                pattern.set(i, Integer.toString(Integer.parseInt((String) pattern.get(i), 16) * 26));
            }

        }

        //Calculate the carrier frequency from the freuqency, insert at the front of the list of ints
        int carrierFreq = (int) (1000000 / (frequency * 0.241246));
        // For the 0071 header used by every code here, frequency is 113, and 1000000 / (113 *
        // 0.241246) is about 36682.7, which the int cast truncates to 36682. It is placed first so
        // sendConsumerIrCode can read it from index 0.
        pattern.add(0, Integer.toString(carrierFreq));

        // Every value, the last included, is followed by a comma. A scaled code therefore reads
        // like "36682,3328,3328,832,...,32422,", and the ConsumerIr path relies on split
        // discarding that trailing comma.
        String patternArray = "";
        Iterator i = pattern.iterator();
        while (i.hasNext()) {
            patternArray += ((String)i.next()) + ",";
        }
        return patternArray;
    }
    /**
     * ConsumerIr Method Activation For Android 4.4
     */
    @TargetApi(23)
    public void initConsumerIr() {
        // Needs the fragment to be attached, since it goes through getActivity();
        // CONSUMER_IR_SERVICE is a static Context constant reached through the activity instance.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(getActivity().CONSUMER_IR_SERVICE);
    }

    /**
     * Legacy Method Activaation For Android 4.3
     */
    public void initIrda() {
        // onCreateView only calls this after checking that this service is non-null, so getClass()
        // has an object to work on.
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try {
            // Looks up a public write_irsend taking a single String; on NoSuchMethodException the
            // field stays null, and onCreateView then marks the device as having no emitter.
            irsendMethod = irdaClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Depending on the Android Version Call Method Based On Condition
     */
    @Override
    public void onClick(View view) {
        // Every button bound in onCreateView routes here, and the SDK level alone decides which
        // sender is used, matching the initialisation chosen in onCreateView.
        if (Build.VERSION.SDK_INT >= 19) {
            sendConsumerIrCode(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCode(view);
        }
    }

    /**
     * Inflate The UI and Bind With ID
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container,
                false);

        /**
         * Testing Whether the Device Feature ConsumerIr is Present or Not
         */
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        /**
         * IR Buttons
         */
        Button btnMute = (Button) rootView.findViewById(R.id.mute);
        // Each id must exist in full_remote_fragment, or findViewById returns null and
        // setOnClickListener throws; all buttons share this fragment as their listener.
        btnMute.setOnClickListener(this);
        Button btnPower = (Button) rootView.findViewById(R.id.powerOnOff);
        btnPower.setOnClickListener(this);
        Button btnSource = (Button) rootView.findViewById(R.id.buttonAV);
        btnSource.setOnClickListener(this);

        Button btn0 = (Button) rootView.findViewById(R.id.button0);
        btn0.setOnClickListener(this);
        Button btn1 = (Button) rootView.findViewById(R.id.button1);
        btn1.setOnClickListener(this);
        Button btn2 = (Button) rootView.findViewById(R.id.button2);
        btn2.setOnClickListener(this);
        Button btn3 = (Button) rootView.findViewById(R.id.button3);
        btn3.setOnClickListener(this);
        Button btn4 = (Button) rootView.findViewById(R.id.button4);
        btn4.setOnClickListener(this);
        Button btn5 = (Button) rootView.findViewById(R.id.button5);
        btn5.setOnClickListener(this);
        Button btn6 = (Button) rootView.findViewById(R.id.button6);
        btn6.setOnClickListener(this);
        Button btn7 = (Button) rootView.findViewById(R.id.button7);
        btn7.setOnClickListener(this);
        Button btn8 = (Button) rootView.findViewById(R.id.button8);
        btn8.setOnClickListener(this);
        Button btn9 = (Button) rootView.findViewById(R.id.button9);
        btn9.setOnClickListener(this);
        Button btnIndex = (Button) rootView.findViewById(R.id.index);
        btnIndex.setOnClickListener(this);

        Button btnChannelList = (Button) rootView.findViewById(R.id.Ch_list);
        btnChannelList.setOnClickListener(this);

        Button btnOkUp = (Button) rootView.findViewById(R.id.Ok_Up);
        btnOkUp.setOnClickListener(this);
        Button btnVolUp = (Button) rootView.findViewById(R.id.volume_UP);
        btnVolUp.setOnClickListener(this);
        Button btnChannelUp = (Button) rootView.findViewById(R.id.channel_UP);
        btnChannelUp.setOnClickListener(this);

        Button btnOkLeft = (Button) rootView.findViewById(R.id.Ok_left);
        btnOkLeft.setOnClickListener(this);
        Button btnOk = (Button) rootView.findViewById(R.id.Ok);
        btnOk.setOnClickListener(this);
        Button btnOkRight = (Button) rootView.findViewById(R.id.Ok_right);
        btnOkRight.setOnClickListener(this);

        Button btnVolDown = (Button) rootView.findViewById(R.id.volume_DOWN);
        btnVolDown.setOnClickListener(this);
        Button btnChannelDown = (Button) rootView.findViewById(R.id.channel_DOWN);
        btnChannelDown.setOnClickListener(this);

        Button btnOkDown = (Button) rootView.findViewById(R.id.OK_Down);
        btnOkDown.setOnClickListener(this);

        Button btnFullMenu = (Button) rootView.findViewById(R.id.menu_full);
        btnFullMenu.setOnClickListener(this);

        // The colour buttons get listeners, but no code is put into irCodes for their ids below,
        // so pressing them sends nothing.
        Button btnRed = (Button) rootView.findViewById(R.id.red);
        btnRed.setOnClickListener(this);
        Button btnGreen = (Button) rootView.findViewById(R.id.green);
        btnGreen.setOnClickListener(this);
        Button btnBlue = (Button) rootView.findViewById(R.id.blue);
        btnBlue.setOnClickListener(this);
        Button btnYellow = (Button) rootView.findViewById(R.id.yellow);
        btnYellow.setOnClickListener(this);

        /**
         * Define IR Codes
         * convertProntoCode converts the PRONTO hex codes to a frequency and pattern list.
         */
        irCodes = new SparseArray();

        // Every code shares the header 0000 0071 0000 0022 and the lead-in pair 0080 0080, and
        // ends with 04DF. The codes differ only in the 0020/0060 values between those. Each is
        // converted once, here, for the current device.
        irCodes.put(R.id.powerOnOff, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.mute, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.buttonAV, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.button1, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button2, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button3, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button4, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button5, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button6, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button7, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button8, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button9, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button0, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.index, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.Ch_list, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.volume_UP, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.volume_DOWN, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.channel_UP, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.channel_DOWN, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.menu_full, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.Ok, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.Ok_left, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.Ok_right, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.Ok_Up, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.OK_Down, convertProntoCode("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        /**
         * Version Checking For The IR Activation Method
         */
        if (Build.VERSION.SDK_INT >= 19) {
            // On SDK 19+ hasIrEmitter keeps the system-feature result, and the manager is fetched
            // regardless of that result.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            // Reached only on SDK below 19 when an "irda" service exists; without it, irdaService
            // and irsendMethod stay null and hasIrEmitter keeps the feature-check result.
            initIrda();
            // Replaces the feature-check result, so the legacy path counts as having an emitter
            // only if write_irsend was found.
            hasIrEmitter = irsendMethod != null;
        }

        // The listeners and codes are in place before this view is returned, so any click it
        // receives finds irCodes filled.
        return rootView;
    }

    @Override
    public void onResume() {
        // Fragment requires the super call in onResume; leaving it out makes the framework throw.
        super.onResume();
        // Report the screen name
        MyApplication.getInstance().trackScreen("Emerson LC195_OBC132");
    }

}

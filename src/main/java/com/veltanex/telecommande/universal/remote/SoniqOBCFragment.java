/*
 * Shows a full TV remote layout and sends an infrared frame for each button pressed. When the view
 * is created, each button's Pronto-style hex code is converted once by toConsumerIrPattern into a
 * comma string of carrier frequency followed by durations. That string is stored in
 * commandPatterns under the button's view id, and the transmitter for the running platform version
 * is set up. On a click, onClick picks the sender by API level: on KitKat and later the string is
 * parsed into ints for ConsumerIrManager, and earlier it goes to a reflected irda method. Both
 * senders read hasIrSupport and show a toast when it is false.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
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

public class SoniqOBCFragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Service object obtained under the name "irda" before KitKat; it is reached only through the
     * reflected irsendMethod.
     */
    Object irdaService;
    /**
     * Reflected write_irsend(String) method of irdaService; it stays null when the lookup fails,
     * and onCreateView then turns that into hasIrSupport being false.
     */
    Method irsendMethod;
    /**
     * Assigned in onCreateView before any click can arrive; as a boxed Boolean it is unboxed in
     * every sender check, so it must not be null when a button is pressed.
     */
    Boolean hasIrSupport;
    /**
     * Assigned only by initConsumerIr, which onCreateView calls on KitKat and later;
     * transmitWithConsumerIr uses it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps each button's view id to its converted comma string; a click on an id with no entry
     * sends nothing.
     */
    SparseArray<String> commandPatterns;


    /**
     * KitKat-and-later sender: field 0 of the stored string is the carrier frequency and the
     * remaining fields become the int pattern handed to ConsumerIrManager.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitWithConsumerIr(View button) {

        // A missing code while IR is supported is silently ignored; the toast is shown only when
        // hasIrSupport is false, whether or not a code exists.
        String codeString = commandPatterns.get(button.getId());

        /**
         * CHECK IF THE COMMAND STRING IS SOMETHING.
         * IN ADDITION CHECK FOR IR SUPPORT
         */
        if (codeString != null && hasIrSupport ) {
            // String.split drops the empty field after the trailing comma, so "38000,100,200,"
            // yields three fields, frequency 38000 and pattern {100, 200}; the pattern array is
            // therefore one shorter than the field count.
            String[] vals = codeString.split(",");
            int[] code = new int[vals.length - 1];

            // The durations are parsed outside the try, so a malformed field throws
            // NumberFormatException out of this method instead of being logged.
            for (int i = 0; i < code.length; i++) {
                code[i] = Integer.parseInt(vals[i + 1]);
                Log.d("PATTERN", vals[i + 1]);
            }

            //transmit
            try {
                // Each press transmits the same frame twice back to back. A bad frequency field
                // throws NumberFormatException, a subclass of IllegalArgumentException, so it
                // lands in the catch below together with rejections from transmit, and the user
                // sees no error.
                consumerIrManager.transmit(Integer.parseInt(vals[0]), code);
                consumerIrManager.transmit(Integer.parseInt(vals[0]), code);
                Log.d("FREQ", vals[0]);
            } catch (IllegalArgumentException ie) {

                ie.printStackTrace();

            }
        } else if (!hasIrSupport)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
    }

    /**
     * Pre-KitKat sender: hands the stored comma string unchanged to write_irsend on the irda
     * service. Reflection failures, and exceptions thrown inside the target method (wrapped in
     * InvocationTargetException), are only printed. As on the ConsumerIr path, a missing code is
     * ignored and the toast appears only when hasIrSupport is false.
     */
    private void sendWithIrda(View button) {

        String codeString = commandPatterns.get(button.getId());

        if (codeString != null && hasIrSupport) {

            try {
                irsendMethod.invoke(irdaService, codeString);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrSupport)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
    }

    /**
     * Turns a space-separated hex code into "frequency,d1,d2,...,": word 0 is dropped, word 1
     * gives the frequency, words 2 and 3 are dropped, and every remaining word becomes a decimal
     * duration. Input with fewer than four words makes a remove throw IndexOutOfBoundsException,
     * and a non-hex word throws NumberFormatException. The frequency word is taken out before the
     * loop, so it is never scaled by the duration branches.
     */
    protected String toConsumerIrPattern(String cmdString) {

        List<String> items = new ArrayList<String>(
                Arrays.asList(cmdString.split(" ")));

        //remove first item
        items.remove(0);

        // frequency word of the Pronto code
        int freq = Integer.parseInt(items.remove(0), 16);

        // remove next two items
        items.remove(0);
        items.remove(0);

        // convert all values in items to decimal format
        for (int i = 0; i < items.size(); i++) {

            // Chooses the duration unit per word. Raw hex counts are kept before KitKat on non-HTC
            // devices, and on KitKat with a release string below "4.4.3". That release test is a
            // character-by-character String comparison. In every other case the else-if matches,
            // so each word is converted by exactly one branch and multiplied by 26. Example: word
            // "0010" is 16, giving "16" in the first branch or "416" in the second.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                    || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                items.set(i, Integer.toString(Integer.parseInt(items.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {

                items.set(i, Integer.toString(Integer.parseInt(items.get(i), 16) * 26));

            }

        }

        // carrier frequency in Hz, placed first
        items.add(0, Integer.toString((int) (1000000 / (freq * 0.241246))));

        // Every item, the frequency included, gets a comma after it, so the result always ends in
        // a comma that split later ignores. Frequency example: a word "0068" (104) gives 104 ×
        // 0.241246 ≈ 25.09, and 1000000 / 25.09 truncates to 39857, so the string starts "39857,".
        // A word of zero divides by 0.0, giving Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        Iterator<String> i = items.iterator();
        String codeString = "";

        while (i.hasNext()) {
            codeString = codeString + i.next() + ",";
        }

        return codeString;
    }

    /**
     * Fetches the ConsumerIrManager. It must run before the first click on KitKat and later, since
     * transmitWithConsumerIr dereferences the field.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up the irda service and, by reflection, its public write_irsend method taking one
     * String. If the method is absent, irsendMethod stays null and only a stack trace is printed.
     * The caller checks first that the service exists, because getClass on a null service would
     * throw.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");

        Class<?>[] classes = {String.class};

        try {
            irsendMethod = irdaService.getClass().getMethod("write_irsend", classes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared handler for every registered button; the two API tests are complementary, so each
     * click goes to exactly one sender.
     */
    @Override
    public void onClick(View view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            transmitWithConsumerIr(view);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            sendWithIrda(view);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        final PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();

        // Support flag from the consumer-IR system feature; on KitKat and later it stays as is,
        // while before KitKat it may be replaced by the irda lookup below.
        hasIrSupport = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Each lookup is cast to Button and used right away, so the layout must hold every one of
        // these ids as a Button; otherwise the cast or setOnClickListener throws.
        final Button mute = (Button) rootView.findViewById(R.id.mute);
        final Button power_on_off = (Button) rootView.findViewById(R.id.powerOnOff);
        final Button AV = (Button) rootView.findViewById(R.id.buttonAV);

        final Button b0 = (Button) rootView.findViewById(R.id.button0);
        final Button b1 = (Button) rootView.findViewById(R.id.button1);
        final Button b2 = (Button) rootView.findViewById(R.id.button2);
        final Button b3 = (Button) rootView.findViewById(R.id.button3);
        final Button b4 = (Button) rootView.findViewById(R.id.button4);
        final Button b5 = (Button) rootView.findViewById(R.id.button5);
        final Button b6 = (Button) rootView.findViewById(R.id.button6);
        final Button b7 = (Button) rootView.findViewById(R.id.button7);
        final Button b8 = (Button) rootView.findViewById(R.id.button8);
        final Button b9 = (Button) rootView.findViewById(R.id.button9);
        final Button b_index = (Button) rootView.findViewById(R.id.index);
        final Button ch_list = (Button) rootView.findViewById(R.id.Ch_list);

        final Button arrow_up = (Button) rootView.findViewById(R.id.Ok_Up);
        final Button arrow_down = (Button) rootView.findViewById(R.id.OK_Down);
        final Button arrow_left = (Button) rootView.findViewById(R.id.Ok_left);
        final Button arrow_right = (Button) rootView.findViewById(R.id.Ok_right);
        final Button arrow_center = (Button) rootView.findViewById(R.id.Ok);


        final Button volumeUP = (Button) rootView.findViewById(R.id.volume_UP);
        final Button volumeDOWN = (Button) rootView.findViewById(R.id.volume_DOWN);
        final Button chnUP = (Button) rootView.findViewById(R.id.channel_UP);
        final Button chnDOWN = (Button) rootView.findViewById(R.id.channel_DOWN);
        final Button menu = (Button) rootView.findViewById(R.id.menu_full);


        final Button cRed = (Button) rootView.findViewById(R.id.red);
        final Button cGreen = (Button) rootView.findViewById(R.id.green);
        final Button cBlue = (Button) rootView.findViewById(R.id.blue);
        final Button cYellow = (Button) rootView.findViewById(R.id.yellow);


        // This fragment is the single listener for all buttons; onClick then finds the code by the
        // clicked view's id.
        mute.setOnClickListener(this);
        power_on_off.setOnClickListener(this);
        AV.setOnClickListener(this);

        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
        b4.setOnClickListener(this);
        b5.setOnClickListener(this);
        b6.setOnClickListener(this);
        b7.setOnClickListener(this);
        b8.setOnClickListener(this);
        b9.setOnClickListener(this);
        b0.setOnClickListener(this);
        b_index.setOnClickListener(this);
        ch_list.setOnClickListener(this);

        arrow_up.setOnClickListener(this);
        volumeUP.setOnClickListener(this);
        chnUP.setOnClickListener(this);
        arrow_left.setOnClickListener(this);
        arrow_center.setOnClickListener(this);
        arrow_right.setOnClickListener(this);
        volumeDOWN.setOnClickListener(this);
        chnDOWN.setOnClickListener(this);
        arrow_down.setOnClickListener(this);
        menu.setOnClickListener(this);
        cRed.setOnClickListener(this);
        cGreen.setOnClickListener(this);
        cBlue.setOnClickListener(this);
        cYellow.setOnClickListener(this);

        // Codes are converted once here at view creation, so a click only has to split and parse a
        // stored string; keys are layout view ids matching the buttons registered above.
        commandPatterns = new SparseArray<String>();

//Prepare command pattern

        commandPatterns.put(R.id.powerOnOff,toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.mute, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.buttonAV, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button1, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button2, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button3, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button4, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button5, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button6, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button7, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button8, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button9, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.button0, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.index, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.Ch_list, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandPatterns.put(R.id.volume_UP, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.volume_DOWN, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.channel_UP, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.channel_DOWN, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.menu_full, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandPatterns.put(R.id.Ok, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.Ok_left,toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.Ok_right,toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.Ok_Up,toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.OK_Down, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandPatterns.put(R.id.red, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.green, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.blue, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandPatterns.put(R.id.yellow, toConsumerIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Set up the IR transmitter for the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            initConsumerIr();
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

            // Before KitKat, if the irda service exists, hasIrSupport becomes whether write_irsend
            // was found; if the service is absent, the feature-flag value from above is kept.
            if (getActivity().getSystemService("irda") != null) {
                initIrda();
                hasIrSupport = irsendMethod != null;
            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports a screen view named "Soniq OBC" through the application singleton on every
        // resume, not only the first display.
        MyApplication.getInstance().trackScreen("Soniq OBC");
    }
}

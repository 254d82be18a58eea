/*
 * Shows the shared full-remote layout and sends one of a table of stored hex IR codes when a
 * button is tapped. onCreateView reads the consumer IR feature flag and registers the fragment as
 * listener on each button. It then converts every stored code with buildPattern into
 * "frequency,duration,...," text, keeps it in buttonCodes under the button's view id, and sets up
 * the sender for the running SDK. onClick sends through ConsumerIrManager on KITKAT and above, or
 * otherwise through a write_irsend method found by reflection on the "irda" service. buttonCodes,
 * hasIrSupport and the sender fields are only filled in onCreateView, which has to run before any
 * tap is handled.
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
import java.util.List;

/**
 * A Fragment with a full remote whose buttons send stored IR codes.
 */
public class Hitachi48HBT62UKFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by initConsumerIr on KITKAT and above, and used only by transmitIr.
     */
    ConsumerIrManager irManager;
    /**
     * Raw SparseArray from view id to pattern text. Values come back as Object, so readers cast
     * them to String, and an id with no entry gives null.
     */
    SparseArray buttonCodes;
    /**
     * write_irsend(String) found on irService's class; null when the lookup failed or never ran.
     */
    Method irsendMethod;
    Object irService;
    View rootView;
    /**
     * Boxed flag that both senders unbox with && and !, so onCreateView must assign it before a
     * tap. It starts as the feature check, and the older-SDK irda branch may replace it.
     */
    Boolean hasIrSupport;

    //transmit ir code
    @TargetApi(23)
    private void transmitIr(View view) {
        // The text is split on commas, and split drops the empty piece after the final comma.
        // Element 0 is the carrier frequency; the rest become an int pattern one shorter than the
        // split array, so "41451,416,546," sends 41451 with {416, 546}. With IR present a tap on
        // an id without a code does nothing; with hasIrSupport false a toast appears on every tap.
        String pattern = (String) buttonCodes.get(view.getId());
        if (pattern != null && hasIrSupport) {
            String[] patternArray = pattern.split(",");
            int[] intPattern = new int[patternArray.length - 1];

            for (int i = 0; i < intPattern.length; i++) {
                intPattern[i] = Integer.parseInt(patternArray[i + 1]);
                Log.d("PATTERN", patternArray[i + 1]);
            }

            try {

                //transmits the IR code 2 times
                irManager.transmit(Integer.parseInt(patternArray[0]), intPattern);
                // If the first transmit throws IllegalArgumentException, the catch skips this
                // repeat and only prints the trace.
                irManager.transmit(Integer.parseInt(patternArray[0]), intPattern);
                Log.d("FREQ", patternArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrSupport) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes the full stored string, frequency first and trailing comma included, to write_irsend
     * on irService. Any reflection error, or an exception raised inside write_irsend and wrapped
     * as InvocationTargetException, is printed and the tap ends with no message.
     */
    private void sendIrdaCommand(View view) {
        String pattern = (String) buttonCodes.get(view.getId());
        if (pattern != null && hasIrSupport) {
            try {
                irsendMethod.invoke(irService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrSupport) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    //Method to modify the pattern used for IR communication with the IR module
    protected String buildPattern(String unmodifiedPattern) {
        String pattern = "";
        // Words must be separated by single spaces. Word 0 is discarded, word 1 is the carrier
        // value in hex, and words 2 and 3 are discarded, so only duration words remain. Input
        // shorter than four words throws IndexOutOfBoundsException.
        List<String> intCodes = new ArrayList<>(Arrays.asList(unmodifiedPattern.split(" ")));
        intCodes.remove(0);
        String str = intCodes.remove(0);
        int hex = Integer.parseInt(str, 16);
        intCodes.remove(0);
        intCodes.remove(0);
        // Dividing the int by a double makes this a floating division, and the cast truncates. A
        // word 0064 (100) gives 1000000 / 24.1246 = 41451.46, kept as 41451.
        int frequency = (int) (1000000 / (hex * 0.241246));
        for (int i = 0; i < intCodes.size(); i++) {
            // Each duration word goes through exactly one branch. The hex count is kept raw below
            // KITKAT when MANUFACTURER differs from the tested name, or on KITKAT when RELEASE
            // sorts before "4.4.3" as text; otherwise the count is multiplied by 26. A word 0010
            // becomes 16 or 416, and "4.4.2" takes the raw branch while "4.4.4" takes the scaled
            // one.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                intCodes.set(i, Integer.toString(Integer.parseInt(intCodes.get(i), 16)));

            } else
                /*This condition multiplies the length of each pulse by 26
                  to get the timings (in microseconds) needed to send the IR command in Android 5.0
                  and above
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                intCodes.set(i, Integer.toString(Integer.parseInt(intCodes.get(i), 16) * 26));

            }
        }
        // The frequency is added only after the loop, so it is never scaled as a duration.
        intCodes.add(0, Integer.toString(frequency));
        for (String output : intCodes) {
            pattern += output + ",";
        }
        return pattern;
    }

    //Initialize Consumer IR for Android 4.4 and above
    @TargetApi(23)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    //Initialize IRDA service for phones below Android 4.4
    public void initIrda() {
        // Runs only after onCreateView has seen a non-null "irda" service, so getClass has an
        // object. A NoSuchMethodException is printed and leaves irsendMethod null, which
        // onCreateView reads as no IR support.
        irService = getActivity().getSystemService("irda");
        Class irDat = irService.getClass();
        Class[] paramstring = new Class[1];
        paramstring[0] = String.class;
        try {
            irsendMethod = irDat.getMethod("write_irsend", paramstring);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * The SDK level alone picks the path, and the two tests are complementary, so each tap takes
     * exactly one path.
     */
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            //Method to transmit IR commands on Kit Kat and above
            transmitIr(view);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //Method to transmit commands on phones below Kit Kat
            sendIrdaCommand(view);
        }
    }


    /**
     * The feature flag is read first so the irda branch at the end can overwrite it. buttonCodes
     * is built before the sender is set up.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        //Check if device has Ir Transmitter
        hasIrSupport = (getActivity().getApplicationContext()).getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        // Set up listener for the buttons
        Button button0 = (Button) rootView.findViewById(R.id.mute);
        // findViewById returns null for an id missing from full_remote_fragment, and this call
        // would then throw NullPointerException.
        button0.setOnClickListener(this);
        Button button1 = (Button) rootView.findViewById(R.id.powerOnOff);
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(R.id.buttonAV);
        button2.setOnClickListener(this);


        // Set up listener for the numbers
        Button button5 = (Button) rootView.findViewById(R.id.button0);
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(R.id.button1);
        button6.setOnClickListener(this);
        Button button7 = (Button) rootView.findViewById(R.id.button2);
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(R.id.button3);
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(R.id.button4);
        button9.setOnClickListener(this);
        Button button10 = (Button) rootView.findViewById(R.id.button5);
        button10.setOnClickListener(this);
        Button button11 = (Button) rootView.findViewById(R.id.button6);
        button11.setOnClickListener(this);
        Button button12 = (Button) rootView.findViewById(R.id.button7);
        button12.setOnClickListener(this);
        Button button13 = (Button) rootView.findViewById(R.id.button8);
        button13.setOnClickListener(this);
        Button button14 = (Button) rootView.findViewById(R.id.button9);
        button14.setOnClickListener(this);

        // index is the only wired button with no entry in buttonCodes, so with IR present its taps
        // send nothing.
        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button menu_full = (Button) rootView.findViewById(R.id.Ch_list);
        menu_full.setOnClickListener(this);
        Button ok_up = (Button) rootView.findViewById(R.id.Ok_Up);
        ok_up.setOnClickListener(this);
        Button vol_up = (Button) rootView.findViewById(R.id.volume_UP);
        vol_up.setOnClickListener(this);
        Button ch_up = (Button) rootView.findViewById(R.id.channel_UP);
        ch_up.setOnClickListener(this);
        Button ok_left = (Button) rootView.findViewById(R.id.Ok_left);
        ok_left.setOnClickListener(this);
        Button ok = (Button) rootView.findViewById(R.id.Ok);
        ok.setOnClickListener(this);
        Button ok_right = (Button) rootView.findViewById(R.id.Ok_right);
        ok_right.setOnClickListener(this);
        Button vol_down = (Button) rootView.findViewById(R.id.volume_DOWN);
        vol_down.setOnClickListener(this);
        Button ch_down = (Button) rootView.findViewById(R.id.channel_DOWN);
        ch_down.setOnClickListener(this);
        Button ok_down = (Button) rootView.findViewById(R.id.OK_Down);
        ok_down.setOnClickListener(this);
        Button menu = (Button) rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue = (Button) rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);


        // Set up array with frequency and pattern information for each button
        buttonCodes = new SparseArray();
        // Each buildPattern call runs now, so the duration units follow this device's SDK level
        // and maker. A new table replaces the old one on every onCreateView.
        buttonCodes.put(R.id.powerOnOff, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        buttonCodes.put(R.id.mute, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        buttonCodes.put(R.id.buttonAV, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        buttonCodes.put(R.id.button1, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        buttonCodes.put(R.id.button2, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        buttonCodes.put(R.id.button3, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        buttonCodes.put(R.id.button4, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
        buttonCodes.put(R.id.button5, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
        buttonCodes.put(R.id.button6, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
        buttonCodes.put(R.id.button7, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        buttonCodes.put(R.id.button8, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        buttonCodes.put(R.id.button9, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        buttonCodes.put(R.id.button0, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        buttonCodes.put(R.id.Ch_list, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC5"));
        buttonCodes.put(R.id.volume_UP, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        buttonCodes.put(R.id.volume_DOWN, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        buttonCodes.put(R.id.channel_UP, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        buttonCodes.put(R.id.channel_DOWN, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        buttonCodes.put(R.id.menu_full, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        buttonCodes.put(R.id.Ok, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA4"));
        buttonCodes.put(R.id.Ok_left, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA4"));
        buttonCodes.put(R.id.Ok_right, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC5"));
        buttonCodes.put(R.id.Ok_Up, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC5"));
        buttonCodes.put(R.id.OK_Down, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        buttonCodes.put(R.id.red, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        buttonCodes.put(R.id.green, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC5"));
        buttonCodes.put(R.id.blue, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC5"));
        buttonCodes.put(R.id.yellow, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC5"));

        //Method called to initialize Consumer IR Manager on Kit Kat and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KITKAT and above hasIrSupport stays as the feature check result.
            initConsumerIr();

        }
        //Method called to initialize IRDA Manager on phones below Kit Kat
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null) {
            // Skipped below KITKAT when no irda service exists, which leaves hasIrSupport as the
            // feature check.
            initIrda();
            // On this path IR counts as present only when write_irsend was found.
            hasIrSupport = irsendMethod != null;

        }
        return rootView;
    }

    /**
     * Sends this screen's name to the application's trackScreen each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Tracker
        MyApplication.getInstance().trackScreen("Hitachi 48HBT62UK");
    }
}

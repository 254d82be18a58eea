/*
 * Shows a TV remote screen whose buttons each send a stored infrared pattern. onCreateView
 * inflates the layout, wires every listed button to onClick, and fills buttonCodes by converting
 * each Pronto hex string through buildTransmitPattern. It then prepares one of two transmit paths
 * by API level. From API 19 the ConsumerIrManager is fetched, and transmitPattern splits the
 * stored string back into a carrier frequency and an int array. Below API 19 the irda service and
 * its write_irsend method are found by reflection, and sendIrdaCommand passes the whole string.
 * hasIrBlaster is set during onCreateView and gates both send paths, including the toast shown
 * when no emitter is available.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.content.Context;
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
 * The fragment is its own click listener, so one onClick serves every wired button, and a pressed
 * button is told apart only by its view id, which is the buttonCodes key.
 */
public class SonyRM921Fragment extends Fragment implements View.OnClickListener {

    //the write_irsend method of the irda service, looked up by reflection
    Method irsendMethod;

    //the TV-specific pattern data(pulse and frequency) in the form of comma separated string (first being the Carrier Frequency)
    SparseArray buttonCodes;

    //the android.hardware.ConsumerIrManager
    ConsumerIrManager consumerIrManager;

    //Used to send a pattern onto the IR-blaster
    @TargetApi(23)
    private void transmitPattern(View v) {


        // Buttons that are wired in onCreateView but have no entry in buttonCodes, such as the
        // four colour buttons, get null here.
        String pattern = (String) buttonCodes.get(v.getId());

        // With a null pattern and an emitter present, neither branch runs and the press does
        // nothing; the toast appears only when hasIrBlaster is false.
        if (pattern != null && hasIrBlaster) {
            // The stored string ends with a comma, but String.split drops trailing empty strings,
            // so numbers holds exactly the frequency followed by each duration.
            String[] numbers = pattern.split(",");

            //convert to number type
            int[] numbersArray = new int[numbers.length - 1];
            // numbersArray is one shorter than numbers because index 0 is the frequency, so
            // element i comes from numbers[i + 1]; for "41451,416,208," it becomes {416, 208}.
            for (int i = 0; i < numbersArray.length; i++) {
                numbersArray[i] = Integer.parseInt(numbers[i + 1]);
                Log.d("PATTERN", numbers[i + 1]);
            }

            // Set the carrier frequency (first number from pattern) and transmit twice
            try {
                // transmit takes the carrier in hertz and the alternating on/off durations; if the
                // first call throws, the repeat below is skipped and only the stack trace is
                // printed.
                consumerIrManager.transmit(Integer.parseInt(numbers[0]), numbersArray);
                consumerIrManager.transmit(Integer.parseInt(numbers[0]), numbersArray);
                Log.d("FREQ", numbers[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else if (!hasIrBlaster) {
            // The context comes from getActivity(), so the fragment must still be attached when
            // the button is pressed.
            Toast.makeText(getActivity().getApplicationContext(), (getString(R.string.toast)), Toast.LENGTH_LONG).show();
        }
    }

    //for devices < Android 4.4 and who have the IR blaster
    Object irService;

    //whether the device reports the consumer IR feature
    Boolean hasIrBlaster;

    /**
     * Sends the pattern of the pushed button through the irda service's write_irsend method.
     *
     * @param v the pushed button
     */
    private void sendIrdaCommand(View v) {
        String pattern = (String) buttonCodes.get(v.getId());

        if (pattern != null && hasIrBlaster) {

            try {

                // The whole stored string, frequency first and trailing comma included, is the
                // single String argument declared in initIrda. irsendMethod is non-null here
                // because onCreateView sets hasIrBlaster to false when the lookup failed.
                irsendMethod.invoke(irService, pattern);

            } catch (IllegalArgumentException e) {
                // Every reflection failure is only printed, and the user gets no feedback for the
                // press.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrBlaster) {
            Toast.makeText(getActivity().getApplicationContext(), (getString(R.string.toast)), Toast.LENGTH_LONG).show();
        }
    }

    //Converts a Pronto hex code into a comma separated string: the carrier frequency first, then the pulse durations
    protected String buildTransmitPattern(String rawPattern) {
        // Builds the result in three steps: it trims the four header words of the space-separated
        // code, rescales each remaining word, then puts the computed carrier first and appends
        // every entry with a trailing comma.
        String pattern = "";

        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and would reject the remove calls below. The code needs at least four words, or
        // remove(0) throws IndexOutOfBoundsException.
        List<String> rawData = new ArrayList<String>(Arrays.asList(rawPattern.split(" ")));
        // remove the preamble of 0000
        rawData.remove(0);

        //get carrier freq from hex
        double MICADJ = 0.241246;
        // The second header word is parsed as hex, then 1000000 is divided by that value times
        // MICADJ and truncated to int. For a word 0064 this is 1000000 / (100 * 0.241246) ≈
        // 41451.46, kept as 41451.
        int carrierFreq = (int) (1000000 / (Integer.parseInt(rawData.remove(0), 16) * MICADJ));

        // the remaining pulse durations are in hex, here they are converted to decimal
        //below API 19 (except on HTC) and on API 19 before 4.4.3 the decimal value is used directly
        //otherwise the value is multiplied by 26

        //remove the two sequence-length words
        rawData.remove(0);
        // After these two removals, index 0 of rawData is the first duration word, so the loop
        // below touches only durations.
        rawData.remove(0);
        for (int i = 0; i < rawData.size(); i++) {

            // RELEASE is compared as text, so "4.4" and "4.4.2" sort before "4.4.3" while "4.4.4"
            // does not. The manufacturer match ignores case.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                rawData.set(i, Integer.toString(Integer.parseInt(rawData.get(i), 16)));
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // This branch catches every case the first one rejects, including HTC devices
                // below API 19. For example, the word 0010 is stored as 16 * 26 = 416, whereas the
                // first branch would keep 16.
                rawData.set(i, Integer.toString(Integer.parseInt(rawData.get(i), 16) * 26));
            }


        }

        //put the carrier frequency first and join everything into the pattern string
        rawData.add(0, Integer.toString(carrierFreq));
        // The carrier was just inserted at index 0, so the output is the frequency followed by the
        // durations, each with a trailing comma, e.g. "41451,416,208,".
        for (String rawDatum : rawData) {
            pattern += rawDatum + ",";
        }
        // The result is split again at send time in transmitPattern or passed whole to
        // write_irsend, so its layout must stay frequency first with comma separators.
        return pattern;
    }

    /**
     * Looks up the ConsumerIrManager system service.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        // Stores the manager that transmitPattern uses. onCreateView calls this only from API 19,
        // where this service constant exists; @TargetApi only quiets lint.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up the irda system service and its write_irsend method.
     */
    public void initIrda() {

        // Grab the global irda object
        irService = getActivity().getSystemService("irda");

        //get the class metadata
        Class<?> irServiceClass = irService.getClass();

        // We need a class[] of all the arguments to pass to this method - we
        // only pass a string
        Class[] arg1 = new Class[1];
        // write_irsend is looked up with exactly one String parameter, matching the single
        // argument that sendIrdaCommand passes to invoke.
        arg1[0] = String.class;

        // irService must be non-null before getClass above; onCreateView ensures this by calling
        // initIrda only after getSystemService("irda") returned an object.
        try {
            // Get the write_irsend method exposed to us
            irsendMethod = irServiceClass.getMethod("write_irsend", arg1);
        } catch (NoSuchMethodException e) {
            // When the method is absent, irsendMethod stays null, and onCreateView then turns
            // hasIrBlaster false through its null check.
            e.printStackTrace();
        }
    }


    //Choose the transmit path for the running API level on pushed button
    @Override
    public void onClick(View view) {

        // Dispatch looks only at the API level, so the transmit path chosen here always matches
        // the service prepared in onCreateView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(view);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            sendIrdaCommand(view);

    }

    View rootView;


    /**
     * Set-up runs in order: inflate the layout, read the feature flag, wire listeners, build
     * buttonCodes, then prepare the transmit service.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // This is only a starting value; below API 19 the irda checks further down replace it.
        hasIrBlaster = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Each findViewById result is cast and used directly, so every id listed here must exist
        // in full_remote_fragment, or setOnClickListener throws a NullPointerException.
        Button button = (Button) rootView.findViewById(R.id.mute);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.powerOnOff);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.buttonAV);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button0);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button1);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button2);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button3);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button4);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button5);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button6);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button7);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button8
        );
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.button9);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.index);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok_Up);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.volume_UP);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.channel_UP);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok_left);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.Ok_right);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.volume_DOWN);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.channel_DOWN);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.OK_Down);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.menu_full);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.red);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.green);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);
        button = (Button) rootView.findViewById(R.id.yellow);
        button.setOnClickListener(this);


        // A raw SparseArray stores Object values, which is why both send methods cast the lookup
        // to String. Each code is converted once here, not on every press.
        buttonCodes = new SparseArray();
        // A code is tied to a button only by the R.id it is stored under; a second put for the
        // same id would replace the first.
        buttonCodes.put(R.id.powerOnOff, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0017 0019 0017 0019 0406")));
        buttonCodes.put(R.id.mute, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 041e")));
        buttonCodes.put(R.id.buttonAV, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc")));
        buttonCodes.put(R.id.button1, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0018 044f")));
        buttonCodes.put(R.id.button2, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0019 0436")));
        buttonCodes.put(R.id.button3, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0019 0017 0018 0018 0018 0017 0019 0436")));
        buttonCodes.put(R.id.button4, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0017 0019 0017 0019 0017 0018 0018 0018 041f")));
        buttonCodes.put(R.id.button5, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0018 0437")));
        buttonCodes.put(R.id.button6, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0019 0017 0018 0018 0018 0017 0019 041e")));
        buttonCodes.put(R.id.button7, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 041e")));
        buttonCodes.put(R.id.button8, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0017 0019 0017 0019 0406")));
        buttonCodes.put(R.id.button9, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0017 0019 0017 0018 0018 0018 0018 0018 0436")));
        buttonCodes.put(R.id.button0, buildTransmitPattern(("0000 0067 0000 000d 005f 0019 002f 0019 0017 0019 0017 0019 002f 0019 0017 0019 0017 0019 0017 001a 002f 0019 0017 0019 0017 0019 0017 0019 0017 041d")));
        // Codes differ in length, and buildTransmitPattern converts every word after the header,
        // so a longer code simply yields a longer duration array.
        buttonCodes.put(R.id.index, buildTransmitPattern(("0000 0067 0000 0010 0060 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 02b7")));
        buttonCodes.put(R.id.Ch_list, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407")));
        buttonCodes.put(R.id.volume_UP, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 041e")));
        buttonCodes.put(R.id.Ok_Up, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 002f 0018 0030 0018 0030 0018 0018 0018 0018 0017 0019 0017 0019 03ee")));
        buttonCodes.put(R.id.channel_UP, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0017 0019 0017 0018 0018 0018 0018 0018 0436")));
        buttonCodes.put(R.id.Ok_left, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0017 0019 0017 0019 0017 0018 0018 0018 03d7")));
        buttonCodes.put(R.id.Ok, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ef")));
        buttonCodes.put(R.id.Ok_right, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 002f 0018 0030 0018 0030 0018 0018 0018 0018 0017 0019 0017 0019 03ee")));
        buttonCodes.put(R.id.volume_DOWN, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 0406")));
        buttonCodes.put(R.id.OK_Down, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0017 0019 0017 0019 0017 0018 0018 0018 03d7")));
        buttonCodes.put(R.id.channel_DOWN, buildTransmitPattern(("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0018 041f")));
        buttonCodes.put(R.id.menu_full, buildTransmitPattern(("0000 0067 0000 000d 0061 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 041e")));
        // The branch mirrors onClick, so the service a later press uses is the one prepared here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //below 4.4 the IR blaster is reached through the vendor irda service
            hasIrBlaster = getActivity().getSystemService("irda") != null;
            // initIrda runs only when the service lookup returned non-null, which it needs before
            // calling getClass.
            if (hasIrBlaster) {
                initIrda();
                // If write_irsend was not found the flag becomes false, so sendIrdaCommand shows
                // the toast rather than reaching invoke.
                hasIrBlaster = irsendMethod != null;
            }

        }

        return rootView;
    }


    @Override
    public void onResume() {
        // super.onResume is called first, as Fragment requires, and then the screen is reported
        // under a fixed name through the application instance.
        super.onResume();
        // Report the screen name.
        MyApplication.getInstance().trackScreen("Sony RM921");


    }
}

/*
 * Shows a remote-control screen that wires a fixed set of layout buttons to infrared codes and
 * sends the code for whichever button is pressed. When the view is created, each code, given as
 * space-separated hex words, is converted by convertCodeToPattern into a comma-separated decimal
 * string. That string is stored in buttonCodes under the button's view id, and one of two transmit
 * back ends is prepared depending on the API level. On API 19 and above a click goes through
 * ConsumerIrManager, which splits the stored string into a carrier frequency and a pattern. Below
 * 19 the whole string is handed by reflection to a method looked up on the "irda" system service;
 * hasIrEmitter, set in onCreateView, gates both paths and shows a toast when no emitter is
 * available.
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
 * Acts as the click listener for every button it wires, so the send methods tell buttons apart
 * only by looking up the clicked view's id in buttonCodes.
 */
public class WestinghouseGenericFragment extends Fragment implements
                                              View.OnClickListener {

    /**
     * Maps a button's view id to its converted string "frequency,v1,v2,...,"; filled in
     * onCreateView and read on each click.
     */
    SparseArray buttonCodes;
    /**
     * Set by initConsumerIr on API 19 and above; stays null on older levels, where only the
     * reflection path is used.
     */
    ConsumerIrManager   irManager;

    /**
     * Handle to the "irda" system service, resolved together with irsendMethod by initIrdaService
     * on levels below 19.
     */
    Object  irdaService;
    /**
     * Stays null if the write_irsend lookup fails, and onCreateView then clears hasIrEmitter.
     */
    Method irsendMethod;
    /**
     * Boxed flag computed in onCreateView and possibly lowered after the reflection lookup; both
     * send methods unbox it, so it must be set before any click.
     */
    Boolean    hasIrEmitter;

    View rootView;

    /**
     * Reads the stored string for the clicked view, treats field 0 as the carrier frequency and
     * the rest as the alternating on/off durations for ConsumerIrManager. Example:
     * "39857,2496,624,..." gives frequency 39857 and a pattern starting {2496, 624}. The trailing
     * comma from convertCodeToPattern leaves no empty last field, because String.split drops
     * trailing empty strings.
     */
    @TargetApi(23)
    private void transmitConsumerIr(View view) {
        String patternString = (String) buttonCodes.get(view.getId());
        if (patternString != null && hasIrEmitter) {
            String[] split = patternString.split(",");

            // One slot fewer than the fields since field 0 is the frequency, which is why the loop
            // reads split[i + 1].
            int len = split.length - 1;
            int[] pattern = new int[len];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", split[i + 1]);
            }

            try {
                // Each click sends the same frame twice back to back.
                irManager.transmit(Integer.parseInt(split[0]), pattern);
                irManager.transmit(Integer.parseInt(split[0]), pattern);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(),
                           getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes the whole stored string, frequency field included, unchanged as the single String
     * argument of write_irsend, so the format built by convertCodeToPattern is exactly what the
     * service receives.
     */
    private void sendIrdaCommand(View view) {
        String command = (String) buttonCodes.get(view.getId());
        if (command != null && hasIrEmitter) {
            try {
                // irsendMethod is non-null here, because on this path onCreateView sets
                // hasIrEmitter to false when the lookup fails.
                irsendMethod.invoke(irdaService, command);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(),
                           getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns a space-separated hex code into "frequency,value,value,...," with a trailing comma.
     * Word 1 is skipped, word 2 gives the frequency, words 3 and 4 are skipped, and every
     * remaining word is converted; input with fewer than four words makes remove throw
     * IndexOutOfBoundsException.
     */
    protected String convertCodeToPattern(String originalCode) {

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // header words are removed in place.
        List<String> code = new ArrayList<String>(Arrays.asList(originalCode
                                                                        .split(" ")));

        // Remove intro codes
        code.remove(0);

        // Get frequency
        int frequency = Integer.parseInt(code.remove(0), 16);

        // For 104: 104 * 0.241246 = 25.0896, and 1000000 / 25.0896 is about 39857.18. A frequency
        // word of zero divides by 0.0, giving Infinity, which the int cast below turns into
        // Integer.MAX_VALUE.
        double pulse = 1000000 / (frequency * 0.241246);

        // Remove sequence length
        code.remove(0);

        // Remove sequence length
        code.remove(0);

        // The two skipped length words do not bound this loop; every word left after the header is
        // converted.
        for (int i = 0; i < code.size(); i++) {
            // Values stay plain decimal counts below API 19 unless the manufacturer is HTC, and on
            // API 19 when the release string sorts before "4.4.3". That check is a lexicographic
            // string comparison, so "4.4.2" and "4.4" both take this branch.
            if ((android.os.Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                ||
                (android.os.Build.VERSION.SDK_INT == 19 && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0)
               )
            {
                // Example: "0018" becomes "24".
                int value = Integer.parseInt(code.get(i), 16);
                code.set(i, Integer.toString(value));

            } else if ((android.os.Build.VERSION.SDK_INT >= 19) || Build.MANUFACTURER
                    .equalsIgnoreCase("HTC")) {
                // Scales the count by 26: "0018" (24) becomes "624" and "0060" (96) becomes
                // "2496".
                int value = 26 * Integer.parseInt(code.get(i), 16);
                code.set(i, Integer.toString(value));
            }
        }

        // The cast truncates toward zero, so 39857.18 becomes 39857.
        String hertzFrequency = Integer.toString((int) pulse);
        // Inserted at index 0 so transmitConsumerIr reads it as field 0.
        code.add(0, hertzFrequency);

        StringBuilder stringPattern = new StringBuilder();
        for (String s : code) {
            stringPattern.append(s);
            // A comma follows every value, the last one included.
            stringPattern.append(",");
        }

        return stringPattern.toString();
    }

    /**
     * Needs an attached activity; onCreateView calls it only on API 19 and above, matching the
     * branch in onClick that uses irManager.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getActivity()
                .getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Resolves the "irda" service and its public write_irsend(String) method by reflection. It is
     * called only when hasIrEmitter is true, which on this path means the service lookup returned
     * non-null, so getClass does not meet a null service. A missing method leaves irsendMethod
     * null after a printed stack trace.
     */
    public void initIrdaService() {
        irdaService = getActivity().getSystemService("irda");
        Class<? extends Object> irdaServiceClass = irdaService.getClass();
        Class[] paramString   = new Class[] { String.class };
        try {
            irsendMethod = irdaServiceClass
                    .getMethod("write_irsend", paramString);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the same API-19 threshold as onCreateView, so the back end chosen here is the one
        // that was initialised.
        if (Build.VERSION.SDK_INT >= 19) {
            transmitConsumerIr(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCommand(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned view.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // API 19 and above ask the package manager for the consumer IR feature; older levels only
        // check that an "irda" service exists, and that result is narrowed after the reflection
        // lookup further down.
        hasIrEmitter = (Build.VERSION.SDK_INT >= 19)
                ? getActivity().getApplicationContext().getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getActivity().getSystemService("irda") != null;

        // Each id wired here also gets an entry in buttonCodes below, so clicks on these buttons
        // always find a code.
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

        button = (Button) rootView.findViewById(R.id.button8);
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

        // Keys are view ids and values are strings from convertCodeToPattern.
        buttonCodes = new SparseArray();

        // This code has 30 words, four header words and 26 values, so its stored string holds a
        // frequency plus 26 values and yields a 26-entry pattern when sent.
        String originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        // Conversion runs once per view creation, so the API-level branch inside
        // convertCodeToPattern is fixed into the stored strings.
        buttonCodes.put(R.id.powerOnOff, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.mute, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.buttonAV, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 044C";

        buttonCodes.put(R.id.button1, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";

        buttonCodes.put(R.id.button2, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";

        buttonCodes.put(R.id.button3, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.button4, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";

        buttonCodes.put(R.id.button5, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.button6, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.button7, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.button8, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";

        buttonCodes.put(R.id.button9, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.button0, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.index, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.Ch_list, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.volume_UP, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.volume_DOWN, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";

        buttonCodes.put(R.id.channel_UP, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.channel_DOWN, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.menu_full, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC";

        buttonCodes.put(R.id.Ok, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.Ok_left, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC";

        buttonCodes.put(R.id.Ok_right, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC";

        buttonCodes.put(R.id.Ok_Up, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D4";

        buttonCodes.put(R.id.OK_Down, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

        buttonCodes.put(R.id.red, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.green, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.blue, convertCodeToPattern(originalCode));

        originalCode = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

        buttonCodes.put(R.id.yellow, convertCodeToPattern(originalCode));

        // Runs after the codes are stored. Below API 19 the emitter flag is narrowed to whether
        // write_irsend was found, so a device with the service but without that method gets the
        // toast instead of a reflective call.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && hasIrEmitter) {
            initIrdaService();
            hasIrEmitter = irsendMethod != null;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so returning to this screen reports it again under the same
        // fixed name.
        MyApplication.getInstance().trackScreen("Westinghouse1_sony12");
    }

}

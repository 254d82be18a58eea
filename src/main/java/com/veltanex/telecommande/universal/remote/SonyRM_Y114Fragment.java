/*
 * Shows a TV remote on the shared remote layout, mapping each button's view id to an infrared
 * pattern and sending it when pressed. onCreateView wires every listed button to onClick, converts
 * each Pronto hex string with buildPattern into a "frequency,duration,...," string stored in
 * patterns, and then prepares a transmit path. From API 19 that is ConsumerIrManager; below it,
 * the irda service's write_irsend method is found by reflection. onClick picks sendIrPattern or
 * sendIrViaReflection by API level, and both send only when a stored pattern exists and
 * hasIrEmitter is true, showing a toast when no emitter is reported.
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
import java.util.List;

/**
 * The fragment listens to each wired button itself, so presses are told apart only by view id.
 */
public class SonyRM_Y114Fragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Typed by view id, so lookups return String without a cast; the four wired colour buttons
     * have no entry and map to null.
     */
    SparseArray<String> patterns;
    /**
     * Starts from the consumer IR feature flag; below API 19 it is replaced by whether
     * write_irsend was found, but only when an irda service exists.
     */
    Boolean hasIrEmitter;
    ConsumerIrManager irManager;
    /**
     * Set only by initIrda and used only by sendIrViaReflection; irsendMethod stays null if the
     * lookup fails.
     */
    Object irdaService;
    Method irsendMethod;

@Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // On API 19 and above, this value alone decides whether a press sends or shows the toast.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button0)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button1)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button2)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button3)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button4)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button5)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button6)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button7)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button8)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.button9)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.index)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);




        // Patterns are rebuilt each time the view is created, and buildPattern checks the API
        // level again for every word of every code.
        patterns = new SparseArray<>();

        // Each code is a list of four-digit hex words separated by single spaces, and it needs at
        // least the four header words that buildPattern removes.
        patterns.put(R.id.powerOnOff, buildPattern("0000 0067 0000 000d 0060 0017 0030 0017 0018 0017 0030 0017 0018 0017 0030 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 03ef"));
        patterns.put(R.id.mute, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        patterns.put(R.id.buttonAV, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f0"));
        patterns.put(R.id.button1, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0437"));
        patterns.put(R.id.button2, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        patterns.put(R.id.button3, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 041f"));
        patterns.put(R.id.button4, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        patterns.put(R.id.button5, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        patterns.put(R.id.button6, buildPattern("0000 0067 0000 000d 0060 0017 0030 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0407"));
        patterns.put(R.id.button7, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0030 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0407"));
        patterns.put(R.id.button8, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ef"));
        patterns.put(R.id.button9, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 041f"));
        patterns.put(R.id.button0, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        patterns.put(R.id.index, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d3"));
        patterns.put(R.id.Ch_list, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0030 0017 0030 0017 0030 0017 0018 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 03ef"));
        patterns.put(R.id.volume_UP, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0030 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0407"));
        patterns.put(R.id.Ok_Up, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0018 0017 0030 0017 0018 0017 0030 0017 0030 0017 0030 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 03d7"));
        patterns.put(R.id.channel_UP, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        patterns.put(R.id.Ok_left, buildPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        patterns.put(R.id.Ok, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d7"));
        patterns.put(R.id.Ok_right, buildPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        patterns.put(R.id.volume_DOWN, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f0"));
        patterns.put(R.id.OK_Down, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03c0"));
        patterns.put(R.id.channel_DOWN, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        patterns.put(R.id.menu_full, buildPattern("0000 0067 0000 000d 0060 0017 0018 0017 0018 0017 0018 0017 0018 0017 0018 0017 0030 0017 0030 0017 0030 0017 0018 0017 0018 0017 0018 0017 0018 0407"));



        // The branch matches onClick's, so the service prepared here is the one a later press
        // uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null) {
            // Reached only when getSystemService("irda") returned non-null, which initIrda relies
            // on before calling getClass; it fetches the service a second time.
            initIrda();
            // When no irda service exists this line is skipped, and hasIrEmitter keeps the feature
            // value read above.
            hasIrEmitter = irsendMethod != null;
        }


        return rootView;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    }

    // Creating method for infrared reflection
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class<?> irdaClass = irdaService.getClass();
        // The single String parameter matches the one stored pattern that sendIrViaReflection
        // passes to invoke.
        Class<?>[] parameterTypes = new Class[]{String.class};
        try {
            irsendMethod = irdaClass.getMethod("write_irsend", parameterTypes);
        } catch (NoSuchMethodException e) {
            // On failure irsendMethod stays null, and onCreateView derives hasIrEmitter from that.
            e.printStackTrace();
        }
    }


@Override
    public void onClick(View v) {

            // The second test is the complement of the first, so exactly one send path runs for
            // any API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                sendIrPattern(v);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                sendIrViaReflection(v);
            }
        }

    @TargetApi(23)
    private void sendIrPattern(View v) {
        // Returns null for ids without an entry; with a null pattern and an emitter present, the
        // press does nothing.
        String pattern = patterns.get(v.getId());
        if (pattern != null && hasIrEmitter) {
            // split drops the empty string after buildPattern's final comma, so values holds the
            // frequency followed by the durations.
            String[] values = pattern.split(",");
            // irPattern skips values[0]; for "41451,416,208," it becomes {416, 208}.
            int[] irPattern = new int[values.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                irPattern[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", values[i + 1]);
            }
            try {
                // Sending Infra-red emission
                irManager.transmit(Integer.parseInt(values[0]), irPattern);
                // The same frame is sent a second time; if the first transmit throws, this one is
                // skipped.
                irManager.transmit(Integer.parseInt(values[0]), irPattern);
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException e) {
                // Only the stack trace is printed, and the user is not told.
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {

            // The context comes from getActivity(), so the fragment must be attached when pressed.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void sendIrViaReflection(View v) {
        String pattern = patterns.get(v.getId());
        if (pattern != null && hasIrEmitter) {
            try {
                // The whole stored string, frequency first and trailing comma included, goes to
                // write_irsend as one argument.
                irsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }
        } else if (!hasIrEmitter) {

            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String buildPattern(String rawPattern) {

        // The list is copied because Arrays.asList returns a fixed-size list that rejects remove.
        List<String> pattern = new ArrayList<>(Arrays.asList(rawPattern.split(" ")));
        pattern.remove(0);
        // freq keeps the raw value of the second header word and is turned into hertz only after
        // the loop.
        int freq = Integer.parseInt(pattern.remove(0), 16);
        // These two removals leave the first duration word at index 0.
        pattern.remove(0);
        pattern.remove(0);
        for (int i = 0; i < pattern.size(); i++) {
            // Scaling applies outside two cases: below API 19 on a non-HTC device, and API 19 with
            // a RELEASE string that sorts before "4.4.3" as text. In the scaled case a word 0010
            // becomes 16 * 26 = 416.
            if (!((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))) {
                // Whenever the outer test is true this one is too, since a device below API 19
                // that passed it must be HTC.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                    pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
                }
            } else {
                // In the excluded cases the word is only converted to decimal, so 0010 is stored
                // as 16.
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16)));
            }
        }
        // The carrier is placed first, truncated to int: a word 0064 gives 1000000 / (100 *
        // 0.241246) ≈ 41451.46, stored as 41451.
        pattern.add(0, Integer.toString((int) (1000000 / (freq * 0.241246))));
        String finalPattern = "";
        for (String s : pattern) {
            // Every entry gets a trailing comma, giving e.g. "41451,416,208,".
            finalPattern = finalPattern + s + ",";
        }
        return finalPattern;
    }


    @Override
    public void onResume() {
        // super.onResume comes first, as Fragment requires, and then the screen is reported under
        // its fixed name.
        super.onResume();
        MyApplication.getInstance().trackScreen("Sony RM_Y114");
    }


}

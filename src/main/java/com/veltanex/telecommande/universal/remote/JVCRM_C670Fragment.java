/*
 * Shows a full on-screen remote and sends a fixed infrared pattern for each button. onCreateView
 * inflates the shared full_remote_fragment layout and registers this fragment as click listener on
 * each button. It then fills commandMap with one comma-separated pattern per button id, built by
 * buildPattern from a hex code string, and prepares a transmitter chosen by SDK level:
 * ConsumerIrManager from KitKat on, or the "irda" system service reached by reflection below it.
 * onClick repeats that SDK test and forwards the view to transmitConsumerIr or sendIrdaCommand,
 * which look up the pattern by view id. hasIrEmitter, commandMap and the transmitter fields are
 * set in onCreateView and only read on clicks, so clicks depend on onCreateView having run.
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

public class JVCRM_C670Fragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated layout kept from onCreateView; every button lookup goes through it.
     */
    View rootView;
    /**
     * Assigned only by initConsumerIr, so it stays null below KitKat, where onClick never calls
     * transmitConsumerIr.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Reflected write_irsend(String) of the irda service; stays null when the lookup fails, which
     * onCreateView then turns into hasIrEmitter being false.
     */
    Method irdaWriteMethod;
    /**
     * Whatever getSystemService("irda") returned; it is used only as the receiver of
     * irdaWriteMethod.
     */
    Object irdaService;

    /**
     * Boxed flag unboxed by both send methods, so it must be assigned before any click. It starts
     * from FEATURE_CONSUMER_IR and, below KitKat, is replaced by whether the irda service and its
     * write method were found.
     */
    Boolean hasIrEmitter;
    /**
     * Untyped map from view id to the string built by buildPattern; the send methods cast each
     * entry back to String, and ids never put yield null.
     */
    SparseArray commandMap;

    /**
     * Splits the stored pattern on commas: element 0 is the carrier frequency passed to transmit
     * and the rest are durations. With "41451,20,60," String.split drops the trailing empty piece,
     * so ir_pattern becomes [20, 60].
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitConsumerIr(View view) {
        String command = (String) commandMap.get(view.getId());
        // A button with no map entry, such as Ok, which has a listener but no pattern, takes
        // neither branch when an emitter exists: nothing is sent and no toast appears.
        if (null != command && hasIrEmitter) {

            String[] pattern = command.split(",");
            int patternLength = pattern.length;

            // One shorter than the split result because index 0 holds the frequency.
            int[] ir_pattern = new int[patternLength - 1];

            for (int k = 0; k < ir_pattern.length; k++) {
                ir_pattern[k] = Integer.parseInt(pattern[k + 1]);
                Log.d("PATTERN", pattern[k + 1]);
            }

            try {
                // transmit throws IllegalArgumentException for a pattern it rejects; that is only
                // printed, so a failed press gives the user no feedback.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), ir_pattern);
                //To transmit the pattern one more time
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), ir_pattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Reached only when no emitter was detected, on either SDK path.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-KitKat path: passes the whole comma-separated string, unparsed, to the reflected
     * write_irsend on irdaService. Argument, access and invocation failures are printed only;
     * InvocationTargetException wraps any exception thrown by the service itself.
     */
    private void sendIrdaCommand(View view) {
        String command = (String) commandMap.get(view.getId());
        if (null != command && hasIrEmitter) {
            try {
                irdaWriteMethod.invoke(irdaService, command);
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

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String buildPattern(String irString) {
        // Splits on single spaces into a mutable list, since the list returned by Arrays.asList is
        // fixed-size and would reject the remove calls below.
        String[] irStringArray = irString.split(" ");
        List<String> t = new ArrayList<String>(Arrays.asList(irStringArray));
        // The first token is dropped, the second is read as hex into freqDivisor, and the third
        // and fourth are dropped, so every token that remains is treated as a duration whatever
        // counts the header holds.
        t.remove(0);
        int freqDivisor = Integer.parseInt(t.remove(0), 16);
        t.remove(0);
        t.remove(0);
        for (int k = 0; k < t.size(); k++) {
            // Each token takes exactly one branch. Below SDK 19 on a non-HTC device, or on SDK 19
            // when RELEASE sorts before "4.4.3" as a string (e.g. "4.4.2"), the plain hex value is
            // kept. Every other case, HTC below 19 included, multiplies by 26, so "0014" becomes
            // 20 or 520.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                t.set(k, Integer.toString(Integer.parseInt(t.get(k), 16)));
            }
            else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                t.set(k, Integer.toString(Integer.parseInt(t.get(k), 16) * 26));
            }
        }
        // Frequency is derived after the loop and inserted at the front. A second token of "0064"
        // gives 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 = 41451.1, truncated to 41451. A
        // zero divisor yields Infinity, which the int cast turns into Integer.MAX_VALUE.
        t.add(0, Integer.toString((int) (1000000 / (freqDivisor * 0.241246))));

        Iterator<String> iterator = t.iterator();
        // Every element, the last included, is followed by a comma, so the result always ends in
        // ",".
        String output = "";
        while (iterator.hasNext()) {
            String string = iterator.next();
            output = output + string + ",";
        }
        return output;
    }

    /**
     * Called from onCreateView only on KitKat and later, where CONSUMER_IR_SERVICE is available.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Expects onCreateView to have confirmed that the irda service is non-null, because getClass
     * on null would throw. If no public write_irsend(String) exists, the exception is printed and
     * irdaWriteMethod stays null.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class<? extends Object> irdaServiceClass = irdaService.getClass();
        Class<?>[] parameterTypes = {String.class};
        try {
            irdaWriteMethod = irdaServiceClass.getMethod("write_irsend", parameterTypes);
        } catch (NoSuchMethodException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sets up state in order: emitter flag, click listeners, command map, then the SDK-specific
     * transmitter, which may overwrite the flag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        final PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
        // On KitKat and later this feature check is the only source of hasIrEmitter.
        hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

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


        // Rebuilt each time the view is created; each buildPattern call reads the running device's
        // Build values, so the stored durations are already scaled for it.
        commandMap = new SparseArray();


        commandMap.put(R.id.powerOnOff, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.mute, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.buttonAV, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button1, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button2, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button3, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button4, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button5, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button6, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button7, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button8, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button9, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.button0, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.index, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        commandMap.put(R.id.Ch_list, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.volume_UP, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.Ok_Up, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        commandMap.put(R.id.channel_UP, buildPattern("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 0013 0015 0013 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0364"));
        commandMap.put(R.id.Ok_left, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        commandMap.put(R.id.Ok_right, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        commandMap.put(R.id.volume_DOWN, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        commandMap.put(R.id.OK_Down, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        commandMap.put(R.id.channel_DOWN, buildPattern("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 038f"));
        commandMap.put(R.id.menu_full, buildPattern("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 0013 0015 003b 0015 003b 0015 003b 0015 003b 0015 0013 0015 0316"));
        commandMap.put(R.id.red, buildPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0379"));
        commandMap.put(R.id.green, buildPattern("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 003d 0014 0382"));
        commandMap.put(R.id.blue, buildPattern("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 003b 0015 003b 0015 003b 0015 003b 0015 0013 0015 0013 0015 033e"));
        commandMap.put(R.id.yellow, buildPattern("0000 006c 0001 0011 0140 009e 0015 003b 0015 003b 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 0013 0015 03dc"));


        // From SDK 19 on, use ConsumerIrManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        }
        // Below SDK 19, fall back to the hidden "irda" service through reflection
        else if((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)){
            // Below KitKat the feature result is discarded. The emitter counts as present only if
            // the irda service exists, and then only if write_irsend was found.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
            if (hasIrEmitter) {
                initIrda();
                hasIrEmitter = irdaWriteMethod != null;
            }
        }
        return rootView;
    }

    /**
     * Repeats the SDK test from onCreateView, so the send method always matches the transmitter
     * that was initialised.
     */
    @Override
    public void onClick(View view) {
        // From SDK 19 on, use ConsumerIrManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitConsumerIr(view);
        }
        // Below SDK 19, fall back to the hidden "irda" service through reflection
        else if((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)){
            sendIrdaCommand(view);
        }
    }
    @Override
    public void onResume() {

        super.onResume();
        // Runs on every return to the foreground, so the screen label is reported each time the
        // fragment resumes, not only when it is created.
        MyApplication.getInstance().trackScreen("JVC RM_C670");

    }
}

/*
 * Turns a fixed set of on-screen remote buttons into infrared transmissions. When the view is
 * created, convertProntoCode converts each button's Pronto hex code once into a comma-separated
 * "frequency,duration,...," string, and the result is stored in irPatterns under the button's view
 * ID. The fragment also registers itself as the click listener for every button it wires up. On a
 * click, onClick chooses a path by SDK level: 19 and above parse the string and send it through
 * ConsumerIrManager, while older releases pass the string unchanged to a write_irsend method found
 * by reflection on the "irda" system service. hasIrEmitter gates both paths, and its final value
 * is set at the end of onCreateView.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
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

/**
 * A single instance is the click listener for all buttons wired in onCreateView, so the clicked
 * view's ID is the only key used to pick what to send.
 */
public class EmersonGenericFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the object returned by getSystemService("irda"). It stays null on SDK 19 and above,
     * because initIrda is never called there.
     */
    Object irdaService;
    /**
     * Reflective handle to write_irsend(String) on irdaService. It is null when the lookup fails,
     * and onCreateView then sets hasIrEmitter to false.
     */
    Method irsendMethod;
    /**
     * Maps button view IDs to strings already converted by convertProntoCode. The map is a raw
     * type, so reads cast back to String. A button that is wired as a listener but never put here
     * returns null on lookup.
     */
    SparseArray irPatterns;
    /**
     * Assigned only by initConsumerIr, which means only when SDK is 19 or above.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * On SDK 19 and above this holds the FEATURE_CONSUMER_IR flag. Below 19 it is replaced by
     * whether the irda service exists and write_irsend was found. It is boxed, so unboxing it
     * before onCreateView sets it would throw NullPointerException.
     */
    Boolean hasIrEmitter;
    /**
     * Inflated layout, used to look up the buttons and returned from onCreateView.
     */
    View rootView;

    /**
     * Sends the clicked button's stored pattern through ConsumerIrManager: the first
     * comma-separated value is the carrier frequency and the rest become the int array. It is
     * reached only from onClick when SDK is 19 or above, which is the runtime guard; the
     * annotation only affects lint.
     */
    @TargetApi(23)
    private void sendConsumerIr(View view) {
        String pattern = (String) irPatterns.get(view.getId());
        if (pattern != null && hasIrEmitter) {
            // split drops the trailing empty string left by the final comma. So "41451,16,416,"
            // gives three parts: frequency 41451 and pulses {16, 416}.
            String[] parts = pattern.split(",");
            int[] pulses = new int[parts.length - 1];
            for (int i = 0; i < pulses.length; i++) {
                pulses[i] = Integer.parseInt(parts[i + 1]);
                Log.d("PATTERN", parts[i + 1]);
            }
            try {
                // The same pattern is transmitted twice back to back. If the first call throws
                // IllegalArgumentException, the second call and the FREQ log line are skipped.
                consumerIrManager.transmit(Integer.parseInt(parts[0]), pulses);
                consumerIrManager.transmit(Integer.parseInt(parts[0]), pulses);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed, and the user sees no feedback.
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // The toast appears whenever no emitter is available, even for a button with no
            // pattern. With an emitter present and no pattern, the click does nothing.
            Toast.makeText(
                    getActivity().getApplicationContext(), //app context,
                    getString(R.string.toast), //message
                    Toast.LENGTH_LONG //duration
            ).show();
        }
    }


    /**
     * On releases before SDK 19, the whole converted string, frequency first and with its trailing
     * comma, goes to write_irsend on the irda service in one reflective call, sent once.
     */
    private void sendIrdaCommand(View view) {
        String pattern = (String) irPatterns.get(view.getId());
        if (pattern != null && hasIrEmitter) {
            try {
                // irsendMethod is non-null here, because on this path hasIrEmitter was set to
                // irsendMethod != null. Failures inside write_irsend arrive as
                // InvocationTargetException and are only printed.
                irsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {

            Toast.makeText(
                    getActivity().getApplicationContext(), //app context,
                    getString(R.string.toast), //message
                    Toast.LENGTH_LONG //duration
            ).show();
        }
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmission.
    protected String convertProntoCode(String pattern) {
        // Multiplier applied to every burst value on the second branch of the loop below.
        final int T = 26;
        // Tokens are split on a single space, so a doubled space yields an empty token that makes
        // Integer.parseInt throw NumberFormatException. The input needs at least four words, or
        // one of the remove(0) calls throws IndexOutOfBoundsException.
        List<String> list = new ArrayList<String>(Arrays.asList(pattern
                .split(" ")));
        // The first header word is discarded unread.
        list.remove(0);

        // frequency code
        int frequencyCode = Integer.parseInt(list.remove(0), 16);
        // The next two header words are dropped without being checked, so every remaining word is
        // treated as a burst value, however many there are.
        list.remove(0);
        list.remove(0);

        // Frequency in Hz from the hex word: 0064 (100) gives 1E06 / (100 * 0.241246) ≈ 41451.46,
        // truncated to 41451. A word of 0000 divides by zero in double arithmetic, giving
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        frequencyCode = (int) (1E06 / (frequencyCode * 0.241246));

        for (int i = 0; i < list.size(); i++) {
            // Every device reaches exactly one branch. The first branch covers SDK below 19
            // without HTC, or exactly 19 with a release string before "4.4.3"; it keeps the plain
            // decimal value, so 0010 becomes 16. Anything else (19 and later, or any HTC)
            // multiplies by T. RELEASE is compared as a string, so "4.4.2" takes the first branch
            // and "4.4.4" the second.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                    || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                list.set(i,
                        Integer.toString(Integer.parseInt(list.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Example: 0010 becomes 16 * 26 = 416.
                int code = Integer.parseInt(list.get(i), 16) * T;
                list.set(i, Integer.toString(code));
            }
        }
        // The frequency goes in front only after the loop. Inserting it earlier would have made
        // the loop reparse it as hex and scale it.
        list.add(0, Integer.toString(frequencyCode));
        Iterator<String> iterator = list.iterator();
        // Each value is followed by a comma, so the result always ends with one, e.g.
        // "41451,16,416,". split in sendConsumerIr discards that empty tail.
        String s = "";
        while (iterator.hasNext()) {
            s += iterator.next() + ",";
        }
        return s;
    }

    /**
     * Fetches the platform IR manager. onCreateView calls this only when SDK is 19 or above.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        // The literal "consumer_ir" equals Context.CONSUMER_IR_SERVICE, and the cast assumes a
        // ConsumerIrManager comes back.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService("consumer_ir");
    }

    /**
     * Looks up a public write_irsend(String) on the runtime class of the irda service object. It
     * must run only when getSystemService("irda") is non-null, as onCreateView checks first, since
     * getClass on null throws NullPointerException.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] writeArgs = new Class[1];
        writeArgs[0] = String.class;
        try {
            // getMethod finds only public methods, inherited ones included. When none matches,
            // irsendMethod keeps its previous value (null on first call) and the trace is printed.
            irsendMethod = irdaClass.getMethod("write_irsend", writeArgs);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by SDK level alone; the second condition is always true when reached.
     */
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            sendConsumerIr(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCommand(view);
        }
    }

    /**
     * The steps run in this order: hasIrEmitter is seeded, buttons are wired, irPatterns is
     * filled, and the SDK-specific setup runs last and may overwrite hasIrEmitter. Clicks can only
     * arrive after the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        PackageManager pm = getActivity().getApplicationContext().getPackageManager();
        // Taken from the application's PackageManager. This is the final value on SDK 19 and
        // above.
        hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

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


        // A fresh map is built on every view creation, so the codes are reconverted whenever the
        // view is rebuilt. Ch_list, red, green, blue and yellow get click listeners above but no
        // entry here.
        irPatterns = new SparseArray();

        // All codes below share the same four header words, so each converts to the same
        // frequency; only the burst words differ.
        String power = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.powerOnOff,
                convertProntoCode(power));


        String mute = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";

        irPatterns.put(R.id.mute,
                convertProntoCode(mute));

        String AV = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.buttonAV,
                convertProntoCode(AV));

        String button1 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button1,
                convertProntoCode(button1));

        String button2 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button2,
                convertProntoCode(button2));

        String button3 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button3,
                convertProntoCode(button3));

        String button4 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button4,
                convertProntoCode(button4));

        String button5 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button5,
                convertProntoCode(button5));

        String button6 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button6,
                convertProntoCode(button6));

        String button7 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button7,
                convertProntoCode(button7));

        String button8 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button8,
                convertProntoCode(button8));

        String button9 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button9,
                convertProntoCode(button9));

        String button0 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.button0,
                convertProntoCode(button0));

        String index = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.index,
                convertProntoCode(index));


        String volume_UP = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.volume_UP,
                convertProntoCode(volume_UP));

        String volume_DOWN = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.volume_DOWN,
                convertProntoCode(volume_DOWN));

        String channel_UP = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.channel_UP,
                convertProntoCode(channel_UP));

        String channel_DOWN = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.channel_DOWN,
                convertProntoCode(channel_DOWN));

        String menu = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.menu_full,
                convertProntoCode(menu));

        String Ok = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.Ok,
                convertProntoCode(Ok));

        String Ok_left = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.Ok_left,
                convertProntoCode(Ok_left));

        String Ok_right = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.Ok_right,
                convertProntoCode(Ok_right));

        String Ok_up = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.Ok_Up,
                convertProntoCode(Ok_up));

        String Ok_down = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        irPatterns.put(R.id.OK_Down,
                convertProntoCode(Ok_down));

        // Runs after the patterns are stored, since convertProntoCode does not depend on this
        // setup.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr(); // android 4.4+ code path.
        } else if (Build.VERSION.SDK_INT < 19) {
            // On older releases, the consumer IR feature flag is replaced by whether an irda
            // service object exists.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
            if (hasIrEmitter) {
                initIrda(); // android 4.3 and older path.
                // The emitter counts as available only if write_irsend was found. This keeps the
                // invoke in sendIrdaCommand off a null method.
                hasIrEmitter = irsendMethod != null;
            }
        }
        return rootView;
    }

    /**
     * On every resume, after the required super call, passes the fixed name "Emerson Generic" to
     * MyApplication's trackScreen.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication application = MyApplication.getInstance();
        application.trackScreen("Emerson Generic");

    }


}

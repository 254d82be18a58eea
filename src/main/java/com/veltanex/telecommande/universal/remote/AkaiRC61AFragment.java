/*
 * Shows a full remote layout for one Akai model whose buttons, including four color keys, send
 * fixed infrared codes. onCreateView maps each button id to a pattern built by buildPattern, which
 * turns space-separated hex fields into a decimal, comma-separated string with the carrier
 * frequency first. It then picks the send path by API level: ConsumerIrManager on 19 and up, or
 * below that a reflected write_irsend on the "irda" service. onClick repeats the same API split to
 * send the pattern of the pressed view, or shows a toast when no emitter is reported. The emitter
 * flag, pattern map and handles are all set in onCreateView before any click reads them.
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
 * Every button wired in onCreateView uses this fragment as its listener, and onClick tells presses
 * apart only by view id.
 */
public class AkaiRC61AFragment extends Fragment implements View.OnClickListener {

    /**
     * A raw SparseArray from view id to pattern string; lookups cast to String, and an id with no
     * entry gives null.
     */
    SparseArray irPatterns;
    /**
     * A boxed Boolean read on every click, so onCreateView must have set it first. It comes from
     * the consumerir feature check, and below API 19 with an irda service it becomes whether
     * write_irsend was found.
     */
    Boolean hasIrEmitter;
    View rootView;

    /**
     * Non-null only on API 19 and up, which is the only case in which onClick calls
     * transmitPattern.
     */
    ConsumerIrManager consumerIrManager;

    Object irdaService;
    /**
     * Set only when initIrda runs; it remains null if the service has no write_irsend(String).
     */
    Method writeIrsendMethod;

    @TargetApi(23)
    private void transmitPattern(View view) {

        String irString;
        int[] irSignal;

        // Looks up the entry that onCreateView stored under this button's id.
        irString = (String) irPatterns.get(view.getId());

        // Without a pattern but with an emitter, nothing happens; the toast is shown only when the
        // emitter flag is false.
        if (irString != null && hasIrEmitter) {
            // For "38380,572,572," the split yields three fields, since the trailing empty string
            // is dropped: frequency 38380 and two durations, so irSignal has length 2.
            String s[] = irString.split(",");
            irSignal = new int[s.length - 1];
            for (int i = 0; i < irSignal.length; i++) {
                // This parse is not inside the try block, so a bad duration field escapes as
                // NumberFormatException.
                irSignal[i] = Integer.parseInt(s[i + 1]);
                Log.d("PATTERN", (s[i + 1]));
            }
            try {
                // A failed frequency parse throws NumberFormatException, an
                // IllegalArgumentException, so the catch below logs it along with any rejection by
                // transmit.
                consumerIrManager.transmit(Integer.parseInt(s[0]), irSignal);
                // The identical pattern goes out twice in a row.
                consumerIrManager.transmit(Integer.parseInt(s[0]), irSignal);
                Log.d("FREQ", (s[0]));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Also shown when a pattern exists, as long as the emitter flag is false.
            Toast.makeText(getActivity().getApplicationContext(),getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used below API 19; it hands write_irsend the full comma string, frequency first, as its only
     * argument.
     */
    private void sendViaIrda(View view) {
        String irString;

        irString = (String) irPatterns.get(view.getId());

        if (irString != null && hasIrEmitter) {
            try {
                // Any of the three reflection exceptions is printed and the press is dropped with
                // no message to the user.
                writeIrsendMethod.invoke(irdaService, irString);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(),getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Takes at least four space-separated hex fields and discards the first, third and fourth; the
     * second is the frequency and the rest are durations. Fewer than four fields throws
     * IndexOutOfBoundsException. For "0000 0064 0001 0000 0010 0020" on a device that scales
     * durations, the result is "41451,416,832,": 16 × 26 and 32 × 26, frequency first, and a comma
     * after every value.
     */
    protected String buildPattern(String irDataString) {

        String carrierFreqString;
        String patternString = "";
        int carrierFreq;

        //first split the hex string into a list of values
        List<String> irDataIntList = new ArrayList<String>(Arrays.asList(irDataString.split(" ")));
        //frequency is at index 1
        irDataIntList.remove(0);
        //convert the frequency from hex and remove the next two items
        carrierFreq = (Integer.parseInt(irDataIntList.remove(0), 16));
        // The two fields after the frequency are dropped unread, leaving only durations for the
        // loop.
        irDataIntList.remove(0);
        irDataIntList.remove(0);

        //only use duration fields
        for (int i = 0; i < irDataIntList.size(); i++) {
          // Early KitKat here is a plain string comparison of the release against "4.4.3". "4.4.2"
          // and "4.4" compare lower and keep raw values, while "4.4.3" and "4.4.4" do not. In that
          // branch, and below API 19 on non-HTC devices, hex 0016 becomes 22.
          if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
           irDataIntList.set(i, Integer.toString(Integer.parseInt(irDataIntList.get(i), 16)));
          } else {

            // Entered on API 19 or later outside early KitKat, or below 19 only on HTC, and this
            // test holds in both cases, so every duration becomes its decimal value times 26: 0016
            // gives 572.
            if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
               irDataIntList.set(i, Integer.toString(Integer.parseInt(irDataIntList.get(i), 16) * 26));

            }
         }
        }

        // Truncates one million divided by the hex frequency times 0.241246. For 100 that is
        // 1000000 / 24.1246 ≈ 41451.1, stored as 41451. A zero field gives Infinity, which the int
        // cast turns into Integer.MAX_VALUE.
        carrierFreq= (int) (1000000 / (carrierFreq * 0.241246));
        carrierFreqString = Integer.toString(carrierFreq);
        // Inserted at the front after the loop, so the frequency is never scaled like the
        // durations.
        irDataIntList.add(0, carrierFreqString);

        for (String integerLine : irDataIntList) {
            // A comma follows every value including the last; transmitPattern's split drops that
            // trailing empty field.
            patternString = patternString + integerLine + ",";
        }
        return patternString;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        // Runs only on API 19 and up, from onCreateView; the manager stored here is what
        // transmitPattern sends through.
        consumerIrManager = (ConsumerIrManager)
                getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }


    public void initIrda() {
        // try to access the pre KK IRDA data
        irdaService = getActivity().getSystemService("irda");
        // Calling getClass requires a non-null service; onCreateView checks this before calling
        // initIrda.
        Class<?> irdaClass = irdaService.getClass();
        Class<?>[] writeSigs = {String.class};
        try {
            // Finds a public write_irsend taking one String. NoSuchMethodException leaves the
            // field null, which onCreateView turns into a false emitter flag.
            writeIrsendMethod = irdaClass.getMethod("write_irsend", writeSigs);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Mirrors onCreateView's API 19 split, so each branch uses only the handle that was set up
        // for it.
        if (Build.VERSION.SDK_INT >= 19) {
            transmitPattern(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendViaIrda(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater does not attach the view; the fragment's host adds the returned view.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        PackageManager packMan = getActivity().getApplicationContext().getPackageManager();
        // The feature check stands on API 19 and up, but below 19 it can be replaced after the
        // patterns are built.
        hasIrEmitter = packMan.hasSystemFeature("android.hardware.consumerir");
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
        ((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // Rebuilt on every view creation; each of the buttons wired above, color keys included,
        // gets an entry, converted by buildPattern for the current device.
        irPatterns = new SparseArray();

        // irdb codes/Akai/Unknown_Akai-RC-61A/11,11.csv (NECx1, device 11, subdevice 11)
        irPatterns.put(R.id.powerOnOff, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.mute, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.buttonAV, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button0, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button1, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button2, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button3, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button4, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button5, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button6, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button7, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button8, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.button9, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.index, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.volume_UP, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.volume_DOWN, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.channel_UP, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.channel_DOWN, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.menu_full, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.red, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.green, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.blue, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));
        irPatterns.put(R.id.yellow, buildPattern("0000 006C 0022 0000 00AD 00AD 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 06FB"));

      // Runs after the map is filled; at most one of the two handles is set on a device.
      if (Build.VERSION.SDK_INT >= 19) {
          initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            // Only reached below API 19 when the "irda" service exists; otherwise the
            // feature-check flag stays.
            initIrda();
            // Below API 19 the flag now means only that write_irsend was found, whatever the
            // feature check said.
            hasIrEmitter = writeIrsendMethod != null;
        }
        return rootView;
    }
    @Override
    public void onResume(){
        super.onResume();
    // Reports this screen's label to the application tracker every time the fragment resumes.
    MyApplication.getInstance().trackScreen("Akai RC-61A");
}
}

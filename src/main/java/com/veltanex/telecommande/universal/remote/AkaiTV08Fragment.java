/*
 * Drives a TV remote screen over infrared. onCreateView inflates the layout, makes this fragment
 * the listener for the buttons, and fills irPatterns with one converted code string per button id
 * through convertPattern. Taps reach onClick, which sends through ConsumerIrManager from API 19
 * on; transmitConsumerIr parses the stored string into a frequency and a timing array. Before API
 * 19, onClick sends through write_irsend on the "irda" system service, found by reflection and
 * given the string as is. hasIrEmitter starts from the consumer IR feature flag. Before API 19,
 * when an irda service is present, it is replaced by whether write_irsend was found.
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

/**
 * The single click listener for the remote's buttons. The fields below are shared between
 * onCreateView, which fills them, and the two senders, which read them.
 */
public class AkaiTV08Fragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned by initConsumerIr only when SDK_INT is 19 or higher, the same condition under which
     * onClick calls transmitConsumerIr.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Receiver for the reflective write_irsend call. initIrda sets it only on pre-19 devices that
     * expose an "irda" service.
     */
    Object irdaService;
    /**
     * Handle to write_irsend(String). It stays null if getMethod found no such public method.
     */
    Method irsendWriteMethod;
    /**
     * Raw SparseArray from view id to the comma-separated string built by convertPattern. get
     * returns null for ids that were never put, and reads cast to String.
     */
    SparseArray irPatterns;
    /**
     * Boxed flag unboxed by the && and ! tests in both senders, so onCreateView must assign it
     * before the first tap.
     */
    Boolean hasIrEmitter;
    View rootView;

    /**
     * Sends the tapped button's stored pattern through ConsumerIrManager. The stored string is
     * split on commas: element 0 is the carrier frequency and the rest are timings.
     * "41451,416,416," splits into three elements, because the trailing empty piece is dropped, so
     * pattern gets two entries.
     */
    @TargetApi(23)
    private void transmitConsumerIr(View v) {
        // Null when the button's id has no entry. With an emitter present, that case falls through
        // both branches and nothing is sent.
        String irPattern = (String) irPatterns.get(v.getId());
        if (irPattern != null && hasIrEmitter) {
            String[] irPatternList = irPattern.split(",");
            // One slot shorter than the split result, because element 0 holds the frequency.
            int[] pattern = new int[irPatternList.length - 1];
            // Reads with an offset of one, so pattern[0] receives the first timing.
            for (int i = 0; i < pattern.length; ++i) {
                pattern[i] = Integer.parseInt(irPatternList[i + 1]);
                Log.d("PATTERN", irPatternList[i + 1]);
            }
            try {
                // Parses the frequency from element 0 again on every tap; no parsed form is
                // cached.
                consumerIrManager.transmit(Integer.parseInt(irPatternList[0]), pattern);
                // Sends the identical frame a second time immediately. If the first transmit
                // throws, the catch runs and this second call is skipped.
                consumerIrManager.transmit(Integer.parseInt(irPatternList[0]), pattern);
                Log.d("FREQ", irPatternList[0]);
            } catch (IllegalArgumentException e) {
                // A frequency or pattern rejected by transmit is printed only; no toast follows.
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Shown only when hasIrEmitter is false, whether or not the tapped button has a
            // pattern.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-API-19 sender. It passes the stored string, with its leading frequency and trailing
     * comma, to write_irsend as a single argument and does not parse it.
     */
    private void sendViaIrda(View v) {
        String irPattern = (String) irPatterns.get(v.getId());
        if (irPattern != null && hasIrEmitter) {
            try {
                // Reflective call on irdaService. Its failures surface as the three checked or
                // unchecked exceptions below, and each is printed and swallowed.
                irsendWriteMethod.invoke(irdaService, irPattern);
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
     * Converts a space-separated hex code string into "frequency,t1,t2,...,". It needs at least
     * four tokens, all valid hex. Fewer tokens make remove(0) throw IndexOutOfBoundsException, and
     * a non-hex token throws NumberFormatException out of onCreateView.
     */
    protected String convertPattern(String irString) {
        // Raw List copied into an ArrayList because the list from Arrays.asList is fixed-size and
        // cannot take the remove(0) calls. Elements are read back with String casts.
        List irStringList = new ArrayList<>(Arrays.asList(irString.split(" ")));
        irStringList.remove(0); // Remove initial 0000 element

        // The second token is parsed as hex into freq; it is turned into the output frequency only
        // after the loop.
        final int freq = Integer.parseInt((String) irStringList.remove(0),16);
        irStringList.remove(0); // Remove first sequence length
        irStringList.remove(0); // Remove repeat sequence length

        // Converts each remaining token in place; set never changes the list size, so the loop
        // bound stays fixed.
        for (int i = 0; i < irStringList.size(); ++i) {
            // The two branches cover every device. Plain hex is used on SDK below 19 with any
            // other manufacturer, or on SDK 19 with a release string sorting below "4.4.3". Every
            // other device, including pre-19 devices from the named manufacturer, gets the scaled
            // branch. The release test compares Strings, so "4.4.2" is plain and "4.4.4" is
            // scaled.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Plain branch: token "0010" becomes "16".
                irStringList.set(i, Integer.toString(Integer.parseInt((String) irStringList.get(i), 16)));

            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Carrier cycle counts converted to an approximate duration
                irStringList.set(i,Integer.toString(Integer.parseInt((String) irStringList.get(i), 16) * 26));
            }
        }

        // Evaluates as 1000000.0 / (freq * 0.241246). For freq 100 that is 1000000.0 / 24.1246 =
        // 41451.46. A freq of 0 gives Infinity, which the int cast below turns into
        // Integer.MAX_VALUE.
        final double freqHz = (1000000.0 * 1/(freq * 0.241246));
        // The cast truncates, so 41451.46 is stored as "41451", placed at index 0 ahead of the
        // timings.
        irStringList.add(0, Integer.toString((int)freqHz));

        // The parameter is reused as the output accumulator; its input value is no longer needed
        // after the split.
        irString = "";
        // Appends a comma after every element, the last one included, giving for example
        // "41451,416,416,". transmitConsumerIr relies on split dropping the trailing empty piece.
        for (Iterator<String> iterate = irStringList.iterator(); iterate.hasNext();) {
            irString = irString + iterate.next() + ",";
        }
        return irString;
    }

    /**
     * Fetches the platform consumer IR service. onCreateView calls it only from API 19 on, before
     * any tap can reach transmitConsumerIr.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Pre-19 setup that finds write_irsend(String) on the "irda" service by reflection.
     * Precondition: the service is non-null, or getClass throws NullPointerException. onCreateView
     * checks that before calling.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        // Exactly one String parameter, matching the single pattern string that sendViaIrda
        // passes.
        Class[] irsendArgs = new Class[]{String.class};
        try {
            // getMethod sees only public methods, inherited ones included.
            irsendWriteMethod = irdaClass.getMethod("write_irsend", irsendArgs);
        } catch (NoSuchMethodException e) {
            // On failure irsendWriteMethod stays null, and onCreateView turns that into
            // hasIrEmitter being false.
            e.printStackTrace();
        }
    }

    /**
     * Picks the sender by SDK level. The conditions are complementary, so each tap runs exactly
     * one of them.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitConsumerIr(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendViaIrda(v);
        }
    }
    /**
     * Builds the fragment's state in order: emitter flag, listeners, the pattern table, then
     * sender initialization, which can overwrite the flag. Patterns are converted on each view
     * creation, so convertPattern's SDK branch is fixed at that time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(
                R.layout.full_remote_fragment, container, false);
        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
        // On every SDK level this first reads the consumer IR feature flag. Before API 19 it is
        // kept only when no "irda" service exists; otherwise it is overwritten after the pattern
        // table.
        hasIrEmitter = Boolean.valueOf(packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR));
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


        // A new table is built on every onCreateView and replaces the previous one.
        irPatterns = new SparseArray();
        // Every entry starts with the same four header tokens, so all patterns share one carrier
        // frequency and differ only in their timing tokens.
        irPatterns.put(R.id.powerOnOff, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.mute, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.buttonAV, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        irPatterns.put(R.id.button1, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button2, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button3, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button4, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button5, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button6, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button7, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button8, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button9, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button0, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ch_list, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.volume_UP, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.volume_DOWN, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.channel_UP, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.channel_DOWN, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.menu_full, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_left, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_right, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_Up, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.OK_Down, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        irPatterns.put(R.id.red, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.green, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.blue, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.yellow, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // On pre-19 devices this checks the "irda" service directly instead of reading
        // hasIrEmitter, which holds the feature flag at this point.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            initIrda();
            // From here, on this path, hasIrEmitter is true only when write_irsend was found.
            hasIrEmitter = Boolean.valueOf(irsendWriteMethod != null);
        }
        // The returned view has its listeners attached and the pattern table filled.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes this screen's label to trackScreen on the MyApplication singleton each time the
        // fragment resumes.
        MyApplication.getInstance().trackScreen("Akai TV 08");
    }
}

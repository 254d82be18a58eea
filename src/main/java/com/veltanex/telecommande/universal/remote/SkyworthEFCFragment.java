/*
 * Converts a fixed table of space-separated hex infrared codes into transmit-ready strings and
 * sends the matching one when an on-screen button is tapped. onCreateView must run first. It wires
 * every button to onClick, fills commandMap through parsePattern, and picks the emitter back end
 * by API level: ConsumerIrManager from KitKat on, or a reflected write_irsend method on the "irda"
 * service below it. onClick repeats that API check to choose sendPattern or sendIrsend. Both look
 * up commandMap by view id and read hasIrSupport, showing a toast when no emitter is available.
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
import java.util.List;

/**
 * The fragment is its own click listener, so a single onClick serves every button wired in
 * onCreateView.
 */
public class SkyworthEFCFragment extends Fragment implements View.OnClickListener {


    /**
     * Root of the inflated layout; set in onCreateView, used there for the button lookups and
     * returned to the host.
     */
    View rootView;

    /**
     * Object returned by getSystemService("irda"); set only below KitKat by initIrda and used as
     * the receiver of the reflected write call.
     */
    Object irService;
    /**
     * Reflected write_irsend(String) of irService; stays null when the lookup fails, which
     * onCreateView turns into hasIrSupport being false.
     */
    Method irsendWriteMethod;
    /**
     * Platform IR manager fetched by initConsumerIr on API 19 and later; only sendPattern uses it.
     */
    ConsumerIrManager consumerIr;
    /**
     * Boxed flag read on every click. From KitKat on it holds the consumer IR feature check; below
     * KitKat it ends up true only if the irda service exists and write_irsend was found.
     */
    Boolean hasIrSupport;
    /**
     * Raw map from button view id to the comma-separated string built by parsePattern; values are
     * cast back to String on lookup, and an id without an entry gives null.
     */
    SparseArray commandMap;


    /**
     * Everything the click path reads (flag, code table, IR back end) is set up here, so this has
     * to complete before any click reaches onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // Consumer IR hardware feature check; below KitKat this value is replaced further down.
        hasIrSupport = this.getActivity().getApplicationContext().getPackageManager()
                        .hasSystemFeature("android.hardware.consumerir");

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


        // Ch_list, red, green, blue and yellow get click listeners above but no entry in this map,
        // so with an emitter present tapping them sends nothing.
        commandMap = new SparseArray();


        // Each code is converted once, at view creation, so the duration scaling chosen in
        // parsePattern follows the API level and release of the device this runs on.
        commandMap.put(R.id.powerOnOff, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.mute, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.buttonAV, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button1, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button2, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button3, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button4, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button5, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button6, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button7, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button8, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button9, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.button0, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.index, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.volume_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.volume_DOWN, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.channel_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.channel_DOWN, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.menu_full, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.Ok, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.Ok_left, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.Ok_right, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.Ok_Up,parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        commandMap.put(R.id.OK_Down,  parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


        // Same split as onClick: from API 19 the platform manager is used and the feature flag is
        // kept; below it the irda service is reached by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // Less than KitKat, SDK 19
            // Below KitKat the feature check is replaced by whether the "irda" system service
            // exists.
            hasIrSupport = this.getActivity().getSystemService("irda") != null;
            // initIrda calls getClass on the service, so it runs only when the service was found.
            if(hasIrSupport)
                initIrda();
            // Final value below KitKat: true only if write_irsend was found; when the service was
            // missing the method field is still null and this gives false.
            hasIrSupport = irsendWriteMethod != null;
        }

        return rootView;
    }





    /**
     * Sends the clicked button's code through ConsumerIrManager. A stored string such as
     * "38028,8918,4472,546,572,...," splits on commas into the carrier frequency and the on/off
     * durations; String.split drops the empty piece after the final comma, so no empty element
     * reaches parseInt.
     */
    @TargetApi(23)
    private void sendPattern(View v) {
        String pattern = (String)commandMap.get(v.getId());

        // A missing entry with an emitter present does nothing; only a false flag leads to the
        // toast.
        if(pattern != null && hasIrSupport){
            String[] times = pattern.split(",");

            // One slot shorter than the split array because index 0 is the frequency, so durations
            // are copied shifted down by one.
            int[] patt = new int[times.length-1];
            for(int i=0;i<patt.length;i++) {
                patt[i] = Integer.parseInt(times[i+1]);
                // Each duration is logged under "PATTERN" as it is copied.
                Log.d("PATTERN", times[i+1]);
            }

            try {
                // transmit takes the carrier frequency in Hz and alternating on/off durations
                // starting with an on period; the call is made twice, so each tap emits the frame
                // twice back to back.
                consumerIr.transmit(Integer.parseInt(times[0]),patt);
                consumerIr.transmit(Integer.parseInt(times[0]),patt);
                Log.d("FREQ",times[0]);
            } catch (IllegalArgumentException ex) {
                // Only IllegalArgumentException is caught, and only printed, so a rejected pattern
                // gives the user no feedback.
                ex.printStackTrace();
            }
        } else if(hasIrSupport == false) {
            // Shown with the R.string.toast text through the application context whenever no
            // emitter is available, whatever button was tapped.
            Toast.makeText(this.getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Pre-KitKat path: the whole stored string, frequency first and trailing comma included, is
     * passed unchanged as the single String argument of write_irsend.
     */
    private void sendIrsend(View v){
        String pattern = (String)commandMap.get(v.getId());

        if(pattern != null && hasIrSupport){
            try {
                // The three reflective failures below are only printed, so a failed send is
                // silent.
                irsendWriteMethod.invoke(irService, pattern);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
            }
        } else if(hasIrSupport == false) {
            // Same toast as the KitKat path when the flag is false.
            Toast.makeText(this.getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }



    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String parsePattern(String rawPattern) {

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and header
        // words are removed in place below.
        List<String> patternList = new ArrayList<String>(
                Arrays.asList(rawPattern.split(" "))
        );

        // Drops the leading format word.
        patternList.remove(0);
        // The second word is the carrier frequency code in hex, e.g. "006D" is 109; it is turned
        // into Hz after the loop.
        int frequency = Integer.parseInt(patternList.remove(0), 16);
        // The third and fourth words are dropped too, so only the burst on/off words remain, in
        // order, starting at "0157" for these codes.
        patternList.remove(0);
        patternList.remove(0);


        // Rewrites each remaining hex word in place as a decimal string; the device test is
        // repeated per word but picks the same branch every time.
        for(int i=0;i < patternList.size();i++){
            // On API 19 with a release string below "4.4.3" the raw decimal count is kept.
            // compareTo is a plain string comparison, so "4.4.2" and "4.4" take this branch and
            // "4.4.4" does not.
            if(Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16)));

            }
            else if(Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
                // Other API 19+ releases, and below 19 when Build.MANUFACTURER matches the name in
                // the check, multiply each count by 26: "0015" (21) becomes 546, "0041" (65)
                // becomes 1690, "0157" (343) becomes 8918. 26 is close to the period in
                // microseconds of the roughly 38 kHz carrier worked out below.
                int index = Integer.parseInt(patternList.get(i), 16)*26;
                patternList.set(i , Integer.toString(index));
            }
            else {
                // Remaining case, below API 19 with any other manufacturer: plain decimal, as in
                // the first branch.
                patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16)));
            }
        }


        // Frequency word to Hz is 1000000 / (code × 0.241246), truncated by the int cast. For 109
        // that is 1000000 / 26.2958 ≈ 38028. Inserting it at index 0 lets both send methods read
        // it first. A zero word divides by zero in double arithmetic and casts to
        // Integer.MAX_VALUE instead of throwing.
        patternList.add(0, Integer.toString((int)(1000000 /(frequency * 0.241246))));

        // Every value is followed by a comma, giving e.g.
        // "38028,8918,4472,546,572,...,43498,8918,2236,546,97032," on the ×26 branch;
        // sendPattern's split discards the final empty piece again.
        String newPattern = "";
        for(String s : patternList) {
            newPattern += s + ",";
        }
        return newPattern;
    }




    /**
     * Fetches the platform IR manager by the "consumer_ir" service name; called from onCreateView
     * only on API 19 and later.
     */
    @TargetApi(23)
    public void initConsumerIr(){
        consumerIr = (ConsumerIrManager)this.getActivity().getSystemService("consumer_ir");
    }

    /**
     * Finds write_irsend(String) on the runtime class of the "irda" service by reflection, so it
     * can be called without compile-time access to that class.
     */
    public void initIrda(){
        // Fetched again rather than reused; onCreateView calls this only after the same lookup
        // returned non-null.
        irService = this.getActivity().getSystemService("irda");

        Class irClass = irService.getClass();
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;

        try {
            // getMethod only finds public methods, inherited ones included.
            irsendWriteMethod = irClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException ex) {
            // On failure the field stays null, which onCreateView then turns into hasIrSupport
            // being false.
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same API split as onCreateView, so the sender matches the back end initialised
     * there.
     */
    @Override
    public void onClick(View v) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sendPattern(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){ // Less than KitKat, SDK 19
            sendIrsend(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the app-wide tracker under its label each time the fragment
        // resumes.
        MyApplication.getInstance().trackScreen("Skyworth EFC ");
    }

}

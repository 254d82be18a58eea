/*
 * Turns on-screen remote buttons into infrared transmissions for one fixed set of codes. When the
 * view is created, the fragment registers itself as click listener on every button. It converts
 * each coded button's hex string with parseIrCode into a comma-separated frequency-and-durations
 * string, stored under the button's view id. It then picks a transmit backend by SDK level:
 * ConsumerIrManager from KitKat on, or a reflectively found write method on a system service
 * fetched by name before KitKat. A click looks up the stored string and hands it to the matching
 * backend, and hasConsumerIr decides between sending and showing a toast.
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
 * Acts as the single click listener for all buttons, so onClick tells buttons apart only by view
 * id. buttonCodes, hasConsumerIr and the backend handles are all filled in onCreateView and then
 * read on the click path.
 */
public class PioneerPro610Fragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Maps a button view id to the string built by parseIrCode. The map uses the raw type, so
     * reads cast to String. Buttons that are registered without an entry return null, and both
     * send paths then do nothing when IR is available.
     */
    SparseArray buttonCodes;

    //IR SUPPORT
    //NEW
    ConsumerIrManager consumerIrManager;
    /**
     * Boxed flag, first set from the consumer IR system feature in onCreateView and overwritten by
     * initIrdaService on pre-KitKat devices. Both send methods unbox it, so it must be assigned
     * before any click arrives.
     */
    Boolean hasConsumerIr;
    //OLD
    Object irdaService;
    /**
     * Public write_irsend(String) method found by reflection on the service's runtime class. It
     * stays null when the lookup fails, and in that case hasConsumerIr is also false.
     */
    Method irdaWriteMethod;

    //NEW
    @TargetApi(23)
    private void transmitConsumerIr(View v) {

        // The clicked view's id is the key. The red, green, blue and yellow buttons have listeners
        // but no entry, so they yield null here.
        String pattern = (String) buttonCodes.get(v.getId());

        // A null pattern while IR is available falls through both branches silently. The toast
        // appears only when IR is unavailable, whatever the pattern.
        if (pattern != null && hasConsumerIr) {

            // The stored string ends in a comma, but split drops trailing empty strings, so
            // element 0 is the carrier frequency and the rest are durations. For example,
            // "40244,8892,4420,572," gives four elements: frequency 40244 and a three-entry
            // duration array.
            String irDataStr[] = pattern.split(",");
            int pattern1[] = new int[irDataStr.length-1];

            for (int i = 0; i < pattern1.length; i++) {
                pattern1[i] = Integer.parseInt(irDataStr[i+1]);
                Log.d("PATTERN", irDataStr[i+1]);
            }

            try{
                // Sends the same burst twice, back to back, with the same frequency. An
                // IllegalArgumentException from transmit is only printed, so a rejected pattern
                // fails without any message to the user.
                consumerIrManager.transmit(Integer.parseInt(irDataStr[0]), pattern1);
                consumerIrManager.transmit(Integer.parseInt(irDataStr[0]), pattern1);
                Log.d("FREQ", irDataStr[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        } else if(!hasConsumerIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }

    //OLD
    @SuppressWarnings("deprecation") // Service does not exist, cannot be cast properly
    private void sendIrdaCommand(View v) {
        // Unlike the ConsumerIr path, the whole stored string is passed to the reflected method
        // unsplit, leading frequency and trailing comma included.
        String pattern = (String) buttonCodes.get(v.getId());
        // On this path hasConsumerIr holds the result of initIrdaService, so it is false whenever
        // the service or its write method was not found.
        if (pattern != null && hasConsumerIr) {
            try {
                // Reflection failures and exceptions thrown inside the invoked method are all
                // caught and printed. Nothing reaches the user, and the click simply has no
                // visible effect.
                irdaWriteMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }else if(!hasConsumerIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Converts a space-separated hex code into "frequency,duration,duration,...," form. The first
     * four words are treated as a header: word one is discarded, word two is parsed as hex into
     * freq, and words three and four are dropped unchecked. The output length therefore depends
     * only on how many words follow. Fewer than four words makes remove throw
     * IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
     */
    protected String parseIrCode( String irCodeStr ){
        List<String> irList = new ArrayList<>(Arrays.asList(irCodeStr.split(" ")));
        irList.remove(0);
        // Example: "0067" parses as hex to freq = 103.
        int freq = Integer.parseInt(irList.remove(0), 16);
        irList.remove(0);
        irList.remove(0);

        // The SDK and manufacturer tests give the same answer for every element, and together the
        // two branches cover every combination, so each remaining word is always replaced by a
        // decimal string.
        for (int i = 0; i < irList.size(); i++) {

            // Raw counts are kept only for pre-KitKat non-HTC devices and for KitKat releases
            // before 4.4.3. isBeforeKitKat443 runs only when SDK_INT equals KITKAT, because of the
            // short-circuit and. Every other case multiplies by 26: KitKat 4.4.3 and later, any
            // later SDK, and HTC on any SDK. For example, "0016" becomes 22 * 26 = 572.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && isBeforeKitKat443())) {
                // Hex word to plain decimal count; for example, "00aa" becomes "170".
                irList.set(i, Integer.toString( Integer.parseInt(irList.get(i), 16) ));

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Scale carrier cycle counts to microseconds
                irList.set(i, Integer.toString( Integer.parseInt(irList.get(i), 16) * 26 ));
            }
        }
        // Puts the frequency at the front of the list. For freq 103, 103 * 0.241246 = 24.848...,
        // and 1000000 divided by that, truncated by the int cast, is 40244. A zero frequency word
        // makes the double division give Infinity, which the cast turns into Integer.MAX_VALUE.
        irList.add(0, Integer.toString((int) (1000000 / (freq * 0.241246))));

        Iterator<String> i = irList.iterator();
        String pattern = "";

        // Appends a comma after every element, the last one included, so the result always ends in
        // a comma. transmitConsumerIr relies on split discarding that trailing empty field.
        while (i.hasNext()) {
            String ss = i.next();
            pattern = pattern + ss + ",";
        }

        return pattern;

    }

    /**
     * Compares only the third dot-separated part of the release string, cut at its first
     * non-digit. "4.4" gives true because it has fewer than three parts. "4.4.rc1" gives true
     * because the stripped part is empty and parseInt throws. "4.4.2" gives true, and "4.4.4"
     * gives false.
     */
    private static boolean isBeforeKitKat443() {
        String[] parts = Build.VERSION.RELEASE.split("\\.");
        if (parts.length < 3) return true;
        try {
            return Integer.parseInt(parts[2].replaceAll("\\D.*", "")) < 3;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Only fetches the manager; it does not touch hasConsumerIr, which keeps the system feature
     * result. On a device without the feature, the manager is therefore obtained but never used,
     * because transmitConsumerIr checks the flag first.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        // Get a reference to the ConsumerIrManager
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Replaces the feature-based hasConsumerIr with its own result. The flag is true only when the
     * named service exists and its runtime class exposes a public write_irsend method that takes
     * one String.
     */
    @SuppressWarnings("deprecation") // Service does not exist, cannot be cast properly
    public void initIrdaService() {


        // Get a reference to the irda service
        irdaService = getActivity().getSystemService("irda");
        hasConsumerIr = irdaService != null;
        if (!hasConsumerIr) return;
        final Class<?> c = irdaService.getClass();
        final Class<?>[] cArg = new Class[1];
        cArg[0] = String.class;

        try {
            // getMethod searches public methods only, inherited ones included. A missing method
            // clears the flag, so sendIrdaCommand shows the toast instead of invoking.
            irdaWriteMethod = c.getMethod("write_irsend", cArg);
        } catch (NoSuchMethodException e) {
            hasConsumerIr = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Uses the same SDK test as onCreateView, so each click goes to the backend that was
        // initialised there, and sendIrdaCommand runs only on pre-KitKat devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) transmitConsumerIr(v);
        else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) sendIrdaCommand(v);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every findViewById below is cast to Button, so the inflated layout must contain a Button
        // for each of these ids, or the casts and the setOnClickListener calls fail.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // Provisional value that the ConsumerIr path keeps. On pre-KitKat devices initIrdaService
        // overwrites it further down.
        hasConsumerIr = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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



        //Init the SparceArray
        buttonCodes = new SparseArray();


        // Each code is converted once here, with the device checks in parseIrCode evaluated at
        // this point. The map is rebuilt each time onCreateView runs, so a new view always gets
        // freshly converted strings.
        buttonCodes.put(R.id.powerOnOff, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.mute, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.buttonAV, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );

        buttonCodes.put(R.id.button1, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button2, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button3, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button4, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button5, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button6, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button7, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button8, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button9, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.button0, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );

        // This entry is much longer than the others, and its fourth header word differs.
        // parseIrCode drops that word without reading it, so every following word ends up in the
        // transmitted pattern.
        buttonCodes.put(R.id.index, parseIrCode( "0000 0067 0000 0066 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 03f4 0156 00aa 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 003f 0016 03f4 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 02e6" ) );
        buttonCodes.put(R.id.Ch_list, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 03f4" ) );

        buttonCodes.put(R.id.volume_UP, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.Ok_Up, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4" ) );
        buttonCodes.put(R.id.channel_UP, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4" ) );

        buttonCodes.put(R.id.Ok_left, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4" ) );
        buttonCodes.put(R.id.Ok, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.Ok_right, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4" ) );

        buttonCodes.put(R.id.volume_DOWN, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0016 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.channel_DOWN, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 003f 0016 03f4" ) );
        buttonCodes.put(R.id.OK_Down, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 03f4" ) );
        buttonCodes.put(R.id.menu_full, parseIrCode( "0000 0067 0000 0022 0156 00aa 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 03f4" ) );

        // Prepare to send IR with IR controller
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Must run after the hasConsumerIr assignment above: the pre-KitKat branch's
            // initIrdaService overwrites that flag, and the opposite order would lose its result.
            initConsumerIr();
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) initIrdaService();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a fixed screen name to the application-wide tracker each time the fragment
        // resumes, after the superclass has handled its own resume.
        MyApplication.getInstance().trackScreen("Pioneer Pro610");
    }
}

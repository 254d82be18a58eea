/*
 * Runs a TV remote screen: it inflates a button layout, maps each button id to an infrared pattern
 * string, and sends that string when the button is tapped. onCreateView converts every raw hex
 * code once through buildPattern. It then prepares ConsumerIrManager on SDK 19 and up, or the
 * reflected irda write_irsend method below 19. onClick splits on the same SDK boundary, so the
 * service prepared at view creation is the one used later. hasIrEmitter gates both send paths;
 * when it is false, a tap shows a toast instead of sending.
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
 * Fragment for full remote control
 */
public class Sylvania0150Fragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView from the consumer IR feature. Below SDK 19, when an irda service is
     * present, it is replaced by whether write_irsend was found. It is boxed, so it must be
     * assigned before any tap unboxes it.
     */
    Boolean hasIrEmitter;
    /**
     * Maps a view id to the comma-joined string from buildPattern; an id with no entry reads as
     * null, and its tap sends nothing.
     */
    SparseArray patterns;
    ConsumerIrManager irManager;
    Object irdaService;
    Method irsendMethod;



    View rootView;
    /**
     * Sends the tapped button's pattern through ConsumerIrManager. Stored text such as
     * "41451,241,24," splits into three parts, because String.split drops the trailing empty
     * piece: frequency 41451 and durations {241, 24}. The parse loop runs before the try, so a
     * part that fails to parse is not caught here.
     */
    @TargetApi(23)
    private void transmitPattern(View v)
    {

        String irPattern = (String) patterns.get(v.getId());
        // With an emitter but no pattern for this id, neither branch acts; the toast below depends
        // only on the emitter flag.
        if(irPattern != null && hasIrEmitter) { //If receiving a valid pattern and phone has IR emitter
            String[] irPatternSplit = irPattern.split(","); //Splitting pattern in parts
            int[] convert = new int[irPatternSplit.length-1]; //Creating new int array without the leading frequency element
            for (int p = 0; p < convert.length; p++) { //Converting splitted pattern (string array) to int array for consumerir command
                // Reading p + 1 skips the frequency, so convert[0] is the first duration; a
                // pattern holding only a frequency gives an empty array.
                convert[p] = Integer.parseInt(irPatternSplit[p + 1]); //Skipping first element which is the infrared frequency
                Log.d("PATTERN", irPatternSplit[p + 1]);
            }
            try {
                   irManager.transmit(Integer.parseInt(irPatternSplit[0]), convert); //First element is infrared frequency
                    // Repeats the identical transmit, so each tap sends the pattern twice back to
                    // back.
                    irManager.transmit(Integer.parseInt(irPatternSplit[0]), convert);
                    Log.d("FREQ", irPatternSplit[0]);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else
        {
            if(!hasIrEmitter) Toast.makeText(getActivity().getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show(); //Displays a Toast if phone has no emitter
        }
    }
    /**
     * Passes the stored pattern string unchanged to write_irsend on irdaService, so this path
     * sends the same comma-joined text that transmitPattern would parse. Each of the three
     * reflective failures is printed and the tap ends there. The no-pattern and no-emitter cases
     * behave as in transmitPattern.
     */
    private void sendViaReflection(View v) { //For Android < 4.4
        String irPatternReflection = (String) patterns.get(v.getId());
        if(irPatternReflection != null && hasIrEmitter) { //If receiving a valid pattern and phone has IR emitter


            try {
                irsendMethod.invoke(irdaService, irPatternReflection);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            if(!hasIrEmitter) Toast.makeText(getActivity().getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Example for "0000 0064 0000 0001 000A": tokens 0, 2 and 3 are dropped, and token 1 gives
     * frequency 100. On the scaling branch 000A becomes round(10 * 100 * 0.241246) = 241; on the
     * other branches it becomes 10. The leading value is (int)(1000000 / 24.1246) = 41451, so the
     * result is "41451,241," with a trailing comma.
     */
    protected String buildPattern(String rawPattern) { //Builds Android friendly pattern
        // Copied into an ArrayList because a list from Arrays.asList has a fixed size and rejects
        // remove and add.
        List all_codes = new ArrayList(Arrays.asList(rawPattern.split(" ")));
        // Each removal needs an element, so input with fewer than four tokens throws
        // IndexOutOfBoundsException here or just below.
        all_codes.remove(0); //Removing first unneeded element
        // remove(0) returns the dropped token, so this reads token 1 and shortens the list at
        // once; after the next two removals, index 0 is the first duration.
        int frequency = Integer.parseInt((String) all_codes.remove(0), 16); //Converting hexadecimal value to decimal and getting rid of it
        all_codes.remove(0); //Removing unused header element
        all_codes.remove(0); //Same

        for (int f = 0; f < all_codes.size(); f++) {

            // The build checks do not change between elements, so every duration in one pattern
            // takes the same branch. RELEASE is compared as text, so "4.4.2" sorts before "4.4.3"
            // and lands here.
            if ((Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) { // 4.4
                int y = Integer.parseInt((String) all_codes.get(f), 16);
                all_codes.set(f, Integer.toString(y)); //Converting hexadecimal numbers to decimal
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Uses the hex frequency word, not the value recomputed after the loop; Math.round
                // of a double returns a long, which is narrowed to int.
                int y = (int) Math.round(Integer.parseInt((String) all_codes.get(f), 16) * frequency * 0.241246); //Scaling each value to microseconds
                all_codes.set(f, Integer.toString(y)); //Android 4.4.3 and up, or HTC devices
            } else {
                // Builds below SDK 19 from other manufacturers keep the raw count, only turned
                // from hex into decimal.
                int y = Integer.parseInt((String) all_codes.get(f), 16);
                all_codes.set(f, Integer.toString(y)); //Converting hexadecimal numbers to decimal for older devices
            }
        }
        // The divisor is a double, so this divides in floating point and the cast truncates:
        // 41451.46 becomes 41451. A frequency word of 0 gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * 0.241246));
        // Placing it back at index 0 is what lets transmitPattern read part 0 as the frequency and
        // every later part as a duration.
        all_codes.add(0, Integer.toString(frequency)); //Adding frequency to beginning again as another element
        Iterator it = all_codes.iterator();
        String finalPattern = "";

        while (it.hasNext()) {

            finalPattern += it.next() + ",";
        }
        return finalPattern;
    }

    /**
     * Fetches the consumer IR service into irManager. onCreateView calls this only on SDK 19 and
     * up, and transmitPattern uses irManager directly, so it must run before the first tap on that
     * path.
     */
    @TargetApi(23)
    public void initConsumerIr () {

        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE); //Getting system IR service
    }

    /**
     * Finds the public write_irsend(String) method on the runtime class of the "irda" service.
     * onCreateView calls this only after seeing that the service is non-null, since getClass on
     * null would throw. A missing method is printed and leaves irsendMethod unset, which
     * onCreateView then reads.
     */
    public void initIrda ()
    {
        irdaService = getActivity().getSystemService("irda"); //Getting system irda service
        Class c = irdaService.getClass(); //Obtaining hidden irda class
        // getMethod matches by parameter types, so this one-element array selects the form that
        // takes a single String.
        Class[] paramStrings = new Class[1]; //Creating class array list
        paramStrings[0] = String.class;
        try {
            irsendMethod = c.getMethod("write_irsend", paramStrings); //Looking up the hidden write_irsend method
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
    /**
     * Both conditions split on SDK 19, matching the setup in onCreateView, and the second is the
     * complement of the first, so each tap takes exactly one path.
     */
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitPattern(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendViaReflection(view);
             }

    }

    /**
     * Inflates the layout, records emitter support from the system feature, and registers this
     * fragment for the layout's buttons. It then fills patterns and prepares the transmit service
     * for the running SDK. Each button id given this listener also has a patterns entry.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false); //Setting our content view with XML layout

        //Check if phone has IR emitter, will be used later

            hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");



    ((Button)rootView.findViewById(R.id.mute)).setOnClickListener(this); //Setting onClickListeners to buttons
    ((Button)rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button0)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button1)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button2)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button3)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button4)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button5)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button6)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button7)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button8)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.button9)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.index)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.Ok)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
    ((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);



            // Each raw code is converted once here with the current build's rules, so a tap only
            // splits and parses stored text. The map is complete before the view is returned,
            // ahead of any tap.
            patterns=  new SparseArray();
            patterns.put(R.id.powerOnOff, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.mute, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.buttonAV, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button1, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button2, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button3, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button4, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button5, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button6, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button7, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button8, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button9, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.button0, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.index, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.Ch_list, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.volume_UP, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.volume_DOWN, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.channel_UP, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.channel_DOWN, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.menu_full, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.Ok, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.Ok_left, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.Ok_right, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.Ok_Up, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.OK_Down, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.red, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.green, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 030F"));
            patterns.put(R.id.blue, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
            patterns.put(R.id.yellow, buildPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));



    // Uses the same boundary as onClick, so the service prepared here is the one onClick reaches.
    if (Build.VERSION.SDK_INT >= 19) { //KitKat or higher
            initConsumerIr();
    }
    else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) { //Lower than KitKat and phone has IR emitter
        initIrda();
        // Replaces the feature-based flag: on this path the device counts as having an emitter
        // only if write_irsend was found. Without an irda service this line is skipped, and the
        // feature flag stands.
        hasIrEmitter = irsendMethod != null;
    }


      return rootView;

    }
     /**
      * Passes the label "Sylvania 0150" to the application's trackScreen each time the fragment
      * resumes, after the superclass resume.
      */
     @Override
    public void onResume() {
    super.onResume();
    MyApplication.getInstance().trackScreen("Sylvania 0150");
    }





}

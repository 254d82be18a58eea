/*
 * Builds a full TV remote screen whose keys send infrared codes. onCreateView inflates the layout
 * and registers this fragment as the click listener on each key. It then converts each stored hex
 * code with toIrPattern into a "frequency,duration,...," string, keyed by button id in
 * buttonPatterns, and prepares one of two senders depending on the API level. On API 19 and up,
 * onClick routes to transmitPattern, which parses the string back into ints for ConsumerIrManager.
 * Below 19 it routes to sendIrdaCommand, which hands the string unchanged to a reflected
 * write_irsend method on the "irda" system service, and the hasIrEmitter flag gates both paths.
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

public class AkaiTV10Fragment extends Fragment implements View.OnClickListener{

    /**
     * Maps a button view id to its converted pattern string and is filled in onCreateView. Ids
     * that get the click listener but have no entry here (index, channel_UP, channel_DOWN) look up
     * null, so pressing them does nothing.
     */
    SparseArray buttonPatterns;
    View rootView;

    /**
     * Boxed Boolean that stays null until onCreateView sets it, and both send paths unbox it. It
     * starts from the consumer IR system feature. Below API 19, when an irda service exists, it is
     * replaced by whether write_irsend was found.
     */
    Boolean hasIrEmitter;

    /**
     * Used only below API 19: the raw irda service object, on which irsendWriteMethod is invoked
     * by reflection.
     */
    Object irdaService;
    Method irsendWriteMethod;

    /**
     * Used only on API 19 and up; onCreateView sets it through initConsumerIr.
     */
    ConsumerIrManager irManager;

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitPattern(View view) {
        String irPattern = (String) this.buttonPatterns.get(view.getId());

        // A missing code returns silently, while a missing emitter shows the toast. When both
        // hold, the toast still appears because the emitter check is made inside.
        if ((irPattern == null) || (!this.hasIrEmitter)) {
            if (!this.hasIrEmitter) {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast),
                        Toast.LENGTH_LONG).show();
            }
            return;
        }

        // The stored string ends with a comma, and String.split drops trailing empty items, so
        // pattern[0] is the carrier frequency and the rest are durations. Example:
        // "38000,100,200," splits into three items, giving frequency 38000 and the signal {100,
        // 200}.
        String pattern[] = irPattern.split(",");

        int[] irSignal = new int[pattern.length - 1];

        for (int i=0; i<irSignal.length; i++) {
            // Index i+1 skips the frequency at element 0. A non-numeric item throws
            // NumberFormatException, which is not caught here.
            irSignal[i] = Integer.parseInt(pattern[i+1]);
            Log.d("PATTERN", pattern[i+1]);
        }
        try {
            // The same pattern is transmitted two times back to back. An IllegalArgumentException
            // from transmit is only printed, so the user sees nothing.
            irManager.transmit(Integer.parseInt(pattern[0]), irSignal);
            irManager.transmit(Integer.parseInt(pattern[0]), irSignal);
            Log.d("FREQ", pattern[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sender used below API 19. It applies the same null-code and emitter checks as
     * transmitPattern, but passes the whole comma-separated string, including the leading
     * frequency and the trailing comma, as one String argument.
     */
    private void sendIrdaCommand(View view) {
        String irPattern = (String) this.buttonPatterns.get(view.getId());

        if ((irPattern == null) || (!this.hasIrEmitter)) {
            if (!this.hasIrEmitter) {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast),
                        Toast.LENGTH_LONG).show();
            }
            return;
        }

        try {
            // The three reflection exceptions are printed and swallowed, so a failed send ends
            // quietly.
            irsendWriteMethod.invoke(irdaService, irPattern);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns a space-separated hex code into "frequency,d1,d2,...," text. The first token is
     * dropped, the second is read as a hex frequency word, and the next two are dropped. Every
     * remaining token becomes a decimal duration, and a comma follows every output item, including
     * the last.
     */
    protected String toIrPattern(String raw) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList; otherwise the remove
        // calls below would throw UnsupportedOperationException.
        List<String> signal = new ArrayList<>(Arrays.asList(raw.split(" ")));
        signal.remove(0);
        int output = 1000000;
        int freq = 0;

        // A hex word, converted to a frequency only at the end. A word of zero makes the later
        // division infinite, and the int cast turns that into Integer.MAX_VALUE.
        freq = Integer.parseInt(signal.remove(0), 16);
        // skip the two sequence length fields
        signal.remove(0);
        signal.remove(0);

        for (int i = 0; i < signal.size(); i++) {
            // Chooses how each duration is scaled. Below API 19 on other makers, or on API 19 with
            // a release string ordering before "4.4.3", the hex count is kept as is. Otherwise
            // (API 19 and later, or the named manufacturer at any level) it is multiplied by 26.
            // Together the two branches cover every device, and the release test is a plain string
            // compareTo. Example: token "0010" becomes 16 or 416.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                signal.set(i, Integer.toString(Integer.parseInt(signal.get(i), 16)));
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))){
                signal.set(i, Integer.toString(Integer.parseInt(signal.get(i), 16) * 26));
            }
        }

        // Converts the frequency word into the carrier value later passed to transmit and puts it
        // at the front. Example: a word of 100 gives 1000000 / (100 * 0.241246) = 41451.46,
        // truncated to 41451.
        signal.add(0, Integer.toString((int) (output / (freq * 0.241246))));

        //Convert LIST to IR PATTERN
        String sequence = "";
        // Repeated string concatenation. The trailing comma after the last item is harmless,
        // because split discards it when the pattern is sent.
        for (final String digit : signal) {
            sequence += digit + ",";
        }
        return sequence;
    }

    public void initIrdaService() {
        // Looks up the service by the literal name "irda". onCreateView calls this only after that
        // lookup returned non-null, so getClass below has an object.
        this.irdaService = getActivity().getSystemService("irda");
        try {
            // Looks up a public write_irsend(String) method on the service's runtime class.
            this.irsendWriteMethod = this.irdaService.getClass().getMethod("write_irsend", new Class[] {
                    String.class
            });
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // On failure the method stays null, and onCreateView then recomputes hasIrEmitter from
            // that null.
            this.hasIrEmitter = false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Uses the literal "consumer_ir" service name; the cast needs the ConsumerIrManager class
        // from API 19.
        this.irManager = (ConsumerIrManager) getActivity().getSystemService("consumer_ir");
    }


    /**
     * Dispatches by API level: 19 (KitKat) and up use ConsumerIrManager, and anything lower uses
     * the reflected irda method. The two tests are complementary, so exactly one sender runs per
     * click.
     */
    @Override
    public void onClick(View paramView) {

        // (SDK >= KitKat)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(paramView);
        }

        // (SDK < KitKat)
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrdaCommand(paramView);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, because the fragment manager attaches the
        // returned view itself.
        this.rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // boolean value for: device have IR emitter or not
        this.hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(
                "android.hardware.consumerir");

        //  set all buttons on full keyboard fragment with OnClickListener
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


        //first: reset sparse array
        //second: add patterns to sparse array
        this.buttonPatterns = new SparseArray();
        // Every code here has the same header words, so all buttons share one carrier frequency
        // and differ only in their duration tokens. Codes are converted once per view creation,
        // using the scaling that toIrPattern picks for the running device.
        this.buttonPatterns.put(R.id.powerOnOff, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.mute, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.buttonAV, toIrPattern(
               "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button1, toIrPattern(
               "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button2, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button3, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button4, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button5, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button6, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button7, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button8, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button9, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.button0, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.Ch_list, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));



        this.buttonPatterns.put(R.id.volume_UP, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.volume_DOWN, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.menu_full, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.Ok, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.Ok_left, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.Ok_right, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.Ok_Up, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.OK_Down, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));



        this.buttonPatterns.put(R.id.red, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.green, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.blue, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

        this.buttonPatterns.put(R.id.yellow, toIrPattern(
                "0000 006D 0000 0022 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));

        // (SDK >= KitKat)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only the manager reference is fetched here; hasIrEmitter keeps the system feature
            // result on this path.
            initConsumerIr();
        }
        // (SDK < KitKat) AND see if device have IR Emitter
        else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && (getActivity().getSystemService("irda") != null)) {
            // Below 19 this runs only when the irda service exists. Otherwise hasIrEmitter keeps
            // the feature result and irsendWriteMethod stays null.
            initIrdaService();
            // Overrides the feature check: the reflection path counts as an emitter only when
            // write_irsend was found.
            this.hasIrEmitter = this.irsendWriteMethod != null;
        }

       return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, passing a fixed screen label to MyApplication's trackScreen.
        MyApplication.getInstance().trackScreen("Akai TV 10");
    }

}

/*
 * Shows a full remote-control layout and sends an infrared code for each tapped button.
 * onCreateView makes this fragment the click listener of every button, fills buttonPatterns with
 * one converted code string per button id via toPattern, and picks a transmit backend by SDK
 * level. On KITKAT and later it uses ConsumerIrManager; below KITKAT it calls a write_irsend
 * method, found through reflection, on an "irda" system service. onClick repeats the same SDK
 * test, so it always calls the sender whose backend onCreateView set up. Both senders read
 * hasIrEmitter and show a toast when it is false.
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

public class SylvaniaGenericFragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Starts as the consumer-IR system feature check. On pre-KITKAT devices it is replaced by
     * whether an irda service exists and then by whether write_irsend was found on it. Both
     * senders test it before doing anything else.
     */
    Boolean hasIrEmitter;

    ConsumerIrManager consumerIrManager;
    /**
     * Keyed by view id. Each value is a toPattern result whose first comma field is the carrier
     * frequency in hertz and whose later fields are durations. The array is raw, so readers cast
     * values back to String.
     */
    SparseArray buttonPatterns;

    /**
     * Set only by initIrda on pre-KITKAT devices. writeIrsendMethod stays null when the service's
     * class has no write_irsend(String).
     */
    Object irdaService;
    Method writeIrsendMethod;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.full_remote_fragment, parent, false);
        // On KITKAT and later this stays the final value. Below KITKAT, the block after the
        // pattern table overwrites it.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // Each id registered from here on also has an entry in buttonPatterns. On a device with an
        // emitter, every tap therefore has a code to send.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button power = (Button) rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);
        Button AV = (Button) rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);
        Button Button0 = (Button) rootView.findViewById(R.id.button0);
        Button0.setOnClickListener(this);
        Button Button1 = (Button) rootView.findViewById(R.id.button1);
        Button1.setOnClickListener(this);
        Button Button2 = (Button) rootView.findViewById(R.id.button2);
        Button2.setOnClickListener(this);
        Button Button3 = (Button) rootView.findViewById(R.id.button3);
        Button3.setOnClickListener(this);
        Button Button4 = (Button) rootView.findViewById(R.id.button4);
        Button4.setOnClickListener(this);
        Button Button5 = (Button) rootView.findViewById(R.id.button5);
        Button5.setOnClickListener(this);
        Button Button6 = (Button) rootView.findViewById(R.id.button6);
        Button6.setOnClickListener(this);
        Button Button7 = (Button) rootView.findViewById(R.id.button7);
        Button7.setOnClickListener(this);
        Button Button8 = (Button) rootView.findViewById(R.id.button8);
        Button8.setOnClickListener(this);
        Button Button9 = (Button) rootView.findViewById(R.id.button9);
        Button9.setOnClickListener(this);
        Button Index = (Button) rootView.findViewById(R.id.index);
        Index.setOnClickListener(this);
        Button ChannelList = (Button) rootView.findViewById(R.id.Ch_list);
        ChannelList.setOnClickListener(this);

        Button OkUp = (Button) rootView.findViewById(R.id.Ok_Up);
        OkUp.setOnClickListener(this);
        Button VolumeUp = (Button) rootView.findViewById(R.id.volume_UP);
        VolumeUp.setOnClickListener(this);
        Button ChUp = (Button) rootView.findViewById(R.id.channel_UP);
        ChUp.setOnClickListener(this);
        Button OkLeft = (Button) rootView.findViewById(R.id.Ok_left);
        OkLeft.setOnClickListener(this);
        Button Ok = (Button) rootView.findViewById(R.id.Ok);
        Ok.setOnClickListener(this);
        Button OkRight = (Button) rootView.findViewById(R.id.Ok_right);
        OkRight.setOnClickListener(this);
        Button VolumeDown = (Button) rootView.findViewById(R.id.volume_DOWN);
        VolumeDown.setOnClickListener(this);
        Button ChannelDown = (Button) rootView.findViewById(R.id.channel_DOWN);
        ChannelDown.setOnClickListener(this);
        Button OkDown = (Button) rootView.findViewById(R.id.OK_Down);
        OkDown.setOnClickListener(this);
        Button Menu = (Button) rootView.findViewById(R.id.menu_full);
        Menu.setOnClickListener(this);

        Button Red = (Button) rootView.findViewById(R.id.red);
        Red.setOnClickListener(this);
        Button Green = (Button) rootView.findViewById(R.id.green);
        Green.setOnClickListener(this);
        Button Blue = (Button) rootView.findViewById(R.id.blue);
        Blue.setOnClickListener(this);
        Button Yellow = (Button) rootView.findViewById(R.id.yellow);
        Yellow.setOnClickListener(this);

        // Patterns are converted once per view creation. toPattern reads Build fields at that
        // moment, so the stored strings already use the duration units chosen for this device.
        buttonPatterns = new SparseArray<String>();
        buttonPatterns.put(R.id.powerOnOff, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));

        buttonPatterns.put(R.id.mute, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050b"));
        buttonPatterns.put(R.id.buttonAV, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050c"));
        buttonPatterns.put(R.id.button1, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050c"));
        buttonPatterns.put(R.id.button2, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button3, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button4, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button5, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button6, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button7, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button8, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button9, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.button0, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.index, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050b"));
        buttonPatterns.put(R.id.Ch_list, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050b"));

        buttonPatterns.put(R.id.volume_UP, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050b"));
        buttonPatterns.put(R.id.volume_DOWN, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050b"));
        buttonPatterns.put(R.id.channel_UP, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050b"));
        buttonPatterns.put(R.id.channel_DOWN, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050b"));

        buttonPatterns.put(R.id.menu_full, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050b"));
        buttonPatterns.put(R.id.Ok, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.Ok_left, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050c"));
        buttonPatterns.put(R.id.Ok_right, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050b"));
        buttonPatterns.put(R.id.Ok_Up, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
        buttonPatterns.put(R.id.OK_Down, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));

        buttonPatterns.put(R.id.red, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050c"));
        buttonPatterns.put(R.id.green, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 050b"));
        buttonPatterns.put(R.id.blue, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 050b"));
        buttonPatterns.put(R.id.yellow, toPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050b"));


        // Only one backend is initialized: consumerIrManager here, or irdaService and
        // writeIrsendMethod below. onClick uses the same SDK test, so it never reaches the backend
        // that was left null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            // getSystemService returns null when no irda service exists. That leaves hasIrEmitter
            // false and skips initIrda, which calls getClass on the service and needs it non-null.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
            if (hasIrEmitter) {
                initIrda();
                // Even when the service exists, a missing write_irsend leaves the method null.
                // This line then turns the flag off, so sendIrda shows the toast instead of
                // invoking the method.
                hasIrEmitter = writeIrsendMethod != null;
            }
        }
        return rootView;
    }

    /**
     * Converts a Pronto hex code into a comma-separated carrier frequency followed by the pulse pattern.
     */
    protected String toPattern(String pronto) {
        // Splits on single spaces, so the input must be four-digit hex words separated by exactly
        // one space. The copy into an ArrayList is needed because the list from Arrays.asList is
        // fixed-size and its remove would throw.
        List<String> data = new ArrayList<String>(Arrays.asList(pronto.split(" ")));
        data.remove(0); // skip the leading format word
        int frequencyPeriod = Integer.parseInt(data.remove(0), 16); // extract frequency and use it to calculate timing unit
        data.remove(0);
        data.remove(0);   // skip the burst pair counts
        // The period word times 0.241246 gives the carrier period in microseconds, since dividing
        // 1,000,000 by it gives hertz. Example: a word of 0064 (100) gives 24.1246, and the
        // frequency stored after the loop is (int)(1000000 / 24.1246) = 41451.
        double timingUnit = frequencyPeriod * 0.241246;
        // Every word left after the four header words is converted in place, on-times and
        // off-times alike. Only the unit depends on the platform.
        for (int i = 0; i < data.size(); i++) {
            // Raw cycle counts are kept in two cases: below KITKAT on non-HTC devices, and on
            // KITKAT when the RELEASE string sorts before "4.4.3". For example, "4.4.2" and "4.4"
            // keep raw counts, while "4.4.4" does not.
            if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                data.set(i, Integer.toString(Integer.parseInt(data.get(i), 16)));
            } else {
                // In every other case each count is multiplied by a fixed 26, which does not
                // depend on the carrier computed above. For example, 0020 parses to 32 and is
                // stored as 832.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                    data.set(i, Integer.toString(Integer.parseInt(data.get(i), 16) * 26));
            }
        }
        // The frequency is inserted only after the loop, so the loop converts durations only and
        // never the frequency.
        data.add(0, Integer.toString((int) (1000000 / timingUnit))); // add carrier frequency
        Iterator<String> it = data.iterator();
        String result = "";
        // Every field, the last one included, is followed by a comma. String.split in
        // sendConsumerIr drops the trailing empty field, leaving the frequency at index 0 and
        // durations after it.
        while (it.hasNext())
            result += it.next() + ",";
        return result;
    }

   

    @TargetApi(23)
    public void initConsumerIr() {
        // Only stores the manager. Whether sending is allowed is still decided by hasIrEmitter,
        // not by this result.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    @TargetApi(23)
    private void sendConsumerIr(View v) {
        // A view id with no pattern does nothing when an emitter exists. Without an emitter, the
        // toast is shown whatever the id.
        String IRPattern = (String) buttonPatterns.get(v.getId());
        if (IRPattern != null && hasIrEmitter) {
            String[] pattern = IRPattern.split(",");
            // The array is one shorter than the field count because field 0 is the frequency. For
            // example, "41451,100,200," splits into three fields and yields {100, 200}.
            int[] irSignal = new int[pattern.length - 1];
            for (int i = 0; i < irSignal.length; i++) {
                irSignal[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            try {
                // The same frame is transmitted twice in a row. An IllegalArgumentException from
                // transmit is only logged, so a rejected pattern gives the user no feedback.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), irSignal);
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), irSignal);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity()
                    .getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Precondition: the irda service must exist, since getClass is called on it directly;
     * onCreateView checks this first. The method looks up a public write_irsend taking one String
     * on the service's runtime class.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class partypes[] = new Class[1];
        partypes[0] = String.class;
        try {
            writeIrsendMethod = irdaClass.getMethod("write_irsend", partypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private void sendIrda(View v) {
        String IRPattern = (String) buttonPatterns.get(v.getId());
        if (IRPattern != null && hasIrEmitter) {
            try {
                // The whole comma-separated string, frequency included, is passed as the single
                // String argument. The ConsumerIrManager path splits the same string into numbers
                // instead.
                writeIrsendMethod.invoke(irdaService, new Object[]{IRPattern});
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity()
                    .getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View v) {
        // Uses the same SDK split as onCreateView, so the chosen sender matches the initialized
        // backend. The else-if condition is the exact complement of the first test, so one branch
        // always runs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            sendConsumerIr(v);
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            sendIrda(v);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name to the application singleton on every resume, not only on first
        // display.
        MyApplication.getInstance().trackScreen("Sylvania Generic");
    }

}

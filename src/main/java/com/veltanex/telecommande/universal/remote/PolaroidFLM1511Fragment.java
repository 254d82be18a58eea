/*
 * Builds a table of IR code strings keyed by button id when the view is created, then sends the
 * string for a tapped button through one of two transmit paths chosen by OS level. Each hex code
 * string is converted into a comma-separated string of decimal fields. On API 19 and above,
 * onCreateView fetches the ConsumerIrManager, and onClick splits the stored string into a
 * frequency field plus an int duration array for transmit. Below 19, it looks up a
 * write_irsend(String) method on the "irda" system service by reflection and passes the string
 * unchanged. The table, the emitter flag and the service handles are all filled in onCreateView,
 * so clicks depend on that having run first.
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
 * Fragment on the full remote layout that acts as its own click listener, so one onClick routes
 * every tap.
 */
public class PolaroidFLM1511Fragment extends Fragment implements View.OnClickListener {

    /**
     * Maps a button view id to the String returned by toPulsePattern; it is a raw SparseArray, so
     * reads are cast back to String, and ids with no entry return null.
     */
    SparseArray irCodes;
    /**
     * Boxed flag set once from the consumer-IR system feature; transmitConsumerIr unboxes it, so
     * it must be assigned before any click arrives.
     */
    Boolean hasConsumerIr;
    View rootView;

    //IRDA
    Object irdaService;
    /**
     * Holds the reflected write_irsend(String) of the irda service; it stays null when the service
     * or the method is absent, and sendIrdaCommand treats that as having no emitter.
     */
    Method irsendMethod;

    //CONSUMER IR
    ConsumerIrManager consumerIrManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // whether the device has an IR emitter
        hasConsumerIr = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //AJOUT DES BOUTONS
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




         /*     codes  */
        irCodes = new SparseArray();

        // Every code is parsed once here, so the SDK and manufacturer branch in toPulsePattern
        // fixes the units of the stored durations for the life of the view. index, Ch_list and the
        // four colour buttons have listeners but no entry, so taps on them look up null.
        irCodes.put(R.id.powerOnOff, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 02BD"));
        irCodes.put(R.id.mute, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 02E6"));
        irCodes.put(R.id.buttonAV, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.button1, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 02E6"));
        irCodes.put(R.id.button2, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.button3, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 02E6"));
        irCodes.put(R.id.button4, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 003C 0014 02BD"));
        irCodes.put(R.id.button5, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 02E6"));
        irCodes.put(R.id.button6, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 030E"));
        irCodes.put(R.id.button7, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 030E"));
        irCodes.put(R.id.button8, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0336"));
        irCodes.put(R.id.button9, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 02E6"));
        irCodes.put(R.id.button0, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.volume_UP, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 02BD"));
        irCodes.put(R.id.volume_DOWN, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 02E6"));
        irCodes.put(R.id.channel_UP, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 02E6"));
        irCodes.put(R.id.channel_DOWN, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 02BD"));
        irCodes.put(R.id.menu_full, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0336"));
        irCodes.put(R.id.Ok, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0336"));
        irCodes.put(R.id.Ok_left, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 02E6"));
        irCodes.put(R.id.Ok_right, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 02BD"));
        irCodes.put(R.id.Ok_Up, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 02E6"));
        irCodes.put(R.id.OK_Down, toPulsePattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 02BD"));

        // KITKAT is API 19; the two conditions are complementary, so exactly one transport is set
        // up, matching the same split in onClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            initIrda();
        }
        return rootView;
    }

    // transmit via Consumer IR API
    @TargetApi(23)
    private void transmitConsumerIr(View view) {
        // Null for ids without a code; when an emitter is present that case matches neither branch
        // and the tap does nothing.
        String pulsePatternNumbers = (String) irCodes.get(view.getId());
        if (pulsePatternNumbers != null && hasConsumerIr) {
            // The stored string ends with a comma, but String.split drops trailing empty strings,
            // so numbers holds the frequency at index 0 followed only by durations.
            String[] numbers = pulsePatternNumbers.split(",");
            // One slot shorter than numbers because index 0 is the frequency, hence the i + 1
            // offset; for example "38028,520,1560," gives the pattern {520, 1560}.
            int[] pattern = new int[numbers.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(numbers[i + 1]);
                Log.d("PATTERN", numbers[i + 1]);
            }
            try {
                // The same frame is sent twice back to back; an IllegalArgumentException from
                // transmit is caught and only printed, so that tap is simply lost.
                consumerIrManager.transmit(Integer.parseInt(numbers[0]), pattern);
                consumerIrManager.transmit(Integer.parseInt(numbers[0]), pattern);
                Log.d("FREQ", numbers[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr) {
            // Shown only when the device lacks the consumer-IR feature; a missing code on a device
            // with an emitter shows nothing.
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    // transmit via IRDA API
    private void sendIrdaCommand(View view) {
        // Uses the same comma-separated string that the consumer-IR path parses, without splitting
        // it into ints.
        String irTxt = (String) irCodes.get(view.getId());
        if (irTxt != null && irsendMethod != null) {
            try {
                // Reflective call on the service object; exceptions thrown inside write_irsend
                // arrive wrapped in InvocationTargetException and are only printed.
                irsendMethod.invoke(irdaService, irTxt);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (irsendMethod == null) {
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    // converts a hex code string into "frequency,duration,duration,...,"
    protected String toPulsePattern(String irText) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList cannot have
        // items removed or inserted.
        List<String> pulses = new ArrayList<String>(Arrays.asList(irText.split(" ")));
        // Drops the first token, reads the second as the hex frequency and drops the next two,
        // which leaves only duration tokens for the loop.
        pulses.remove(0);
        int frequency = Integer.parseInt(pulses.remove(0), 16);
        pulses.remove(0);
        pulses.remove(0);
        for (int i = 0; i < pulses.size(); i++) {
            // Every token goes through exactly one branch. Devices below API 19 with a
            // manufacturer other than the one tested, and API 19 releases that sort before "4.4.3"
            // as strings, keep the plain decimal count. All other devices multiply the count by
            // 26. For example, "0014" becomes "20" in the first case and "520" in the second.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                pulses.set(i, Integer.toString(Integer.parseInt(pulses.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER
                    .equalsIgnoreCase("HTC")) {
                pulses.set(i, Integer.toString((Integer.parseInt(pulses.get(i), 16) * 26)));
            }
        }
        // The first output field is derived with this formula and truncated by the int cast:
        // "006D" is 109, 109 * .241246 is about 26.2958, and 1000000 divided by that gives 38028.
        double period = 1000000D / (frequency * .241246);
        pulses.add(0, Integer.toString((int) period));
        // Every field, the last included, gets a trailing comma, for example
        // "38028,8346,4160,...," under the multiply-by-26 branch; the split in transmitConsumerIr
        // discards the empty tail.
        String pattern = "";
        for (String pulse : pulses)
            pattern += pulse + ",";
        return pattern;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        // Only read by transmitConsumerIr, and only when hasConsumerIr is true.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Called from onCreateView only below API 19; any failure leaves irsendMethod null.
     */
    public void initIrda() {
        //Get the irda service
        irdaService = getActivity().getSystemService("irda");
        // Without the service there is nothing to reflect on; returning here keeps irsendMethod
        // null, so clicks show the toast instead.
        if (irdaService == null) {
            return;
        }
        //Find the write_irsend() function
        Class irdaClass = irdaService.getClass();
        Class[] paramStrArg = {String.class}; //"String" paramater for write_irsend()
        try {
            // getMethod finds only public methods, inherited ones included, that take exactly one
            // String; a NoSuchMethodException is printed and leaves the field null.
            irsendMethod = irdaClass.getMethod("write_irsend", paramStrArg);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the same API 19 split as onCreateView, so each click goes to the transport that was
        // initialised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitConsumerIr(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrdaCommand(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so each return to this screen calls trackScreen again with the
        // same name.
        MyApplication.getInstance().trackScreen("Polaroid FLM1511");
    }



}

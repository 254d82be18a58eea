/*
 * Turns taps on a TV remote layout into infrared transmissions. onCreateView inflates the layout
 * and decides whether an emitter is present. It then makes this fragment the click listener for
 * the buttons, converts one hex code string per button with buildPattern, stores the result in
 * patterns keyed by view id, and initializes the sender for the running SDK level. On a tap,
 * onClick uses ConsumerIrManager from API 19 on (transmitIr parses the stored string back into
 * numbers) and otherwise the reflective irda service (sendViaIrda passes the string unchanged).
 * onCreateView must set hasIrEmitter, patterns and the chosen sender before a tap can be handled.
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
 * Acts as the one click listener for the remote's buttons, so every handled tap goes through
 * onClick. The fields below are filled during onCreateView.
 */
public class AkaiTV07Fragment extends Fragment implements View.OnClickListener {

    /**
     * Receiver object for the reflective write_irsend call. Only initIrda assigns it, so it stays
     * null on API 19 and later.
     */
    Object irdaService;
    View rootView;
    /**
     * Maps a button's view id to the comma-separated string built by buildPattern. It is a raw
     * SparseArray, so reads cast to String, and get returns null for an id that was never put.
     */
    SparseArray patterns;
    /**
     * Assigned by initConsumerIr only when SDK_INT is 19 or higher; the pre-19 path never reads
     * it.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Boxed flag that is unboxed by the && and ! tests in both senders, so onCreateView must
     * assign it before any tap. Before API 19 it ends up true only when the irda service exists
     * and write_irsend was found.
     */
    Boolean hasIrEmitter;
    /**
     * Reflective handle to write_irsend(String). It stays null if the lookup failed, and in that
     * case onCreateView forces hasIrEmitter to false.
     */
    Method irsendMethod;

    /**
     * Parses the stored string for the tapped view back into numbers: element 0 is the carrier
     * frequency and the rest are timings. For "41451,416,416," split gives three elements, because
     * Java drops the trailing empty piece, so p gets the two values 416 and 416.
     */
    @TargetApi(23)
    private void transmitIr(View v) {

        // Null when the id has no entry. With an emitter present, that case matches neither branch
        // and sends nothing.
        String pattern = (String) patterns.get(v.getId());
        if (pattern != null && hasIrEmitter) {
            String encodedp[] = pattern.split(",");
            // One slot shorter than the split result, because element 0 is the frequency and not a
            // timing.
            int[] p = new int[encodedp.length - 1];

            // Reads with an offset of one, so p[0] receives the first timing and the frequency is
            // skipped.
            for (int r = 0; r < p.length; r++) {
                p[r] = Integer.parseInt(encodedp[r + 1]);

                // Logs each timing under the PATTERN tag on every tap.
                Log.d("PATTERN", encodedp[r + 1]);
            }
            try {
                // The frequency is parsed again from element 0 on each tap. consumerIrManager was
                // assigned by initConsumerIr under the same SDK condition that routes taps here.
                consumerIrManager.transmit(Integer.parseInt(encodedp[0]), p);
                // Sends the same frame a second time right after the first. If the first call
                // throws, control jumps to the catch and this line does not run.
                consumerIrManager.transmit(Integer.parseInt(encodedp[0]), p);

                Log.d("FREQ", encodedp[0]);
            } catch (IllegalArgumentException e) {

                // A rejected frequency or pattern is only printed; the user sees no toast in this
                // case.
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {

            // Reached only when hasIrEmitter is false. The toast string resource is shown whether
            // or not a pattern exists for the tapped button.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Pre-API-19 sender. It passes the stored string unchanged to write_irsend, including the
     * leading frequency and the trailing comma, and does not parse it into numbers.
     */
    private void sendViaIrda(View v2) {

        String pattern2 = (String) patterns.get(v2.getId());
        if (pattern2 != null && hasIrEmitter) {
            try {
                // irsendMethod is non-null here. On this path, onCreateView leaves hasIrEmitter
                // true only after it confirms that the method lookup succeeded.
                irsendMethod.invoke(irdaService, pattern2);
            } catch (IllegalArgumentException e) {
                // Each of the three reflective failures is printed and swallowed, so a failed send
                // gives the user no feedback.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        } else if (!hasIrEmitter) {

            // Same no-emitter toast as the ConsumerIr path, shown regardless of whether the button
            // has a pattern.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Produces the "frequency,t1,t2,...," form that both senders consume. It drops the first
     * token, parses the second as hex into carrierFrequency, and drops the next two. Each
     * remaining token is converted from hex and, in one SDK branch, multiplied by 26.
     * Precondition: at least four tokens, each valid hex. Fewer tokens make remove(0) throw
     * IndexOutOfBoundsException, and a bad token throws NumberFormatException out of onCreateView.
     */
    protected String buildPattern(String cF) {

        // Accumulator for the joined output, extended with += in the loop at the end.
        String result = "";

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove(0) calls below would throw UnsupportedOperationException on it. Splitting on a
        // single space means a double space yields an empty token, which parseInt rejects.
        List<String> rawPatternList = new ArrayList<String>(
                Arrays.asList(cF.split(" ")));
        // Remove type
        rawPatternList.remove(0);
        // Extract carrierFrequency from the beginning
        int carrierFrequency = Integer.parseInt(rawPatternList.remove(0), 16);
        // Remove the two heading elements that are not part of pattern
        rawPatternList.remove(0);
        rawPatternList.remove(0);
        // Convert each element from hex, scaling it to microseconds where required
        for (int i = 0; i < rawPatternList.size(); i++) {
            // Together the two branches cover every device. Plain hex values are kept on SDK below
            // 19 with any other manufacturer, or on SDK 19 with a release string that sorts below
            // "4.4.3". Every other device, including pre-19 devices from the named manufacturer,
            // gets scaled values. The release test is a String comparison, so "4.4.2" takes the
            // first branch and "4.4.4" takes the second.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                    || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Plain conversion: a token "0010" becomes "16". set keeps the list size, so the
                // loop bound stays valid.
                rawPatternList.set(i, Integer.toString(Integer
                        .parseInt(rawPatternList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Scaled conversion: a token "0010" becomes 16 * 26 = 416.
                rawPatternList.set(i, Integer.toString(Integer
                        .parseInt(rawPatternList.get(i), 16) * 26));
            }
        }

        // Put back carrier frequency at the beginning of processed pattern
        rawPatternList
                .add(0, Integer.toString((int) (1000000 / (carrierFrequency * 0.241246))));

        // Runs after the frequency has been put back at index 0, so the output starts with it. For
        // example, a frequency token "0064" (100) gives (int)(1000000 / 24.1246) = 41451, since
        // the cast truncates 41451.46. Every element, the last one included, is followed by a
        // comma.
        for (String aRawPatternList : rawPatternList) {
            result += aRawPatternList + ",";
        }
        // With the examples above the result reads "41451,416,416,". transmitIr depends on split
        // discarding the trailing empty piece.
        return result;
    }

    /**
     * Fetches the platform consumer IR service. onCreateView calls it only when SDK_INT is 19 or
     * higher, and it must run before the first tap reaches transmitIr.
     */
    @TargetApi(23)
    public void initConsumerIr() {

        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Pre-19 setup: fetches the "irda" system service and looks up its write_irsend(String) by
     * reflection. Precondition: the service is non-null, or getClass throws NullPointerException.
     * onCreateView calls this only after hasIrEmitter has confirmed that the service exists.
     */
    public void initIrda() {

        irdaService = getActivity()
                .getSystemService("irda");
        Class irdaCls = irdaService.getClass();
        // Parameter types for getMethod: exactly one String, matching the single string that
        // sendViaIrda passes.
        Class[] irparam2 = new Class[1];
        irparam2[0] = String.class;

        try {
            // getMethod finds only public methods, inherited ones included.
            irsendMethod = irdaCls.getMethod("write_irsend",
                    irparam2);
        } catch (NoSuchMethodException e) {
            // On failure irsendMethod stays null. onCreateView reads it right after this call to
            // turn hasIrEmitter off.
            e.printStackTrace();
        }
    }

    /**
     * Routes a tap by SDK level. The two conditions are complementary, so exactly one sender runs
     * per tap, and taps on views without a pattern are filtered inside the senders.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitIr(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendViaIrda(v);
        }


    }

    /**
     * Sets up the fragment's state in order: emitter detection, listeners, the pattern table, then
     * sender initialization, which may revise hasIrEmitter. Patterns are converted on each view
     * creation, so the SDK branch in buildPattern is fixed at that point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //set up the layout for This fragment//
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);


        // From API 19 on, presence is the package manager's consumer IR feature flag.
        if (Build.VERSION.SDK_INT >= 19) {
            hasIrEmitter = getActivity().getApplicationContext()
                    .getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        } else {
            // Before API 19, presence means the "irda" system service exists. The check after the
            // pattern table can still turn this off.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
        }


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


        // A new table is created on each onCreateView and replaces any previous one.
        patterns = new SparseArray();

        // Every entry starts with the same four header tokens, so every pattern gets the same
        // carrier frequency; the entries differ only in their timing tokens.
        patterns.put(R.id.powerOnOff, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.mute, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.buttonAV, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button1, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button2, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button3, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button4, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button5, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button6, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button7, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button8, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button9, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.button0, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.index, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.Ch_list, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.volume_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.channel_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.channel_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.menu_full, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.Ok_left, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.Ok_right, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.Ok_Up, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.OK_Down, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.red, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.green, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.blue, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patterns.put(R.id.yellow, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Runs after hasIrEmitter was first set, because the pre-19 branch uses it to skip
        // initIrda when no irda service exists.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && hasIrEmitter) {
            initIrda();
            // Narrows presence to a service whose write_irsend was found, so sendViaIrda can
            // invoke the method without a null check.
            hasIrEmitter = irsendMethod != null;
        }
        // The returned view already has its listeners, and the pattern table is in place before
        // any tap can reach onClick.
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's label through the MyApplication singleton's trackScreen each time
        // the fragment resumes.
        MyApplication.getInstance().trackScreen("Akai TV 07");
    }
}

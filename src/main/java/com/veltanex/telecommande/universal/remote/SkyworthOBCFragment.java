/*
 * Maps a fixed table of hex infrared codes to the buttons of the shared remote layout and
 * transmits the converted code when one is tapped. onCreateView must run first. It computes
 * hasIrEmitter, wires every button to onClick, fills codesByButtonId through buildIrPattern, and
 * initialises either ConsumerIrManager or the reflected write_irsend method of the "irda" service.
 * onClick sends through transmitConsumerIr from KitKat on and through sendIrdaCommand below it.
 * Both read the shared code table and flag and show a toast when no emitter is available.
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
import java.util.List;

/**
 * The fragment listens to its own buttons, so one onClick dispatches every tap.
 */
public class SkyworthOBCFragment extends Fragment implements View.OnClickListener {

    /**
     * Platform IR manager, set by initConsumerIr on API 19 and later and used only by
     * transmitConsumerIr.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed flag read on each click; set in onCreateView and, below KitKat, narrowed to whether
     * write_irsend was found.
     */
    Boolean hasIrEmitter;
    /**
     * The "irda" system service object, set only below KitKat and used as the receiver of the
     * reflected call.
     */
    Object irdaService;
    /**
     * Reflected write_irsend(String) of irdaService; null when the lookup fails.
     */
    Method writeIrsendMethod;
    /**
     * Raw map from button view id to the string built by buildIrPattern; values are cast back to
     * String on lookup, and ids without an entry give null.
     */
    SparseArray codesByButtonId;
    /**
     * Root of the inflated layout, assigned and returned in onCreateView.
     */
    View rootView;

    /**
     * Sends a stored string such as "38028,8918,4472,546,572,...," through ConsumerIrManager.
     * String.split drops the empty piece after the final comma, so each copied element is a
     * number.
     */
    @TargetApi(23)
    private void transmitConsumerIr(View view) {
        //check if the button has a corresponding code
        String code = (String) codesByButtonId.get(view.getId());

        // An emitter with no entry for the id does nothing at all; the toast below is only for a
        // false flag.
        if (code != null && hasIrEmitter) {
            //build the pattern for the given button/code
            String[] pattern = code.split(",");
            //the first element is the frequency, the rest is the pattern
            int[] irPattern = new int[pattern.length - 1];
            //copy the pattern without frequency
            for (int i = 0; i < irPattern.length; i++) {
                // A non-numeric element would throw from here, outside the try below.
                irPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            //send it out the IR emitter
            try {
                // transmit takes the frequency in Hz and alternating on/off durations starting
                // with an on period; calling it twice emits the frame twice for every tap.
                irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
                irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed, so the user sees nothing.
                e.printStackTrace();
            }
        } else if(!hasIrEmitter){
            // Shown with the R.string.toast text through the application context.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-KitKat path: the whole converted string, frequency first and trailing comma included,
     * goes unchanged to write_irsend as its single argument.
     */
    private void sendIrdaCommand(View view) {
        //look up the code for the clicked button
        String code = (String) codesByButtonId.get(view.getId());
        if (code != null && hasIrEmitter) {
            try {
                // The three reflective exceptions below are printed and otherwise ignored, so a
                // failed send is silent.
                writeIrsendMethod.invoke(irdaService, code);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if(!hasIrEmitter){
            // Same toast as the KitKat path when the flag is false.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    //Converts a space separated Pronto hex code into "frequency,duration,duration,..."
    protected String buildIrPattern(String hexString) {

        //break the pattern to hex codes
        List<String> decArray = new ArrayList<>(Arrays.asList(hexString.split(" ")));
        //the first element is not of interest here
        decArray.remove(0);
        //the second element holds the frequency code
        int decimalFreq = Integer.parseInt(decArray.remove(0), 16);
        //the third and fourth elements are not of interest either
        decArray.remove(0);
        // After the four header words are removed, only burst on/off words remain, e.g. "0000 006D
        // 0022 0002 0157 00AC ..." leaves a list starting at "0157".
        decArray.remove(0);
        // Each hex word is replaced in place by a decimal string; the device test gives the same
        // branch for every word.
        for (int i = 0; i < decArray.size(); i++) {
            // Raw decimal counts are kept on API 19 releases whose version string sorts before
            // "4.4.3" ("4.4.2" does, "4.4.4" does not, since this is a string comparison), and
            // below API 19 unless Build.MANUFACTURER matches the name in the check.
            if (((android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT)
                    && (Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
                    || ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
                    && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                decArray.set(i, Integer.toString(Integer.parseInt(decArray.get(i), 16)));
            } else {
                // Every case that fails the test above passes this one: API 19+ with a newer
                // release string, or below 19 with the matching manufacturer.
                if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
                        || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                    // Scales each count by 26: "0015" (21) becomes 546, "0041" (65) becomes 1690,
                    // "0E94" (3732) becomes 97032. 26 is close to the period in microseconds of
                    // the roughly 38 kHz carrier computed below.
                    decArray.set(i, Integer.toString(Integer.parseInt(decArray.get(i), 16) * 26));
                }
            }
        }
        //factor converting the frequency code to Hz
        double pulseDuration = 0.241246;

        // For code "006D" (109): 109 × 0.241246 = 26.2958, and 1E06 / 26.2958 ≈ 38028.1. A zero
        // code divides by zero in floating point and gives infinity rather than an exception.
        double frequencyHz = 1E06 / (decimalFreq * pulseDuration);
        // The cast truncates 38028.1 to 38028, and index 0 is where both senders expect the
        // frequency.
        decArray.add(0, Integer.toString((int) frequencyHz));

        // Every value is followed by a comma, so the result ends with one, e.g.
        // "38028,8918,4472,...,97032,"; the senders rely on split dropping that final empty piece.
        String newPattern = "";

        for (String value: decArray){
            newPattern += value + ",";
        }
        return newPattern;
    }

    /**
     * Fetches ConsumerIrManager by the "consumer_ir" service name; called only from onCreateView
     * on API 19 and later.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getActivity().getSystemService("consumer_ir");
    }

    /**
     * Finds a public write_irsend(String) on the runtime class of the irda service by reflection,
     * so no compile-time access to that class is needed.
     */
    public void initIrda() {
        // Fetched again here instead of being reused from the check in onCreateView.
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try {
            // getMethod searches public methods only, inherited ones included.
            writeIrsendMethod = irdaClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            // On failure writeIrsendMethod stays null, and onCreateView then sets hasIrEmitter to
            // false.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same API split as onCreateView, so each tap goes to the back end initialised there.
     */
    @Override
    public void onClick(View view) {
        //check api version
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The manager fetched in onCreateView is used here.
            transmitConsumerIr(view);
        } else if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)) {
            // The reflected method found in onCreateView is used here.
            sendIrdaCommand(view);
        }
    }

    /**
     * Sets the flag, the code table and the IR back end that the send methods read, so this must
     * complete before any click arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the host attaches the returned view.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // True with the consumer IR feature on any API level, or below KitKat when the "irda"
        // service exists.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                || ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
                && (getActivity().getSystemService("irda") != null));
        // Assign OnClickListeners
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

        // Ch_list, red, green, blue and yellow are wired above but get no entry here, so with an
        // emitter present tapping them sends nothing.
        codesByButtonId = new SparseArray<>();
        // Each code is converted once, at view creation, so the duration scaling follows this
        // device's API level, release and manufacturer.
        codesByButtonId.put(R.id.powerOnOff, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.buttonAV, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButtonId.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // From API 19 on only the manager is fetched, and hasIrEmitter keeps the feature result
        // from above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //initialize consumer ir
            initConsumerIr();
        } else if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) && hasIrEmitter) {
            // Reflection runs only while the flag is still true below KitKat.
            initIrda();
            // Below KitKat the flag ends up true only if write_irsend was found.
            hasIrEmitter = writeIrsendMethod != null;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the app-wide tracker under its label each time the fragment
        // resumes.
        MyApplication.getInstance().trackScreen("Skyworth OBC");
    }
}

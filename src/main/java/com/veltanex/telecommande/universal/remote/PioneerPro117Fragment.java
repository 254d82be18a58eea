/*
 * Shows the same remote layout as the other fragment, with its own code table and a different
 * duration conversion. onCreateView inflates the layout and attaches this fragment as the listener
 * for every button. It then builds irCodes through buildIrPattern and prepares either
 * ConsumerIrManager (API 19 and up) or the reflective write_irsend method (below that). onClick
 * chooses the send path with the same API test. Stored codes are comma-separated strings: carrier
 * frequency first, then durations.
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
import java.util.List;

/**
 * The emitter flag, service handles and code table are all set in onCreateView and read in
 * onClick.
 */
public class PioneerPro117Fragment extends Fragment implements View.OnClickListener {

    /**
     * Starts from the platform consumer-IR feature flag on every API level. Below API 19 it is
     * overwritten by the irda service check and then by whether write_irsend was found.
     */
    Boolean hasIrEmitter;
    /**
     * write_irsend(String) found reflectively; null if the lookup failed.
     */
    Method irWriteMethod;
    /**
     * Obtained only on API 19 and up.
     */
    ConsumerIrManager consumerIrManager;
    View rootView;
    /**
     * Result of getSystemService("irda"), set in initIrda.
     */
    Object irdaService;
    /**
     * Button id to code string; ids without a code give null on lookup.
     */
    SparseArray irCodes;


    /**
     * Sends the clicked button's code through ConsumerIrManager: field 0 of the comma-split string
     * is the frequency, and the rest fill the int pattern. With an emitter but no code for the id,
     * the click does nothing; with no emitter, the toast is shown.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitConsumerIr(View view) {

        String irPattern = (String) irCodes.get(view.getId());

        if (irPattern != null && hasIrEmitter) {

            String[] irPatternSplit = irPattern.split(",");
            // One element per duration; the trailing comma from buildIrPattern adds no field
            // because split drops trailing empty strings.
            int[] pattern = new int[irPatternSplit.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(irPatternSplit[i + 1]);
                Log.d("PATTERN", irPatternSplit[i + 1]);
            }
            try {
                // Parsed once and reused for both transmissions. Because it sits inside the try, a
                // non-numeric field throws NumberFormatException, a subclass of
                // IllegalArgumentException, and is only printed.
                int freq = Integer.parseInt(irPatternSplit[0]);
                consumerIrManager.transmit(freq, pattern);
                // The code is sent a second time right after the first.
                consumerIrManager.transmit(freq, pattern);
                Log.d("FREQ", irPatternSplit[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Older-release path: hands the full stored string, frequency field and trailing comma
     * included, to write_irsend. All reflective failures, including exceptions from inside the
     * invoked method, are printed and swallowed.
     */
    private void transmitIrda(View view) {
        String irPattern = (String) irCodes.get(view.getId());

        if (irPattern != null && hasIrEmitter) {
            try {
                irWriteMethod.invoke(irdaService, irPattern);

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
     * Turns a space-separated hex code into the comma-separated form the senders read. The first
     * four words are header; the carrier comes from the second, and every remaining word becomes a
     * duration. On the scaled branch, unlike the other fragment's fixed factor, each count is
     * converted using this code's own frequency word.
     */
    protected String buildIrPattern(String irCode) {
        // Copied into an ArrayList so remove(0) works; the list from Arrays.asList is fixed-size.
        List<String> lirCode = new ArrayList<String>(Arrays.asList(irCode.split(" ")));

        lirCode.remove(0);               // format word
        // Parsed from hex and kept raw, because both the duration scaling and the carrier formula
        // use it.
        int freq = Integer.parseInt(lirCode.remove(0), 16);
        lirCode.remove(0);               // once-sequence burst pair count
        lirCode.remove(0);               // repeat-sequence burst pair count

        for (int i = 0; i < lirCode.size(); i++) {                                      // hex to decimal
            // Raw counts are kept below API 19 without the named manufacturer, or on API 19 with a
            // release string lexicographically below "4.4.3". Every other case takes the scaled
            // branch, so each word is converted.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                lirCode.set(i, Integer.toString(Integer.parseInt(lirCode.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Duration = count × frequency word × 0.241246, rounded to the nearest integer: a
                // count of 10 with a frequency word of 100 gives 241.246, stored as 241.
                // Math.round returns long here, hence the int cast.
                lirCode.set(i, Integer.toString((int) Math.round(Integer.parseInt(lirCode.get(i), 16) * freq * 0.241246)));
            }
        }
        // Carrier in Hz, truncated: a frequency word of 100 gives 1000000 / 24.1246 ≈ 41451. The
        // product freq × 0.241246 is the carrier period in microseconds, which is why it is also
        // the per-count factor above.
        int irFreq = (int) (1000000 / (freq * 0.241246));
        lirCode.add(0, Integer.toString(irFreq));                             // carrier frequency goes first in the list
        // Each field gets a comma after it, so the string always ends with one.
        String output = "";
        for (String s : lirCode) {                                                // join as comma-separated string
            output += s + ",";
        }
        return output;
    }

    /**
     * Fetches ConsumerIrManager; onCreateView calls it only on API 19 and up.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        consumerIrManager =
                (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Finds write_irsend(String) on the irda service's runtime class. getClass is called on the
     * service directly, so callers must first confirm it exists, as onCreateView does.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        @SuppressWarnings("rawtypes")
        Class irdaClass = irdaService.getClass();
        Class[] parameter = new Class[1];
        parameter[0] = String.class;

        try {
            // On NoSuchMethodException the field stays null, and onCreateView then clears
            // hasIrEmitter.
            irWriteMethod = irdaClass.getMethod("write_irsend", parameter);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two API checks are complementary, so each click takes exactly one path, the one prepared
     * in onCreateView.
     */
    @Override
    public void onClick(View view) {

        if (Build.VERSION.SDK_INT >= 19) {
            transmitConsumerIr(view);

        } else if (Build.VERSION.SDK_INT < 19) {
            transmitIrda(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // The string is the platform consumer-IR feature name; this value is final only on API 19
        // and up.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        //Enable buttons
        Button btn = (Button) rootView.findViewById(R.id.mute);
        // One Button variable is reused for each lookup. Every button, including the colour keys
        // that have no code, routes to onClick.
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.powerOnOff);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.buttonAV);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button0);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button1);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button2);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button3);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button4);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button5);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button6);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button7);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button8);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.button9);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.index);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.Ch_list);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.Ok_Up);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.volume_UP);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.channel_UP);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.Ok_left);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.Ok);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.Ok_right);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.volume_DOWN);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.channel_DOWN);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.OK_Down);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.menu_full);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.red);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.green);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.blue);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.yellow);
        btn.setOnClickListener(this);

        // Raw SparseArray; values are Strings and are cast when read.
        irCodes = new SparseArray();

        // Codes are converted once, at view creation, so the device-dependent unit choice in
        // buildIrPattern stays fixed while this view lives.
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 7157"));
        irCodes.put(R.id.mute, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 7156"));
        // This entry is longer than the rest; because buildIrPattern discards the header counts,
        // all its words go out as one pattern.
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 0004 0000 0044 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 7156 2626 1313 0262 0727 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0262 0262 0262 0262 0727 0262 7156"));
        irCodes.put(R.id.button1, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button2, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button3, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button4, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button5, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button6, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button7, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button8, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button9, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.button0, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.index, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 7157"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 7156"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 0004 0000 0022 2626 1313 0263 0263 0263 0727 0263 0263 0263 0727 0263 0263 0263 0727 0263 0263 0263 0727 0263 0727 0263 0263 0263 0727 0263 0263 0263 0727 0263 0263 0263 0727 0263 0263 0263 0263 0263 0727 0263 0727 0263 0263 0263 0727 0263 0263 0263 0263 0263 0727 0263 0727 0263 0263 0263 0263 0263 0727 0263 0263 0263 0727 0263 0727 0263 0263 0263 7157"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 7157"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 7157"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 7157"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0727 0262 7157"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 7157"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 0004 0000 0022 2626 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 7156"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 0004 0000 0022 2627 1313 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0262 0262 0727 0262 0262 0262 0262 0262 0262 0262 0727 0262 0262 0262 0262 0262 0727 0262 0262 0262 0727 0262 0727 0262 0727 0262 0262 0262 7157"));


        // On API 19 and up the manager is fetched even when the feature flag is false, but every
        // send is still gated by hasIrEmitter.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();

        } else if (Build.VERSION.SDK_INT < 19) {
            // Below API 19 the feature flag is replaced by whether an irda service exists;
            // initIrda runs only then because it dereferences that service.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
            if (hasIrEmitter) {
                initIrda();
                // A service without write_irsend counts as no emitter, so clicks show the toast
                // rather than invoke a null method.
                hasIrEmitter = irWriteMethod != null;
            }
        }

        return rootView;
    }

    /**
     * Reports this screen to the application's tracking on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Report the screen view.
        MyApplication.getInstance().trackScreen("Pioneer Pro117");
    }


}

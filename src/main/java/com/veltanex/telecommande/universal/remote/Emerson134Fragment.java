/*
 * Full remote page for one TV code set. It maps button view ids to converted infrared code strings
 * and sends the matching string when a button is tapped. onCreateView wires the buttons to this
 * fragment, fills codeMap through parseIrCode, then sets up either the platform consumer-IR
 * manager (API 19 and up) or a reflected IrDA write method (older devices). onClick repeats the
 * API-level test to choose between sendIrPattern and sendIrdaCommand. hasIrSupport gates both
 * senders and triggers a toast when no IR hardware is available.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
 * State is filled in onCreateView and read by the click handlers.
 */
public class Emerson134Fragment extends Fragment implements OnClickListener {
    /**
     * View id to "frequency,duration,...," string. An id missing from the map makes a click silent
     * when IR support is present.
     */
    SparseArray codeMap;
    ConsumerIrManager consumerIr;
    /**
     * Starts as the consumer-IR feature check. On pre-19 devices with an "irda" service, it
     * becomes whether irdaWriteMethod was found.
     */
    Boolean hasIrSupport;
    /**
     * Service object and its write_irsend(String) method, found by reflection in initIrda. The
     * method stays null if the lookup fails.
     */
    Object irdaService;
    Method irdaWriteMethod;
    View rootView;

    /**
     * Splits the stored string on commas: field 0 is the frequency and the rest become the int
     * pattern. For "36682,16,416," Java's split drops the trailing empty field, giving frequency
     * 36682 and pattern {16, 416}.
     */
    @TargetApi(23)
    private void sendIrPattern(View v) {
        String code = (String) this.codeMap.get(v.getId());
        // Unsupported hardware shows a toast. A missing code with hardware present just returns.
        if (code == null || !this.hasIrSupport.booleanValue()) {
            if (!this.hasIrSupport.booleanValue()) {
                // 1 is the value of Toast.LENGTH_LONG.
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), 1).show();
                return;
            }
            return;
        }
        String[] strArray = code.split(",");
        // One shorter than the field count, because field 0 is the frequency.
        int[] pattern = new int[(strArray.length - 1)];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = Integer.parseInt(strArray[i + 1]);
            Log.d("PATTERN", strArray[i + 1]);
        }
        try {
            // The pattern is sent twice in a row. A bad frequency field or a transmit rejection
            // raises IllegalArgumentException, which is printed and swallowed.
            this.consumerIr.transmit(Integer.parseInt(strArray[0]), pattern);
            this.consumerIr.transmit(Integer.parseInt(strArray[0]), pattern);
            Log.d("FREQ", strArray[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-API-19 sender. It hands the whole comma string, frequency first, to write_irsend through
     * reflection, and prints any reflection failure without retrying.
     */
    private void sendIrdaCommand(View v) {
        String code = (String) this.codeMap.get(v.getId());
        if (code == null || !this.hasIrSupport.booleanValue()) {
            if (!this.hasIrSupport.booleanValue()) {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), 1).show();
                return;
            }
            return;
        }
        try {
            // Reached only when hasIrSupport is true. After initIrda, that holds only if
            // irdaWriteMethod is non-null.
            this.irdaWriteMethod.invoke(this.irdaService, new Object[]{code});
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    // Converts a Pronto hex code into a "frequency,pattern,..." string
    protected String parseIrCode(String irCode) {
        // The first word is discarded and the second, read as hex, is the frequency. The third and
        // fourth words are dropped, so only duration words remain for the loop. Fewer than four
        // words makes remove throw IndexOutOfBoundsException.
        List<String> split = new ArrayList(Arrays.asList(irCode.split(" ")));
        split.remove(0);
        int frequency = Integer.parseInt(split.remove(0), 16);
        split.remove(0);
        split.remove(0);
        for (int i = 0; i < split.size(); i++) {
            // Devices below API 19 that are not HTC, and API 19 devices whose release string sorts
            // before "4.4.3" in plain string order, keep raw counts: "0010" becomes "16".
            if ((VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (VERSION.SDK_INT == 19 && VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                split.set(i, Integer.toString(Integer.parseInt(split.get(i), 16)));
            } else if (VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Every other device lands here, including API 19 and up with a later release and
                // pre-19 HTC devices. Each count is multiplied by 26, so "0010" becomes "416".
                split.set(i, Integer.toString(Integer.parseInt(split.get(i), 16) * 26));
            }
        }
        // The frequency is prepended as field 0. For a frequency word "0071" (113), 1000000 / (113
        // * 0.241246) = 36682.7, which truncates to 36682.
        split.add(0, Integer.toString((int) (1000000.0d / (((double) frequency) * 0.241246d))));
        Iterator it = split.iterator();
        String result = "";
        while (it.hasNext()) {
            // Appends a comma after every value, the last one included, matching what
            // sendIrPattern splits.
            result = result + ((String) it.next()) + ",";
        }
        return result;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        // "consumer_ir" is the string behind Context.CONSUMER_IR_SERVICE. sendIrPattern uses this
        // field without a null check, so this must run before clicks on API 19 and up.
        this.consumerIr = (ConsumerIrManager) getActivity().getSystemService("consumer_ir");
    }

    /**
     * Callers must confirm the "irda" service is non-null first, because getClass is called on it
     * directly. A NoSuchMethodException is printed and leaves irdaWriteMethod null, which
     * onCreateView turns into hasIrSupport false.
     */
    public void initIrda() {
        this.irdaService = getActivity().getSystemService("irda");
        Class serviceClass = this.irdaService.getClass();
        Class[] argTypes = new Class[]{String.class};
        try {
            this.irdaWriteMethod = serviceClass.getMethod("write_irsend", argTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same API-19 split as onCreateView, so each click goes to the sender that was
     * prepared for this device.
     */
    public void onClick(View v) {
        if (VERSION.SDK_INT >= 19) {
            sendIrPattern(v);
        } else if (VERSION.SDK_INT < 19) {
            sendIrdaCommand(v);
        }
    }

    /**
     * Feature check first, then listeners, then the code map, and finally sender setup. On the
     * IrDA path, that last step overwrites hasIrSupport.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each findViewById cast below expects the id to be a Button in the full-remote layout.
        this.rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        this.hasIrSupport = Boolean.valueOf(getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
        ((Button) this.rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // Strings are converted here, once per view creation, with the device branch in
        // parseIrCode fixed at that moment.
        this.codeMap = new SparseArray();

        // All entries begin with the same four words as this one, so every button shares one
        // frequency. Only the duration words that follow vary.
        this.codeMap.put(R.id.powerOnOff,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.mute,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button1, parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button2,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button3,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button4,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button5,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button6,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button7,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button8,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button9,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.button0,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));

        this.codeMap.put(R.id.index,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.Ch_list,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.volume_UP,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.Ok_Up,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.channel_UP,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));

        this.codeMap.put(R.id.Ok,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.volume_DOWN,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.OK_Down,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.channel_DOWN,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        this.codeMap.put(R.id.menu_full,parseIrCode("0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));



        // API 19 and up gets the platform manager. Older devices are set up only when an "irda"
        // service exists, and otherwise keep the feature-based flag with no sender prepared.
        if (VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            initIrda();
            this.hasIrSupport = Boolean.valueOf(this.irdaWriteMethod != null);
        }
        return this.rootView;
    }

    public void onResume() {
        super.onResume();
        // Reports this screen under a fixed label through MyApplication on every resume, not only
        // on first creation.
        MyApplication.getInstance().trackScreen("Emerson 134");
    }
}

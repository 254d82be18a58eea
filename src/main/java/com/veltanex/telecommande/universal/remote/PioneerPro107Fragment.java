/*
 * Shows a full remote-control layout and sends an infrared code for the pressed button.
 * onCreateView inflates the layout and decides whether an emitter exists. It then registers this
 * fragment as the click listener for every button and fills irPatterns with one converted code per
 * button id. Last, it prepares either ConsumerIrManager (API 19 and up) or a reflective handle to
 * an "irda" system service (older releases). onClick picks the send path with the same API-level
 * test, so a click always uses the path that was set up. Stored codes are comma-separated strings:
 * carrier frequency first, then on/off durations.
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
 * All send state (emitter flag, service handles, code table) is set in onCreateView and read in
 * onClick, so clicks depend on that setup having run.
 */
public class PioneerPro107Fragment extends Fragment implements View.OnClickListener {

    /**
     * Maps a button view id to its code string from toIrPattern; filled once in onCreateView and
     * read on each click, with unmapped ids giving null.
     */
    SparseArray irPatterns;
    /**
     * Boxed flag that gates every send; set in onCreateView, and on older releases later narrowed
     * to whether the reflective send method was found.
     */
    Boolean hasIrEmitter;
    /**
     * Obtained in initConsumerIr on API 19 and up; stays null on older releases, where the IrDA
     * path is used instead.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Inflated layout root; every button lookup in onCreateView goes through it.
     */
    View rootView;

    /**
     * Sends the clicked button's code through ConsumerIrManager. The stored string is split on
     * commas: field 0 is the carrier frequency and the rest become the int duration array, so the
     * array is one shorter than the field count. The trailing comma added by toIrPattern creates
     * no empty field because String.split drops trailing empty strings.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendConsumerIr(View v) {

        // Ids with a listener but no code, such as the colour keys, give null here.
        String irPatternAsString = (String) irPatterns.get(v.getId());

        // With an emitter but no code for the id, the click does nothing; without an emitter, the
        // toast below is shown whether or not a code exists.
        if(irPatternAsString!=null && hasIrEmitter){

            String[] irPatternAsStringSplitted = irPatternAsString.split(",");

            // Example: "41451,16,8," splits into three fields, giving frequency 41451 and the
            // two-element array {16, 8}.
            int[] irPattern = new int[irPatternAsStringSplitted.length - 1];

            for(int i = 0; i < irPattern.length; i++) {
                irPattern[i] = Integer.parseInt(irPatternAsStringSplitted[i+1]);
                Log.d("PATTERN", irPatternAsStringSplitted[i+1]);
            }

            try {
                // The same pattern is transmitted twice, back to back. A frequency or pattern the
                // manager rejects throws IllegalArgumentException, which is only printed.
                consumerIrManager.transmit(Integer.parseInt(irPatternAsStringSplitted[0]), irPattern);
                consumerIrManager.transmit(Integer.parseInt(irPatternAsStringSplitted[0]), irPattern);
                Log.d("FREQ", irPatternAsStringSplitted[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else if (!hasIrEmitter) {
            // Shown on every click while no emitter is available, including clicks on buttons that
            // have no code.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Object returned by getSystemService("irda"); initIrda inspects its runtime class for the
     * send method.
     */
    Object irdaService;
    /**
     * Reflective handle to write_irsend(String) on irdaService. It stays null when the lookup
     * fails, and onCreateView turns that into hasIrEmitter = false.
     */
    Method irsendMethod;

    /**
     * Sends the clicked button's code on releases before API 19 by passing the whole stored
     * string, frequency field and trailing comma included, to write_irsend. No parsing happens
     * here. Every reflective failure, including an exception thrown inside the service method
     * (InvocationTargetException), is printed so the click does not crash.
     */
    private void sendIrdaCommand(View v) {
        String irPatternAsString = (String) irPatterns.get(v.getId());
        if(irPatternAsString!=null && hasIrEmitter){
            try {
                irsendMethod.invoke(irdaService, irPatternAsString);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
        else if (!hasIrEmitter) {
        // Same no-emitter toast as the ConsumerIrManager path.
        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

    }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String toIrPattern(String pronto){

        // Splits on single spaces and copies into an ArrayList, because the list from
        // Arrays.asList cannot shrink and the next steps remove items. Every word must be hex: a
        // non-hex word makes parseInt throw NumberFormatException, which is not caught here and
        // would abort onCreateView.
        List<String> listPattern = new ArrayList<String>(Arrays.asList(pronto.split(" ")));
        // Drops the first header word unread.
        listPattern.remove(0);
        // The second header word is the frequency word, parsed from hex; it is used below only to
        // compute the carrier in Hz.
        int frequency = Integer.parseInt(listPattern.remove(0), 16);
        // The next two header words are also dropped unread, so every remaining word goes into one
        // flat list whatever sequence it belongs to.
        listPattern.remove(0);
        listPattern.remove(0);
        // Each remaining word is rewritten in place as a decimal string; indices stay valid
        // because set does not change the list size.
        for(int i = 0; i < listPattern.size(); i++){
            // Raw counts are kept on releases below API 19 without the named manufacturer, or on
            // API 19 with a release string below "4.4.3" (compared lexicographically). In every
            // other case the count is multiplied by 26, e.g. hex 10 (16) becomes 416. Together the
            // two conditions cover every device, so each word is converted.
            if((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
                listPattern.set(i, Integer.toString(Integer.parseInt(listPattern.get(i), 16)));
            else if(Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                listPattern.set(i, Integer.toString(Integer.parseInt(listPattern.get(i), 16) * 26));
        }

        // Carrier in Hz from the frequency word: a word of 100 gives 1000000 / (100 * 0.241246) =
        // 1000000 / 24.1246 ≈ 41451, truncated by the int cast. It is inserted at index 0 so the
        // senders read it as field 0. A word of 0 divides by 0.0, giving Infinity, which the cast
        // turns into Integer.MAX_VALUE.
        listPattern.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

        // Appends a comma after each field, so the result always ends in one, e.g. [41451, 416,
        // 208] becomes "41451,416,208,".
        String irPattern = "";
        for(String s : listPattern) irPattern += s+",";

        return irPattern;
    };

    /**
     * Fetches the ConsumerIrManager system service; onCreateView calls it only when the API level
     * is 19 or higher.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr(){
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up write_irsend(String) on the runtime class of the "irda" service. getClass is called
     * on the service directly, so callers must first make sure the service exists; onCreateView
     * does this by checking hasIrEmitter. On NoSuchMethodException irsendMethod stays null.
     */
    public void initIrda(){
        // getSystemService returns null when no service of this name exists, which is why the call
        // site checks first.
        irdaService = getActivity().getSystemService("irda");
        Class<? extends Object> managerClass = irdaService.getClass();
        Class<?>[] irsendTypes = new Class[1];
        irsendTypes[0] = String.class;
        try {
            irsendMethod = managerClass.getMethod("write_irsend", irsendTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes every registered button to one send path by API level; the two conditions are
     * complementary, so exactly one runs.
     */
    @Override
    public void onClick(View v) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) sendConsumerIr(v);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) sendIrdaCommand(v);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned view is attached by the
        // fragment framework.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // On API 19 and up the emitter test is the platform consumer-IR feature flag; below that
        // it is whether an "irda" service exists, refined after initIrda.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            hasIrEmitter =  getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        else
            hasIrEmitter = getActivity().getSystemService("irda") != null;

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

        // Raw SparseArray keyed by view id; values are the Strings from toIrPattern and are cast
        // back when read.
        irPatterns = new SparseArray();

        // Each code is converted once, at view creation, so the device-dependent unit choice in
        // toIrPattern stays fixed while this view lives.
        irPatterns.put(R.id.powerOnOff, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.mute, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 03bb"));
         irPatterns.put(R.id.buttonAV, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button1, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button2, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button3, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button4, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button5, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button6, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button7, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button8, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button9, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.button0, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        // This entry holds more words than the others; because toIrPattern discards the header
        // counts, all of its words are sent as one pattern.
        irPatterns.put(R.id.index, toIrPattern("0000 0067 0000 0044 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 03a6 0155 00aa 0016 003f 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.Ch_list, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 03bb"));
        irPatterns.put(R.id.volume_UP, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.Ok_Up, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));
        irPatterns.put(R.id.channel_UP, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.Ok_left, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));
        irPatterns.put(R.id.Ok, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 03bb"));
        irPatterns.put(R.id.Ok_right, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));
        irPatterns.put(R.id.volume_DOWN, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.OK_Down, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));
        irPatterns.put(R.id.channel_DOWN, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 03bb"));
        irPatterns.put(R.id.menu_full, toIrPattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 03bb"));

        // Runs after hasIrEmitter is set: on older releases initIrda dereferences the irda
        // service, so it is called only when that service exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) initConsumerIr();

        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter) {
            // Fills irdaService and, if found, irsendMethod.
            initIrda();
            // A service without write_irsend counts as no emitter, so clicks show the toast
            // instead of invoking a null method.
            hasIrEmitter = irsendMethod != null;
        }

        return rootView;
    }

    /**
     * Reports this screen to the application's tracking on every resume, not only on first
     * display.
     */
    @Override
    public void onResume() {

        super.onResume();
        MyApplication.getInstance().trackScreen("Pioneer Pro107");
    }
}

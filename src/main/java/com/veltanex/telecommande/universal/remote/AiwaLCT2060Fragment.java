/*
 * Drives the full_remote_fragment layout with a table of infrared codes, one per button that has a
 * code. onCreateView wires click listeners and converts each Pronto hex string with toPulseString
 * into a "frequency,duration,...," string. It stores that string in irPatterns under the button's
 * view id and then selects the send path. On KitKat and later, onClick parses the stored string
 * and calls ConsumerIrManager.transmit; earlier releases hand the raw string to a write_irsend
 * method found by reflection on the "irda" system service. hasConsumerIr gates both paths and, on
 * older releases, ends up meaning whether that method was found.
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
import java.util.Iterator;
import java.util.List;

/**
 * Registered as the listener for every button, so onClick tells buttons apart only by view id.
 */
public class AiwaLCT2060Fragment extends Fragment implements View.OnClickListener {
    View rootView;
    ConsumerIrManager consumerIrManager;
    Method irsendMethod;
    Object irdaService;
    /**
     * Set first from the consumer-IR feature flag. On pre-KitKat devices it is then replaced by
     * whether an irda service exists, and finally by whether write_irsend was found.
     */
    Boolean hasConsumerIr;
    /**
     * Raw SparseArray, so lookups are cast to String; every value stored in it is a toPulseString
     * result.
     */
    SparseArray irPatterns;

    @TargetApi(23)
    private void transmitIr(View v) {

        // Returns null for ids with no entry, such as index and Ch_list.
        String patternVar = (String) irPatterns.get(v.getId());
        if (patternVar != null && hasConsumerIr) {

            String[] pattern = patternVar.split(",");
            int[] btnPattern = new int[pattern.length - 1];
            for (int i = 0; i < btnPattern.length; i++) {
                // Index 0 is the frequency, so durations are shifted by one. split drops the empty
                // string after the trailing comma, which keeps the lengths aligned.
                btnPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            // The parseInt on the frequency sits inside this try, and its NumberFormatException is
            // an IllegalArgumentException, so it is caught too.
            try {
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), btnPattern);
                // Sends the same frame a second time, right after the first, on each click.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), btnPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr)
        {
            // Only shown when there is no emitter; a missing pattern on a device with an emitter
            // is silently ignored.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void sendViaIrda(View v) {
        String patternVar = (String) irPatterns.get(v.getId());
        if (patternVar != null && hasConsumerIr) {

            try {
                // Passes the unparsed string, frequency and trailing comma included, to the
                // single-String write_irsend.
                irsendMethod.invoke(irdaService, patternVar);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // Every reflection failure ends in the log only, with no message to the user.
                e.printStackTrace();
            }
        } else if (!hasConsumerIr)
        {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    //////////Преобразование FormatA в паттерн для фреймворка//////////
    protected String toPulseString(final String codeStr) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it. Words must be
        // separated by single spaces.
        final List<String> tokenList = new ArrayList<String>(Arrays.asList(codeStr.split(" ")));
        tokenList.remove(0); //skip marker
        final int frequencyWord = Integer.parseInt(tokenList.remove(0), 16);
        // A word of 0050 (80) gives 1000000 / (80 * 0.241246) ≈ 51814.33 Hz.
        final double frequency = 1000000 / (frequencyWord * 0.241246);

        // The two burst-pair counts are dropped, so every word that follows, from both sequences,
        // is sent in order.
        tokenList.remove(0); //skip pulse burst pairs
        tokenList.remove(0);

        // The two conditions together cover every SDK level, release string and maker, so each
        // token is converted. The first keeps the hex value as is; the second multiplies it by 26,
        // so 0020 becomes "32" or "832".
        for (int i = 0; i < tokenList.size(); i++) {
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
                tokenList.set(i, Integer.toString(Integer.parseInt(tokenList.get(i), 16)));
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) //время импульсов расчитывается по формуле
                tokenList.set(i, Integer.toString(Integer.parseInt(tokenList.get(i), 16) * 26));//время импульса
        }

        // The int cast truncates, so 51814.33 is stored as "51814" at the front of the list.
        tokenList.add(0, Integer.toString((int) frequency)); //добавляем частоту, которую необходимо использовать

        // Concatenation leaves a trailing comma after the last value, which the send paths rely on
        // split to discard.
        String txCode = "";
        Iterator it = tokenList.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            txCode += s + ",";
        }
        // Input with fewer than four words, or a non-hex word, throws before reaching this return.
        return txCode;
    }

    /**
     * Runs from onCreateView on KitKat and later only, before any click can call transmitIr.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Only called after onCreateView has seen a non-null "irda" service, because getClass is
     * called on it unchecked.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class irdaServiceClass = irdaService.getClass();
        Class[] args = new Class[1];
        args[0] = String.class;
        try {
            // getMethod returns public methods only. If no match exists, irsendMethod stays null
            // and hasConsumerIr becomes false.
            irsendMethod = irdaServiceClass.getMethod("write_irsend", args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // The two conditions are complementary, so each click takes exactly one path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitIr(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendViaIrda(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container,
                false);
        // Initial value; it is replaced on pre-KitKat releases at the end of this method.
        hasConsumerIr = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Every id here must exist in full_remote_fragment, otherwise findViewById returns null
        // and the listener call fails.
        Button btn = (Button) rootView.findViewById(R.id.mute);
        btn.setOnClickListener(this);

        Button btnPowOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        btnPowOnOff.setOnClickListener(this);

        Button btnAV = (Button) rootView.findViewById(R.id.buttonAV);
        btnAV.setOnClickListener(this);

        Button btn0 = (Button) rootView.findViewById(R.id.button0);
        btn0.setOnClickListener(this);

        Button btn1 = (Button) rootView.findViewById(R.id.button1);
        btn1.setOnClickListener(this);

        Button btn2 = (Button) rootView.findViewById(R.id.button2);
        btn2.setOnClickListener(this);

        Button btn3 = (Button) rootView.findViewById(R.id.button3);
        btn3.setOnClickListener(this);

        Button btn4 = (Button) rootView.findViewById(R.id.button4);
        btn4.setOnClickListener(this);

        Button btn5 = (Button) rootView.findViewById(R.id.button5);
        btn5.setOnClickListener(this);

        Button btn6 = (Button) rootView.findViewById(R.id.button6);
        btn6.setOnClickListener(this);

        Button btn7 = (Button) rootView.findViewById(R.id.button7);
        btn7.setOnClickListener(this);

        Button btn8 = (Button) rootView.findViewById(R.id.button8);
        btn8.setOnClickListener(this);

        Button btn9 = (Button) rootView.findViewById(R.id.button9);
        btn9.setOnClickListener(this);

        // index and Ch_list receive listeners but no pattern below, so their clicks send nothing.
        Button btnIndex = (Button) rootView.findViewById(R.id.index);
        btnIndex.setOnClickListener(this);

        Button btnChList = (Button) rootView.findViewById(R.id.Ch_list);
        btnChList.setOnClickListener(this);

        Button btnOkUp = (Button) rootView.findViewById(R.id.Ok_Up);
        btnOkUp.setOnClickListener(this);

        Button btnVolLoud = (Button) rootView.findViewById(R.id.volume_UP);
        btnVolLoud.setOnClickListener(this);

        Button btnChLoud = (Button) rootView.findViewById(R.id.channel_UP);
        btnChLoud.setOnClickListener(this);

        Button btnOkLeft = (Button) rootView.findViewById(R.id.Ok_left);
        btnOkLeft.setOnClickListener(this);

        Button btnOkOk = (Button) rootView.findViewById(R.id.Ok);
        btnOkOk.setOnClickListener(this);

        Button btnOkright = (Button) rootView.findViewById(R.id.Ok_right);
        btnOkright.setOnClickListener(this);

        Button btnVolSilent = (Button) rootView.findViewById(R.id.volume_DOWN);
        btnVolSilent.setOnClickListener(this);

        Button btnChSilent = (Button) rootView.findViewById(R.id.channel_DOWN);
        btnChSilent.setOnClickListener(this);

        Button btnOkDown = (Button) rootView.findViewById(R.id.OK_Down);
        btnOkDown.setOnClickListener(this);

        Button btnMenu = (Button) rootView.findViewById(R.id.menu_full);
        btnMenu.setOnClickListener(this);

        Button btnRed = (Button) rootView.findViewById(R.id.red);
        btnRed.setOnClickListener(this);

        Button btnGreen = (Button) rootView.findViewById(R.id.green);
        btnGreen.setOnClickListener(this);

        Button btnBlue = (Button) rootView.findViewById(R.id.blue);
        btnBlue.setOnClickListener(this);

        Button btnYellow = (Button) rootView.findViewById(R.id.yellow);
        btnYellow.setOnClickListener(this);


        //Коды для кнопок

        irPatterns = new SparseArray();
        // Each put is keyed by the same view id wired above; a repeated id would replace the
        // earlier entry.
        irPatterns.put(R.id.powerOnOff, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        irPatterns.put(R.id.mute, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        irPatterns.put(R.id.buttonAV, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));
        // The fourth word differs between entries, but toPulseString discards it, so each
        // pattern's length is set only by the number of words after the fourth.
        irPatterns.put(R.id.button1, toPulseString("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.button2, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        irPatterns.put(R.id.button3, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.button4, toPulseString("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0040 0CC5"));
        irPatterns.put(R.id.button5, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.button6, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irPatterns.put(R.id.button7, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button8, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
        irPatterns.put(R.id.button9, toPulseString("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.button0, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.volume_UP, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
        irPatterns.put(R.id.volume_DOWN, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        irPatterns.put(R.id.channel_UP, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.channel_DOWN, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.menu_full, toPulseString("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.Ok, toPulseString("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.Ok_left, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        irPatterns.put(R.id.Ok_right, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
        irPatterns.put(R.id.Ok_Up, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.OK_Down, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.red, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.green, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.blue, toPulseString("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0040 0CC5"));
        irPatterns.put(R.id.yellow, toPulseString("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Checks for the service first, so initIrda only runs when getSystemService("irda")
            // returned an object.
            hasConsumerIr = getActivity().getSystemService("irda") != null;
            if (hasConsumerIr) initIrda();
            // Final value for pre-KitKat devices: sending is enabled only if write_irsend was
            // found.
            hasConsumerIr = irsendMethod != null;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so this label is passed to MyApplication's trackScreen each time
        // the fragment returns to the foreground.
        MyApplication.getInstance().trackScreen("Aiwa LCT2060");

    }

}

/*
 * Full remote layout for Sony sets. Every button is registered, and each button's hex code is
 * converted once by buildPattern into a comma string of carrier frequency and durations, stored in
 * codes by view id. On API 19 and later a click goes to transmitPattern through ConsumerIrManager;
 * earlier it goes to sendIrsend through a reflected irda method. hasIr gates both senders, and
 * before API 19 it depends on whether the irda service and its write_irsend method exist.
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

public class SonyKP1Fragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned by initIrManager only on API 19 and later; transmitPattern relies on it being set
     * before any click.
     */
    ConsumerIrManager irManager;
    View rootView;
    /**
     * Assigned in onCreateView; as a boxed Boolean it is unboxed on every click check, so it must
     * be set before the first click.
     */
    Boolean hasIr;
    /**
     * Raw SparseArray from view id to converted comma string, hence the String casts in the
     * senders; a click on an id with no entry sends nothing.
     */
    SparseArray codes;
    Object irService;
    /**
     * write_irsend(String) found by reflection; it stays null if the lookup fails, which
     * onCreateView turns into hasIr false.
     */
    Method writeMethod;

    /**
     * Field 0 of the stored string is the frequency and the rest form the pattern. Split ignores
     * the trailing comma's empty field, so the array is one shorter than the field count.
     */
    @TargetApi(23)
    private void transmitPattern(View v) {
        String irDataString = (String) codes.get(v.getId());

        // A missing code while IR is present is a no-op; the toast is shown only when hasIr is
        // false.
        if (irDataString != null && hasIr) {
            String intParts[] = irDataString.split(",");
            int pattern[] = new int[intParts.length - 1];

            // Parsing here sits outside the try, so a malformed duration throws
            // NumberFormatException out of the method.
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(intParts[i + 1]);
                Log.d("PATTERN", intParts[i + 1]);

            }

            try {
                // Every press transmits the frame twice in a row. A bad frequency field's
                // NumberFormatException is an IllegalArgumentException and is caught below, so it
                // is only printed.
                irManager.transmit(Integer.parseInt(intParts[0]), pattern);
                irManager.transmit(Integer.parseInt(intParts[0]), pattern);
                Log.d("FREQ", intParts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-API-19 sender: passes the stored comma string unchanged to write_irsend on the irda
     * service; any reflection failure or exception thrown by that method is only printed.
     */
    private void sendIrsend(View v) {
        String irDataString = (String) codes.get(v.getId());

        if (irDataString != null && hasIr) {
            try {
                writeMethod.invoke(irService, irDataString);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Drops word 0, turns word 1 into the frequency, and drops words 2 and 3. Every remaining hex
     * word becomes a decimal duration, and the results are joined with a comma after each. Fewer
     * than four words throws IndexOutOfBoundsException, and a non-hex word throws
     * NumberFormatException. Example: a word "0064" (100) gives 100 × 0.241246 ≈ 24.12, and
     * 1000000 / 24.12 truncates to 41451. A zero word divides by 0.0 and the cast yields
     * Integer.MAX_VALUE.
     */
    protected String buildPattern(String irDataString) {
        // Put in ArrayList and remove the first value
        List<String> irData = new ArrayList<>(Arrays.asList(irDataString.split(" ")));
        irData.remove(0);

        // Calculate the frequency
        int freq = (int) (1000000 /
                (Integer.parseInt(irData.remove(0), 16) * 0.241246));

        // Remove 2 more values
        irData.remove(0);
        irData.remove(0);

        // Convert the rest of the values from hex to dec
        for (int i = 0; i < irData.size(); i++) {

            // Raw counts are kept before API 19 on non-HTC devices, or on API 19 with a release
            // string below "4.4.3" compared as text. Otherwise the else-if always matches and the
            // count is multiplied by 26. Example: "0020" is 32, kept as 32 or turned into 832. The
            // frequency was removed earlier, so it is never scaled.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                irData.set(i, Integer.toString(Integer.parseInt(irData.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                irData.set(i, Integer.toString((Integer.parseInt(irData.get(i), 16)) * 26));
            }
        }

        // Insert the frequency
        irData.add(0, Integer.toString(freq));

        // And convert the ArrayList to a comma-separated String
        String irDataHaier = "";

        // Each value, the frequency included, gets a trailing comma; the final one produces an
        // empty field that split drops when transmitPattern parses the string.
        for (String value : irData) {
            irDataHaier += value + ",";
        }
        return irDataHaier;
    }

    /**
     * Called from onCreateView only on API 19 and later, before any click can reach
     * transmitPattern.
     */
    @TargetApi(23)
    public void initIrManager(){
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Fetches the irda service and reflectively looks up its public write_irsend(String) method; a
     * failed lookup leaves writeMethod null with only a printed trace. The service must exist,
     * because getClass on null would throw; onCreateView ensures this by testing hasIr first.
     */
    public void initIrda(){

        irService = getActivity().getSystemService("irda");

        Class irServiceClass = irService.getClass();
        Class[] writeIrParamTypes = {String.class};
        try {
            writeMethod = irServiceClass.getMethod("write_irsend", writeIrParamTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two API tests are complementary, so every click goes to exactly one sender.
     */
    @Override
    public void onClick(View v) {

        if (Build.VERSION.SDK_INT >= 19) {
            transmitPattern(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrsend(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        PackageManager pm = getActivity().getApplicationContext().getPackageManager();
        // Feature flag for consumer IR; it remains the support flag on API 19 and later, but
        // earlier it is overwritten below.
        hasIr = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Each button gets this fragment as its click listener. The direction_* variables hold the
        // volume and channel keys, and every id must exist in the layout as a Button or the cast
        // or call throws.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button buttonAV = (Button) rootView.findViewById(R.id.buttonAV);
        buttonAV.setOnClickListener(this);
        Button button0 = (Button) rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);
        Button button1 = (Button) rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);
        Button button3 = (Button) rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);
        Button button4 = (Button) rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);
        Button button5 = (Button) rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);
        Button button7 = (Button) rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);
        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button chList = (Button) rootView.findViewById(R.id.Ch_list);
        chList.setOnClickListener(this);
        Button okUp = (Button) rootView.findViewById(R.id.Ok_Up);
        okUp.setOnClickListener(this);
        Button direction_up = (Button) rootView.findViewById(R.id.volume_UP);
        direction_up.setOnClickListener(this);
        Button direction_pgup = (Button) rootView.findViewById(R.id.channel_UP);
        direction_pgup.setOnClickListener(this);
        Button okLeft = (Button) rootView.findViewById(R.id.Ok_left);
        okLeft.setOnClickListener(this);
        Button ok = (Button) rootView.findViewById(R.id.Ok);
        ok.setOnClickListener(this);
        Button okRight = (Button) rootView.findViewById(R.id.Ok_right);
        okRight.setOnClickListener(this);
        Button direction_down = (Button) rootView.findViewById(R.id.volume_DOWN );
        direction_down.setOnClickListener(this);
        Button direction_pgdown = (Button) rootView.findViewById(R.id.channel_DOWN);
        direction_pgdown.setOnClickListener(this);
        Button okDown = (Button) rootView.findViewById(R.id.OK_Down);
        okDown.setOnClickListener(this);
        Button menu = (Button) rootView.findViewById(R.id.menu_full );
        menu.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(R.id.green );
        green.setOnClickListener(this);
        Button blue = (Button) rootView.findViewById(R.id.blue );
        blue.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(R.id.yellow );
        yellow.setOnClickListener(this);

        // All codes are converted once here, so clicks only split and parse stored strings; keys
        // are the view ids registered above.
        codes = new SparseArray();

        codes.put(R.id.powerOnOff, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        codes.put(R.id.mute, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.buttonAV, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        codes.put(R.id.button1, buildPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0444"));
        codes.put(R.id.button2, buildPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 042c"));
        codes.put(R.id.button3, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        codes.put(R.id.button4, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.button5, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        codes.put(R.id.button6, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.button7, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.button8, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        codes.put(R.id.button9, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        codes.put(R.id.button0, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.index, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d4"));
        codes.put(R.id.Ch_list, buildPattern("0000 0067 0000 0010 0061 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 02fc"));
        codes.put(R.id.volume_UP, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.Ok_Up, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ec"));
        codes.put(R.id.channel_UP, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        codes.put(R.id.Ok_left, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        codes.put(R.id.Ok, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        codes.put(R.id.Ok_right, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f0"));
        codes.put(R.id.volume_DOWN, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        codes.put(R.id.OK_Down, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d4"));
        codes.put(R.id.channel_DOWN, buildPattern("0000 0067 0000 000d 0061 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));
        codes.put(R.id.menu_full, buildPattern("0000 0067 0000 000d 0061 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041b"));

        if (Build.VERSION.SDK_INT >= 19) {
            initIrManager();
        }else if(Build.VERSION.SDK_INT < 19){
            // Before API 19 the feature flag is discarded: support becomes whether the irda
            // service exists, then is narrowed to whether write_irsend was found.
            hasIr = getActivity().getSystemService("irda") != null;
            if(hasIr) {
               initIrda();
               hasIr = writeMethod != null;
            }
        }

    return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view named "Sony KP1" through the application singleton on every
        // resume.
        MyApplication.getInstance().trackScreen("Sony KP1");
    }
}

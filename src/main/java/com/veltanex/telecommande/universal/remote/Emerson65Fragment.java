/*
 * Shows a larger remote-control screen and sends a stored infrared pattern when one of its buttons
 * is clicked. onCreateView first decides whether an emitter is present, then attaches this
 * fragment as click listener to every button. It encodes each hex code with encodeIrCode into a
 * comma list keyed by view id in irCodes, and prepares either ConsumerIrManager on API 19 and
 * above or the reflected "irda" service below that. onClick picks sendConsumerIr or
 * sendIrdaCommand by the same API test, and both depend on the fields filled in onCreateView.
 * Several wired buttons, among them buttonAV, Ok_left, Ok_right and the four colour keys, have no
 * code and so send nothing. onResume reports the screen name for tracking.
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
 * Every button click comes back to onClick, which uses the view id to pick the code from irCodes.
 */
public class Emerson65Fragment extends Fragment implements View.OnClickListener {
    View rootView;// Contains reference to all our buttons and controls
    ConsumerIrManager irManager;// holds android.hardware.ConsumerIrManager
    Object irdaService;// "irda" system service for older devices
    /**
     * write_irsend(String) on the irda service, found by reflection. It stays null when the lookup
     * fails, and onCreateView then clears hasIrEmitter.
     */
    Method irsendMethod;
    /**
     * Keys are view ids and values are the strings from encodeIrCode, frequency first and each
     * item followed by a comma. It is a raw SparseArray, so reads cast to String.
     */
    SparseArray irCodes;// holds our IR encoded codes
    /**
     * Boxed and set in onCreateView. Both senders unbox it, so it must be set before any click
     * arrives.
     */
    Boolean hasIrEmitter;// check if the device has ir blaster

    // Parse IR Code
    protected String encodeIrCode(String code) {

        // The input needs at least four space-separated words, or remove(0) throws
        // IndexOutOfBoundsException. The first word is discarded, the second is the hex carrier
        // value, the next two are dropped, and the rest become decimal durations.
        String freqHexCodes;// hex
        // A single space, so consecutive spaces would give empty words that Integer.parseInt
        // rejects with NumberFormatException.
        String delimiters = " ";

        List<String> codes = new ArrayList<String>(Arrays.asList(code.split(delimiters)));

        codes.remove(0);// remove first hex
        freqHexCodes = codes.remove(0);// get carrier frequency
        codes.remove(0);// get two useless hex codes that we are not going to use
        codes.remove(0);// get two useless hex codes that we are not going to use

        // Read as hex, so 0070 gives 112.
        int freq = Integer.parseInt(freqHexCodes, 16);
        for (int i = 0; i < codes.size(); i++) {
            // Values stay unscaled below API 19 on non-HTC devices, and on API 19 releases that
            // sort before "4.4.3" as strings. Otherwise they are multiplied by 26, so 0018 (24)
            // becomes 624.
            if ((Build.VERSION.SDK_INT < 19 && !android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                codes.set(i, Integer.toString(Integer.parseInt(codes.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                codes.set(i, Integer.toString(Integer.parseInt(codes.get(i), 16) * 26));
            }
        }

        // create carrier frequency Integer
        codes.add(0, Integer.toString((int) (1000000 / (freq * 0.241246))));
        // The frequency prepended above is 1000000 / (carrier * 0.241246) truncated to int: 0070
        // (112) gives 27.019552 and about 37010.2, so 37010. Each item below, the last included,
        // gets a trailing comma, which String.split drops later.
        String str = "";
        for (String key : codes) {
            str = str + key + ",";
        }
        return str;
    }

    // initialize ConsumerIrManager for android 4.4 and more
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Needs the fragment attached, since getActivity supplies the service.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    // initialize IrdaService for android 4.3 and less
    public void initIrdaService() {
        // A null service would make getClass throw. onCreateView calls this only after its emitter
        // check passes on a device below API 19.
        irdaService = getActivity().getSystemService("irda");
        Class c = irdaService.getClass();
        Class[] paramString = new Class[1];
        paramString[0] = String.class;
        try {
            // A NoSuchMethodException is printed and irsendMethod stays null, which onCreateView
            // turns into hasIrEmitter false.
            irsendMethod = c.getMethod("write_irsend", paramString);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    // send ir code for android 4.3 and less
    private void sendIrdaCommand(View v) {
        // Ids with no entry give null. With an emitter present, the method then does nothing.
        String pattern = (String) irCodes.get(v.getId());// get ir code
        if (pattern != null && hasIrEmitter) { // code is not null and device has ir blaster
            try {
                // Passes the whole stored string, frequency and trailing comma included. Argument,
                // access and target exceptions are printed and the click ends.
                irsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast),
                    Toast.LENGTH_LONG).show();
    }

    // send IR code for android version 4.4 and more
    @TargetApi(Build.VERSION_CODES.M)
    private void sendConsumerIr(View v) {

        // For example, "37010,416,416," splits into three items because the trailing empty item is
        // dropped, giving frequency 37010 and pattern {416, 416}.
        String pattern = (String) irCodes.get(v.getId());

        if (pattern != null && hasIrEmitter) { // code is not null and device has ir blaster
            String[] values = pattern.split(",");// get pattern by
            // splitting it using
            // comma
            int[] patternArray = new int[values.length - 1];// get array
            // without
            // frequency
            // value
            for (int i = 0; i < patternArray.length; i++) {

                // Parsed outside the try, so a NumberFormatException from a duration is not caught
                // in this method.
                patternArray[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", values[i + 1]);
            }

            try {
                // A NumberFormatException from this parse is a subclass of
                // IllegalArgumentException and is caught below.
                int frequency = Integer.parseInt(values[0]);

                // transmit command two times
                irManager.transmit(frequency, patternArray);
                // Each click sends the same pattern twice in a row.
                irManager.transmit(frequency, patternArray);// second time
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from transmit or from the frequency parse is only
                // printed.
                e.printStackTrace();
            }
        } else if (!hasIrEmitter)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast),
                    Toast.LENGTH_LONG).show();

    }

    // Sending ir commands when clicking on control buttons
    @Override
    public void onClick(View v) {
        // Only the API level decides. The else-if test always holds when reached, so every click
        // reaches one sender.
        if (Build.VERSION.SDK_INT >= 19) {// check if software version is
            // 4.4 or greater
            sendConsumerIr(v);

        } else if (Build.VERSION.SDK_INT < 19) {// check if software version
            // is 4.3 or smaller
            sendIrdaCommand(v);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false; the returned view is added to the container by the fragment
        // framework.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container,
                false);

        // check if the phones has ir blaster
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature("android.hardware.consumerir")
                || (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null);

        // Finding control buttons and attach click listener to them
        ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(
                this);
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


        // 22 of the 29 wired buttons get a code here. buttonAV, Ok_left, Ok_right, red, green,
        // blue and yellow have none, so their clicks find null.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));//Power On/Off
        irCodes.put(R.id.mute,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));//mute
        irCodes.put(R.id.button1,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));//1
        irCodes.put(R.id.button2,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));//2
        irCodes.put(R.id.button3,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));//3
        irCodes.put(R.id.button4,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));//4
        irCodes.put(R.id.button5,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));//5
        irCodes.put(R.id.button6,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));//6
        irCodes.put(R.id.button7,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));//7
        irCodes.put(R.id.button8,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));//8
        irCodes.put(R.id.button9,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));//9
        irCodes.put(R.id.button0,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));//0
        irCodes.put(R.id.index,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));//index
        irCodes.put(R.id.Ch_list,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));//channel list
        irCodes.put(R.id.volume_UP,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));//volume up
        irCodes.put(R.id.Ok_Up,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));//up
        irCodes.put(R.id.channel_UP,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));//channel up
        irCodes.put(R.id.Ok,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));//ok
        irCodes.put(R.id.volume_DOWN,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));//volume down
        irCodes.put(R.id.OK_Down,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));//down
        irCodes.put(R.id.channel_DOWN,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));//channel down
        irCodes.put(R.id.menu_full,encodeIrCode("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));//menu

        // check if software version is greater than 4.3 and create an
        // instance of ConsumerIrManager
        // or create an instance of IrdaService for smaller versions of
        // android
        if (Build.VERSION.SDK_INT >= 19) {
            // On this path hasIrEmitter keeps the feature result and no reflection is done.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19) {

            // The lookup runs only when the emitter check above passed.
            if (hasIrEmitter) {

                initIrdaService();
                // Narrows the flag to whether write_irsend was found, so sendIrdaCommand shows the
                // toast instead of invoking a null method.
                hasIrEmitter = irsendMethod != null;
            }
        }
        return rootView;
    }

    // track fragment
    @Override
    public void onResume() {
        // Must run first, as the framework requires for onResume overrides.
        super.onResume();
        // Reports this screen name on each resume, not only on first display.
        MyApplication.getInstance().trackScreen("Emerson 65");
    }
}

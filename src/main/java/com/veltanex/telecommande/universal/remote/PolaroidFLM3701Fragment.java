/*
 * Shows a TV remote layout and sends an infrared pattern when any mapped button is tapped.
 * onCreateView inflates the layout, records whether the device can transmit, registers this
 * fragment as the click listener of every button, fills buttonCodes with view-id-to-code strings
 * built by convertPulseCodes, and then sets up one of two transmitters depending on the SDK level.
 * onClick later picks the matching sender: ConsumerIrManager from API 19, or a reflectively found
 * write_irsend method on the "irda" system service below that. The fields set in onCreateView are
 * shared by both senders and must be set before any click arrives.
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

public class PolaroidFLM3701Fragment extends Fragment implements View.OnClickListener {
    ConsumerIrManager irManager;
    /**
     * Raw map from button view id to the comma-separated string from convertPulseCodes; values are
     * cast back to String on every read.
     */
    SparseArray buttonCodes;
    Object irdaService;
    /**
     * Boxed flag set in onCreateView and possibly cleared by initIrda; both senders unbox it, so
     * it must be non-null before the first click.
     */
    Boolean hasIrSupport;
    /**
     * Only set by initIrda, and only used on the pre-19 path.
     */
    Method irsendMethod;
    View rootView;

    /**
     * Sends the code of the tapped button through ConsumerIrManager; onClick only calls it from
     * API 19, where that service exists, so the annotation only quiets lint.
     */
    @TargetApi(23)
    private void sendConsumerIr(View view) {
        String[] patternStr;
        int[] patternInt;
        String buttonId;

        // Null for views with no stored code; with IR support present such a tap does nothing at
        // all, not even a toast.
        buttonId = (String) buttonCodes.get(view.getId());
        if (buttonId != null && hasIrSupport) {
            // split drops trailing empty strings, so the trailing comma from convertPulseCodes
            // leaves no empty last token; e.g. "41451,241,482," gives three tokens, the first is
            // the carrier value and the pattern becomes {241, 482}.
            patternStr = buttonId.split(",");
            patternInt = new int[patternStr.length - 1];
            for (int i = 0; i < patternInt.length; i++) {
                // This parse sits outside the try, so a malformed token throws out of onClick.
                patternInt[i] = Integer.parseInt(patternStr[i + 1]);
                Log.d("PATTERN", patternStr[i + 1]);
            }
            try {
                // The same pattern is transmitted twice back to back; the first token is passed as
                // the carrier frequency.
                irManager.transmit(Integer.parseInt(patternStr[0]), patternInt);
                irManager.transmit(Integer.parseInt(patternStr[0]), patternInt);
                Log.d("FREQ", patternStr[0]);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrSupport) {
            // Shown whenever support is missing, whether or not the button has a code.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Pre-19 sender: passes the stored string unchanged, leading value and trailing comma
     * included, to write_irsend via reflection.
     */
    private void sendIrdaCommand(View view) {
        String buttonId;

        buttonId = (String) buttonCodes.get(view.getId());
        if (buttonId != null && hasIrSupport) {
            try {
                // Safe to call only because initIrda cleared hasIrSupport when the method lookup
                // failed, so irsendMethod is non-null whenever this line runs.
                irsendMethod.invoke(irdaService, buttonId);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrSupport) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }

    // Converts a hex pulse code into a comma separated "frequency,pulse,pulse,..." list
    protected String convertPulseCodes(String pulseCode) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList rejects remove;
        // words must be split by single spaces, since a double space yields an empty token that
        // parseInt rejects.
        List<String> pulses = new ArrayList(Arrays.asList(pulseCode.split(" ")));
        String buttonCode = "";

        // The first word is discarded unread.
        pulses.remove(0);
        // The second word, read as hex, is kept as the frequency value used for scaling below.
        int frequency = Integer.parseInt(pulses.remove(0), 16);

        // The third and fourth words are dropped as well, so the pulse list starts at the fifth
        // word; input with fewer than four words throws IndexOutOfBoundsException.
        pulses.remove(0);
        pulses.remove(0);

        for (int i = 0; i < pulses.size(); i++) {
            // Every device falls into one of the two branches: below 19 non-HTC, or API 19 whose
            // release string sorts below "4.4.3", takes the first; all others take the second.
            // compareTo is a plain string comparison, not a numeric one.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Keeps the pulse as its plain hex value, so "0014" becomes "20".
                pulses.set(i, Integer.toString(Integer.parseInt(pulses.get(i), 16)) );
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Scales each pulse by the frequency value; e.g. frequency 0x64 = 100 and pulse
                // "000A": 10 * 100 * .241246 = 241.246, rounded to 241.
                pulses.set(i, Integer.toString((int) Math.round(Integer.parseInt(pulses.get(i), 16) * frequency * .241246)) );
            }
        }

        // Goes in front of the pulses and is truncated, not rounded; for 100: 1000000 / 24.1246 =
        // 41451.46, giving "41451". A frequency of 0 gives Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        pulses.add(0, Integer.toString((int) (1000000 / (frequency * .241246))));

        // Each entry gets a comma, including the last, e.g. "41451,241,482,".
        for (String pulse : pulses) {
            buttonCode += pulse + ",";
        }
        return buttonCode;
    }

    /**
     * Fetches the transmitter used by sendConsumerIr; called from onCreateView on API 19 and up.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Must only run when the "irda" service lookup is non-null, as onCreateView ensures, because
     * the class of that object is inspected directly. Finds a public write_irsend(String) method;
     * if it is absent, hasIrSupport is cleared so later taps show the toast instead of invoking a
     * null method.
     */
    public void initIrda() {
        Class c;
        Class[] irsendArgs;

        irdaService = getActivity().getSystemService("irda");

        c = irdaService.getClass();
        irsendArgs = new Class[1];
        irsendArgs[0] = String.class;
        try {
            irsendMethod = c.getMethod("write_irsend", irsendArgs);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasIrSupport = false;
        }

    }

    /**
     * Uses the same API 19 threshold as onCreateView, so the sender chosen here always matches the
     * transmitter that was initialised.
     */
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            sendConsumerIr(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCommand(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        PackageManager packManager = getActivity().getApplicationContext().getPackageManager();
        // From API 19 support means the consumer IR feature flag; below it, just that an "irda"
        // service object exists.
        hasIrSupport = Build.VERSION.SDK_INT >= 19
                ? packManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getActivity().getSystemService("irda") != null;
        // Every button gets this fragment as listener; index and Ch_list have no entry in
        // buttonCodes, so with IR support their taps send nothing.
        Button mControlAudio = (Button) rootView.findViewById(R.id.mute);
        mControlAudio.setOnClickListener(this);

        Button mControlPower = (Button) rootView.findViewById(R.id.powerOnOff);
        mControlPower.setOnClickListener(this);

        Button mControlSource = (Button) rootView.findViewById(R.id.buttonAV);
        mControlSource.setOnClickListener(this);

        Button mControl0 = (Button) rootView.findViewById(R.id.button0);
        mControl0.setOnClickListener(this);

        Button mControl1 = (Button) rootView.findViewById(R.id.button1);
        mControl1.setOnClickListener(this);


        Button mControl2 = (Button) rootView.findViewById(R.id.button2);
        mControl2.setOnClickListener(this);

        Button mControl3 = (Button) rootView.findViewById(R.id.button3);
        mControl3.setOnClickListener(this);


        Button mControl4 = (Button) rootView.findViewById(R.id.button4);
        mControl4.setOnClickListener(this);

        Button mControl5 = (Button) rootView.findViewById(R.id.button5);
        mControl5.setOnClickListener(this);

        Button mControl6 = (Button) rootView.findViewById(R.id.button6);
        mControl6.setOnClickListener(this);

        Button mControl7 = (Button) rootView.findViewById(R.id.button7);
        mControl7.setOnClickListener(this);

        Button mControl8 = (Button) rootView.findViewById(R.id.button8);
        mControl8.setOnClickListener(this);

        Button mControl9 = (Button) rootView.findViewById(R.id.button9);
        mControl9.setOnClickListener(this);

        Button mControlIndex =  (Button) rootView.findViewById(R.id.index);
        mControlIndex.setOnClickListener(this);

        Button mControlIp_Tv = (Button) rootView.findViewById(R.id.Ch_list);
        mControlIp_Tv.setOnClickListener(this);

        Button mControlOk_up = (Button) rootView.findViewById(R.id.Ok_Up);
        mControlOk_up.setOnClickListener(this);


        Button mControlVolume_Up = (Button) rootView.findViewById(R.id.volume_UP);
        mControlVolume_Up.setOnClickListener(this);

        Button mControlListProgram = (Button) rootView.findViewById(R.id.channel_UP);
        mControlListProgram.setOnClickListener(this);

        Button mControlOk_Left = (Button) rootView.findViewById(R.id.Ok_left);
        mControlOk_Left.setOnClickListener(this);

        Button mControlOk = (Button) rootView.findViewById(R.id.Ok);
        mControlOk.setOnClickListener(this);

        Button mControlOk_Right = (Button) rootView.findViewById(R.id.Ok_right);
        mControlOk_Right.setOnClickListener(this);

        Button mControlVolume_Down = (Button) rootView.findViewById(R.id.volume_DOWN);
        mControlVolume_Down.setOnClickListener(this);

        Button mControlChannel_Down = (Button) rootView.findViewById(R.id.channel_DOWN);
        mControlChannel_Down.setOnClickListener(this);

        Button mControlOk_down = (Button) rootView.findViewById(R.id.OK_Down);
        mControlOk_down.setOnClickListener(this);

        Button mControlMenu = (Button) rootView.findViewById(R.id.menu_full);
        mControlMenu.setOnClickListener(this);

        Button mControlRed = (Button) rootView.findViewById(R.id.red);
        mControlRed.setOnClickListener(this);

        Button mControlGreen = (Button) rootView.findViewById(R.id.green);
        mControlGreen.setOnClickListener(this);

        Button mControlBlue = (Button) rootView.findViewById(R.id.blue);
        mControlBlue.setOnClickListener(this);

        Button mControlYellow = (Button) rootView.findViewById(R.id.yellow);
        mControlYellow.setOnClickListener(this);

        // Filled after the listeners are attached; this is fine because no click can reach them
        // before this method returns the view.
        buttonCodes = new SparseArray();

        // Each code is converted once here, so later taps only split the stored string; the
        // converted form depends on SDK level and manufacturer at this moment.
        buttonCodes.put(R.id.powerOnOff, convertPulseCodes("0000 007F 0000 0011 000A 0044 000A 0044 " +
                "000A 0044 000A 001D 000A 001D " +
                "000A 001D 000A 0044 000A 001D " +
                "000A 001D 000A 0044 000A 001D " +
                "000A 001D 000A 001D " +
                "000A 001D 000A 001D 000A 001D 000A 030F"));
        buttonCodes.put(R.id.mute, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 0044 000A 001D 000A 001D 000A 0044 "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.buttonAV, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 0044 000A 001D 000A 0044 000A 0044 "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));


        buttonCodes.put(R.id.button1, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 001D 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button2, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 0044 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button3, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 001D 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button4, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 0044 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button5, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 001D 000A 001D "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button6, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 0044 000A 001D "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

         buttonCodes.put(R.id.button7, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 001D 000A 0044 "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button8, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+

                "000A 001D 000A 001D 000A 0044 000A 0044 "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button9, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+

                "000A 001D 000A 001D 000A 001D 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.button0, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+

                "000A 001D 000A 001D 000A 0044 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.volume_UP, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 0044 000A 001D 000A 001D 000A 001D "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.volume_DOWN, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 0044 000A 001D 000A 0044 000A 001D "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.channel_UP, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 0044 000A 001D 000A 0044 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));
        buttonCodes.put(R.id.channel_DOWN, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 0044 000A 001D 000A 001D 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));
         buttonCodes.put(R.id.menu_full, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+
                "000A 0044 000A 001D 000A 001D 000A 030F"));

         buttonCodes.put(R.id.Ok, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

         buttonCodes.put(R.id.Ok_left, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

         buttonCodes.put(R.id.Ok_right, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+
                "000A 001D 000A 0044 000A 0044 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

         buttonCodes.put(R.id.Ok_Up, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));


         buttonCodes.put(R.id.OK_Down, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));


        buttonCodes.put(R.id.red, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 0044 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));


        buttonCodes.put(R.id.green, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 0044 "+
                "000A 001D 000A 001D 000A 0044 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        buttonCodes.put(R.id.blue, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 0044 000A 0044 000A 0044 000A 0044 "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));


        buttonCodes.put(R.id.yellow, convertPulseCodes("0000 007F 0000 0011 000A 0044 " +
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 0044 000A 001D 000A 001D "+
                "000A 0044 000A 0044 000A 001D 000A 001D "+
                "000A 001D 000A 001D 000A 001D 000A 030F"));

        //Ініціалізуємо сервіс інфрачервоного передавача
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19) {
            // initIrda dereferences the "irda" service, so it is skipped when that service is
            // absent; hasIrSupport then stays false and taps show the toast.
            if (hasIrSupport) {
                initIrda( );
            }
        }

        // All shared fields are set by now, which onClick relies on.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();  // Always call the superclass method first

        // Runs on every resume, so coming back to this screen calls trackScreen again with the
        // same fixed label.
        MyApplication.getInstance().trackScreen("Polaroid FLM3701");
    }
}

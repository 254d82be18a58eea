/*
 * Shows a full remote layout whose buttons each send a stored infrared pattern keyed by view id.
 * onCreateView registers this fragment as the listener on every button. It runs each Pronto-style
 * hex string through parseIrCode into a "frequency,duration,...," string kept in irCodes, then
 * initialises ConsumerIrManager from API 19 or a reflected write_irsend on the "irda" service
 * below it. onClick uses the same API split to call transmitConsumerIr or sendIrdaCode; both read
 * irCodes and hasIrSupport and show a toast when no IR support is reported. The flow mirrors
 * InsigniaThirdPageFragment, with a different code table, four extra colour buttons and a
 * different tracked screen name.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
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

public class JVCRM_C542Fragment extends Fragment implements View.OnClickListener {
    /**
     * Set only by initConsumerIr, on API 19 and above.
     */
    ConsumerIrManager consumerIr;
    /**
     * Comes from the consumerir system feature. Below API 19 with an "irda" service, it is
     * replaced by whether write_irsend was found. Every click unboxes it with booleanValue, so
     * onCreateView must set it first.
     */
    Boolean hasIrSupport;
    Object irdaService;
    /**
     * Maps a view id to parseIrCode output; ids with no entry return null from get.
     */
    SparseArray<String> irCodes;
    View rootView;
    /**
     * The reflected write_irsend(String) of irdaService; null when the lookup failed or initIrda
     * never ran.
     */
    Method writeIrsendMethod;

    /**
     * Guards first: a missing code or missing support returns early, with a toast only for missing
     * support. Otherwise token 0 is the frequency and the rest form the pattern, so the array has
     * one slot fewer than the tokens. The trailing comma adds no empty token because split drops
     * trailing empty strings.
     */
    @TargetApi(23)
    private void transmitConsumerIr(View view) {
        String code = this.irCodes.get(view.getId());
        if (code == null || !this.hasIrSupport.booleanValue()) {
            if (!this.hasIrSupport.booleanValue()) {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), 1).show();
            }
            return;
        }
        String[] irCodes = code.split(",");
        int[] irPattern = new int[(irCodes.length - 1)];
        for (int i = 0; i < irPattern.length; i++) {
            irPattern[i] = Integer.parseInt(irCodes[i + 1]);
            Log.d("PATTERN", irCodes[i + 1]);
        }
        try {
            // Each press sends the pattern twice. A rejected frequency or pattern raises
            // IllegalArgumentException, which is only printed.
            this.consumerIr.transmit(Integer.parseInt(irCodes[0]), irPattern);
            this.consumerIr.transmit(Integer.parseInt(irCodes[0]), irPattern);
            Log.d("FREQ", irCodes[0]);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 19, the whole stored string, frequency first, is passed as the single argument to
     * write_irsend. Reflection failures are printed and otherwise ignored.
     */
    private void sendIrdaCode(View view) {
        String ir_code = this.irCodes.get(view.getId());
        if (ir_code == null || !this.hasIrSupport.booleanValue()) {
            if (!this.hasIrSupport.booleanValue()) {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), 1).show();
            }
            return;
        }
        try {
            this.writeIrsendMethod.invoke(this.irdaService, new Object[]{ir_code});
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String parseIrCode(String pronto_code) {
        // Tokens come from splitting on single spaces, so every token must be valid hex. An extra
        // space or a bad digit throws NumberFormatException out of onCreateView.
        List<String> irCodes = new ArrayList<>(Arrays.asList(pronto_code.split(" ")));
        // Drops the first word, reads the second as the hex frequency, then drops two more; each
        // remove(0) shifts the list, so index 0 ends on the first duration word. Codes whose third
        // word differs, such as channel_UP and channel_DOWN, are handled the same way because that
        // word is never read. All their remaining words become durations.
        irCodes.remove(0);
        int frequency = Integer.parseInt(irCodes.remove(0), 16);
        irCodes.remove(0);
        irCodes.remove(0);
        for (int i = 0; i < irCodes.size(); i++) {
            // Raw counts are kept below API 19 on non-HTC devices and on API 19 releases that sort
            // before "4.4.3". Every other device multiplies each count by 26. For example, "0014"
            // becomes 20 raw or 520 scaled, and "003c" becomes 60 or 1560.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                irCodes.set(i, Integer.toString(Integer.parseInt(irCodes.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                irCodes.set(i, Integer.toString(Integer.parseInt(irCodes.get(i), 16) * 26));
            }
        }
        // Puts the frequency in front. For 006d, 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 =
        // 38028.87, truncated to 38028; 006c gives 38380.
        irCodes.add(0, Integer.toString((int) (1000000.0d / (0.241246d * ((double) frequency)))));
        String ir_code = "";
        // Each value gets a trailing comma, including the last one.
        for (String d : irCodes) {
            ir_code = ir_code + d + ",";
        }
        return ir_code;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        // Gets the platform consumer IR service by its string name; this must happen before
        // transmitConsumerIr runs.
        this.consumerIr = (ConsumerIrManager) getActivity().getSystemService("consumer_ir");
    }

    /**
     * Only called when the "irda" service is non-null. A missing write_irsend prints a stack trace
     * and leaves writeIrsendMethod null, which onCreateView turns into hasIrSupport false.
     */
    public void initIrda() {
        this.irdaService = getActivity().getSystemService("irda");
        try {
            this.writeIrsendMethod = this.irdaService.getClass().getMethod("write_irsend", new Class[]{String.class});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * API 19 and above use the consumer IR path and older versions the irda path, matching the
     * initialisation in onCreateView.
     */
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitConsumerIr(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCode(view);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // Initial support flag; it may be replaced below on the irda path.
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
        // All codes are converted here, before the IR backend is chosen. A wired button without an
        // entry gets null on click and sends nothing.
        this.irCodes = new SparseArray<>();
        this.irCodes.put(R.id.powerOnOff, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.mute, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.buttonAV, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button1, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button2, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button3, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button4, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button5, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button6, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button7, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button8, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button9, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.button0, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.index, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        this.irCodes.put(R.id.volume_UP, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.Ok_Up, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        this.irCodes.put(R.id.channel_UP, parseIrCode("0000 006c 0003 0011 0140 00a0 0014 003c 0014 003e 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0386 0014 003c 0014 003c"));
        this.irCodes.put(R.id.Ok_left, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        this.irCodes.put(R.id.Ok_right, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
        this.irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.OK_Down, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
        this.irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006c 0003 0011 0140 00a0 0014 003c 0014 003e 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 03ae 0014 003c 0014 003c"));
        this.irCodes.put(R.id.menu_full, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.red, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
        this.irCodes.put(R.id.green, parseIrCode("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0379"));
        this.irCodes.put(R.id.blue, parseIrCode("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));
        this.irCodes.put(R.id.yellow, parseIrCode("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 0014 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));
        // On API 19 and above the feature flag stands. Below 19 with the "irda" service, the flag
        // becomes whether write_irsend was found. Below 19 without that service, nothing is
        // initialised.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            initIrda();
            this.hasIrSupport = Boolean.valueOf(this.writeIrsendMethod != null);
        }
        return this.rootView;
    }

    /**
     * Reports "JVC RM_C542" to MyApplication's trackScreen on every resume.
     */
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreen("JVC RM_C542");
    }
}

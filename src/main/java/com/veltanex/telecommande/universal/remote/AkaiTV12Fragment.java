/*
 * Shows the same full remote layout with its own table of infrared codes. onCreateView wires each
 * key to this listener and converts each hex code with buildTimingPattern into a
 * "frequency,duration,...," string stored in irCodes by view id. It then prepares either
 * ConsumerIrManager (API 19 and up) or a reflected write_irsend method on the "irda" service
 * (below 19). onClick picks the sender by the same API split, and both senders check hasConsumerIr
 * before sending. Keys without a stored code, index and Ch_list, do nothing when pressed.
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

public class AkaiTV12Fragment extends Fragment implements View.OnClickListener {
    ConsumerIrManager consumerIrManager;
    Object irdaService;
    Method writeIrsendMethod;
    /**
     * Boxed flag that stays null until onCreateView sets it, and both senders unbox it. It starts
     * from the consumer IR feature and, below API 19 with an irda service, becomes whether
     * write_irsend was found.
     */
    Boolean hasConsumerIr;
    /**
     * Maps a button view id to the converted pattern string built in onCreateView.
     */
    SparseArray irCodes;
    View rootView;

    @TargetApi(23)
    private void sendConsumerIr(View v) {
        String code = (String)irCodes.get(v.getId());
        // Sends only when a code exists and the emitter flag is true. A missing emitter shows the
        // toast, and a missing code with an emitter is ignored.
        if ((code != null) && hasConsumerIr) {
            // split drops the empty item after the final comma, so element 0 is the carrier
            // frequency and the remaining items become the int durations.
            String[] pattern = code.split(",");
            int[] array = new int[pattern.length - 1];

            for (int j = 0; j < array.length; j++) {
                array[j] = Integer.parseInt(pattern[j + 1]);
                Log.d("PATTERN", pattern[j+1]);
            }
            try {
                // Transmitted two times in a row; IllegalArgumentException is only printed.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), array);
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), array);
                Log.d("FREQ", pattern[0]);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else if (!hasConsumerIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void sendIrdaCommand(View v) {

        String text = (String) irCodes.get(v.getId());
        if (text != null && hasConsumerIr) {
            try {
                // Passes the whole comma-separated string as one argument. Reflection failures are
                // printed and the click ends quietly.
                writeIrsendMethod.invoke(irdaService, text);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        else if (!hasConsumerIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    protected String buildTimingPattern(String prontoCode) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before the remove calls.
        List parts = Arrays.asList(prontoCode.split(" "));
        List list = new ArrayList<>(parts);
        list.remove(0);
        // After the first token is dropped, the frequency word is parsed as hex and converted at
        // once. Example: a word of 100 gives (int)(1E6 / 24.1246) = 41451.
        int num = Integer.parseInt((String)list.remove(0), 16);
        int frequency = (int)(1E6 / (((double)num) * 0.241246));


        // Drops the two sequence length fields so that only durations remain in the list.
        list.remove(0);
        list.remove(0);

        for (int i = 0; i < list.size(); i++) {
            // Same device test as in the other fragment, written the other way round. API 19 and
            // later, or the named manufacturer, scale each hex count by 26, except API 19 releases
            // whose string compares below "4.4.3". Every other device keeps the plain hex value.
            // Example: token "0010" becomes 416 or 16.
            if ((Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) && (Build.VERSION.SDK_INT != 19 || Build.VERSION.RELEASE.compareTo("4.4.3") >= 0)) {
                if(Build.VERSION.SDK_INT >= 19 || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                    int value = Integer.parseInt((String) list.get(i), 16) * 26;
                    list.set(i, Integer.toString(value));
                }
            }
            else {
                int value = Integer.parseInt((String) list.get(i), 16);
                list.set(i, Integer.toString(value));
            }
        }

        // The frequency goes first so that the senders read it as element 0.
        list.add(0, Integer.toString(frequency));

        String result = "";
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String item = (String)iterator.next();
            // Every item, the last included, gets a trailing comma, which split discards when the
            // pattern is sent.
            result = result + item + ",";
        }
        return result;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        this.consumerIrManager = (ConsumerIrManager)this.getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void initIrdaService() {
        this.irdaService = this.getActivity().getSystemService("irda");
        // onCreateView calls this only after the irda lookup returned non-null, so getClass has an
        // object here.
        Class irdaClass = this.irdaService.getClass();
        Class[] paramTypes = new Class[]{String.class};

        try {
            this.writeIrsendMethod = irdaClass.getMethod("write_irsend", paramTypes);
        }
        catch (NoSuchMethodException e) {
            // Failure leaves writeIrsendMethod null, and onCreateView turns that into
            // hasConsumerIr = false.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // API 19 and up use ConsumerIrManager, and lower levels use the reflected irda method. The
        // tests are complementary, so exactly one sender runs.
        if (Build.VERSION.SDK_INT >= 19) {
            sendConsumerIr(v);
        }
        else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCommand(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // The starting value of the emitter flag comes from the package manager's consumer IR
        // feature.
        boolean hasConsumerIr = this.getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        this.hasConsumerIr = hasConsumerIr;
        ((Button)this.rootView.findViewById(R.id.mute)).setOnClickListener(this);

        ((Button)this.rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button)this.rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        this.irCodes = new SparseArray();
        // Codes are converted once per view creation with the scaling for the running device.
        // Every entry starts with the same frequency word, so all keys share one carrier
        // frequency.
        this.irCodes.put(R.id.powerOnOff,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        this.irCodes.put(R.id.mute,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        this.irCodes.put(R.id.buttonAV,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));
        this.irCodes.put(R.id.button1,this.buildTimingPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        this.irCodes.put(R.id.button2,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        this.irCodes.put(R.id.button3,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        this.irCodes.put(R.id.button4,this.buildTimingPattern("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0040 0CC5"));
        this.irCodes.put(R.id.button5,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0CA4"));
        this.irCodes.put(R.id.button6,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        this.irCodes.put(R.id.button7,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        this.irCodes.put(R.id.button8,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
        this.irCodes.put(R.id.button9,this.buildTimingPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        this.irCodes.put(R.id.button0,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));

        this.irCodes.put(R.id.volume_UP,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
        this.irCodes.put(R.id.volume_DOWN,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        this.irCodes.put(R.id.channel_UP,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        this.irCodes.put(R.id.channel_DOWN,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));
        this.irCodes.put(R.id.menu_full,this.buildTimingPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));

        this.irCodes.put(R.id.Ok,this.buildTimingPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        this.irCodes.put(R.id.Ok_left,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        this.irCodes.put(R.id.Ok_right,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0CC5"));
        this.irCodes.put(R.id.Ok_Up,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        this.irCodes.put(R.id.OK_Down,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0040 0020 0CA4"));

        this.irCodes.put(R.id.red,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        this.irCodes.put(R.id.green,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        this.irCodes.put(R.id.blue,this.buildTimingPattern("0000 0073 0000 0009 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0040 0CC5"));
        this.irCodes.put(R.id.yellow,this.buildTimingPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));

        // API 19 and up only fetch the manager and keep the feature flag as it is.
        if (Build.VERSION.SDK_INT >= 19) {
            this.initConsumerIr();
        }
        else if (Build.VERSION.SDK_INT < 19 && this.getActivity().getSystemService("irda") != null) {
            this.initIrdaService();
            // Below 19, with an irda service present, the flag means write_irsend was found and
            // overrides the feature check.
            this.hasConsumerIr = this.writeIrsendMethod != null;
        }

        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes a fixed screen label to MyApplication's trackScreen on every resume.
        MyApplication.getInstance().trackScreen("Akai TV 12");
    }
}

/*
 * Builds a full-remote screen whose buttons send fixed infrared codes. onCreateView inflates the
 * layout, records whether the device reports the consumer IR feature, and registers this fragment
 * as the click listener for each button. It then fills irPatterns, keyed by view id, with strings
 * that buildPulsePattern converts from Pronto hex codes. It also prepares one of two send paths by
 * API level: ConsumerIrManager on KitKat and later, or a "write_irsend" method looked up by
 * reflection on the "irda" system service on older releases. onClick picks the same path by API
 * level and sends the stored string for the clicked view, and both paths read the same
 * comma-separated frequency-and-durations text.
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
 * Acts as its own OnClickListener, so every wired button ends up in onClick, and the view id is
 * the only thing that tells one button from another when a pattern is looked up.
 */
public class AiwaGenericFragment extends Fragment implements View.OnClickListener{
    /**
     * Reflective handle to the irda service's write_irsend(String) method. Only initIrdaService
     * sets it, so it stays null on KitKat and later and whenever the lookup fails.
     */
    Method irsendMethod;
    /**
     * Object returned by getSystemService("irda"), used as the receiver when irsendMethod is
     * invoked; it stays null unless initIrdaService ran.
     */
    Object irdaService;
    /**
     * Starts as the PackageManager consumer-IR feature flag. On pre-KitKat devices that expose an
     * irda service it is replaced by whether write_irsend was found. Both send paths read it to
     * choose between sending and showing the toast.
     */
    Boolean hasIrEmitter;
    View rootView;
    /**
     * Maps a button's view id to its converted pattern string, shaped
     * "frequency,duration,duration,...,". A click on an id with no entry sends nothing.
     */
    SparseArray<String> irPatterns;
    /**
     * Set by initConsumerIr on KitKat and later only; on older releases it stays null, and
     * transmitPattern is never reached there.
     */
    ConsumerIrManager consumerIrManager;


    // on devices with API level 19 (kitkat) or later

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitPattern(View v) {

        // get the pattern from the SparseArray
        String pattern_or_freq = irPatterns.get(v.getId());

        // make sure the pattern is not null and that the device has an Ir emitter
        if (pattern_or_freq != null && hasIrEmitter) {

            // split the string into an array
            String[] str = pattern_or_freq.split(",");

            // create an integer array
            int[] pattern = new int[str.length - 1];

            // populate the pattern array
            for (int i = 0; i < pattern.length; i++) {
                // str[0] holds the carrier frequency, so durations start at index 1. The trailing
                // comma from buildPulsePattern adds no empty element, because String.split drops
                // trailing empty strings. That keeps str.length at one plus the number of
                // durations, so pattern has exactly one slot per duration.
                pattern[i] = Integer.parseInt(str[i+1]);
                // Logs every duration as it is parsed, one log line per value, on every click.
                Log.d("PATTERN", str[i + 1]);
            }

            // NumberFormatException is a subclass of IllegalArgumentException, so a bad frequency
            // field in the parseInt calls below is caught here along with transmit's own
            // rejections. A bad duration, however, throws in the loop above, outside this try.
            try {

                // send the pattern twice
                consumerIrManager.transmit(Integer.parseInt(str[0]), pattern);
                consumerIrManager.transmit(Integer.parseInt(str[0]), pattern);
                // Logged only after both transmit calls return without throwing, so a missing FREQ
                // line means the send failed.
                Log.d("FREQ", str[0]);

            } catch(IllegalArgumentException e) {
                // The failure only goes to the log; the user sees nothing and the click ends here.
                e.printStackTrace();
            }

        } else if(!hasIrEmitter) {
            // Reached only when there is no emitter. If an emitter exists but the id has no
            // pattern, neither branch runs and the click is ignored.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    // on devices with API level 18 (vanilla jelly bean) or earlier
    private void sendViaIrda(View v) {

        // get the command from the SparseArray
        String command = irPatterns.get(v.getId());

        // make sure the command is not null and that the device has an Ir emitter
        if(command != null && hasIrEmitter) {

            // The reflection exceptions below are only logged, so a failed irda send gives the
            // user no feedback.
            try {
                // Passes the whole stored string, frequency first and trailing comma included, as
                // the single String argument that write_irsend was looked up with.
                irsendMethod.invoke(irdaService, command);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps anything thrown inside write_irsend itself; it
                // is handled the same way as the reflection failures.
                e.printStackTrace();
            }
        } else if(!hasIrEmitter) {
            // Shows the same toast as the KitKat path, so both paths report a missing emitter
            // identically.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }

    }

    // convert Pronto Hex format to a Ir transmit pattern
    protected String buildPulsePattern(String code) {

        // split the string into an array
        List<String> list = new ArrayList<String>(Arrays.asList(code.split(" ")));

        // we don't need the first item
        list.remove(0);

        // carrier frequency = 1000000 / (frequency code * 0.241246)
        int freq = (int) (1000000 / (Integer.parseInt(list.remove(0), 16) * 0.241246));

        // skip the burst pair counts of both sequences
        list.remove(0);
        // These two words are the burst-pair counts of the once and repeat sequences. They are
        // discarded, so every remaining word, from both sequences, is converted and sent in order.
        // By here freq holds the carrier from the second word: a word of 0064 (100) gives 1000000
        // / (100 * 0.241246) ≈ 41451.46, which the int cast truncates to 41451.
        list.remove(0);

        // Replaces each remaining hex word in place with a decimal string. The two conditions
        // below cover every combination of SDK level, release string and maker, so every element
        // is converted.
        for (int i = 0; i < list.size(); i++) {

            // on Android 4.4 before 4.4.3, and on older phones but HTC, the values are used as they are
            if((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                    || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){

                // Keeps the raw word value, so 0010 becomes "16". RELEASE is compared as a string,
                // so "4.4.2" and "4.4" both sort before "4.4.3" and take this branch.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));

                // on Android 4.4.3 and later and on HTC devices each value is multiplied by 26
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {

                // Multiplies each word by a fixed 26, so 0010 becomes "416". The factor does not
                // depend on freq, so a code with another carrier is still scaled by 26.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));

            }
        }

        // add the frequency to the beginning of the pattern
        list.add(0, Integer.toString(freq));

        // Built by string concatenation, so the result always ends with a trailing comma, for
        // example "41451,16,16,". The send paths rely on split dropping that empty tail.
        String pattern = "";

        for(String s : list) {

            pattern += s + ",";
        }

        // Returns freq followed by every converted duration. Input with fewer than four words
        // makes list.remove throw before this point, and a non-hex word makes parseInt throw.
        return pattern;

    }

    /**
     * Called from onCreateView only on KitKat and later. It must run before any click reaches
     * transmitPattern, which uses consumerIrManager directly.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {

        // create the IR Manager
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    }

    /**
     * Used only before KitKat, and only after onCreateView has seen a non-null "irda" service,
     * because getClass is called on that result without a check.
     */
    public void initIrdaService () {

        // get the irda service
        irdaService = getActivity().getSystemService("irda");

        // get the write_irsend method
        Class newIrsda = irdaService.getClass();
        // The lookup signature is exactly one String parameter, matching the single pattern string
        // that sendViaIrda passes at invoke time.
        Class[] params = new Class[1];
        params[0] = String.class;

        try {

            // getMethod finds only public methods, inherited ones included. If none matches,
            // irsendMethod stays null and onCreateView then sets hasIrEmitter to false.
            irsendMethod = newIrsda.getMethod("write_irsend", params);

        } catch (NoSuchMethodException e) {
            // The failure is only logged; the null irsendMethod is what carries it to
            // onCreateView.
            e.printStackTrace();
        }
    }

    /**
     * Every wired button calls this. The two conditions are complementary, so exactly one send
     * path runs per click.
     */
    @Override
    public void onClick(View v) {

        // on devices with API 19 (Kitkat and later)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(v);
        }

        // on devices with API 18 (JellyBean, and earlier)
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            // Pre-KitKat path, which sends through the reflected write_irsend instead of
            // ConsumerIrManager.
            sendViaIrda(v);
        }



    }



    /**
     * All setup happens here each time the view is created: listener wiring, the pattern table and
     * the send path. Clicks only work once this has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // Initial value only; on pre-KitKat devices with an irda service it is overwritten near
        // the end of this method.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Each id used here must exist in full_remote_fragment, otherwise findViewById returns
        // null and the setOnClickListener call fails.
        Button button = (Button) rootView.findViewById(R.id.mute);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.powerOnOff);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.buttonAV);
        button.setOnClickListener(this);

        // The digit buttons get patterns below under these same ids, so the button and its code
        // are linked only through the view id.
        button = (Button) rootView.findViewById(R.id.button0);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button1);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button2);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button3);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button4);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button5);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button6);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button7);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button8);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button9);
        button.setOnClickListener(this);

        // index and Ch_list are wired like the rest but get no entry in irPatterns, so clicking
        // them sends nothing, or shows the toast when there is no emitter.
        button = (Button) rootView.findViewById(R.id.index);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok_Up);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.volume_UP);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.channel_UP);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok_left);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok_right);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.volume_DOWN);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.channel_DOWN);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.OK_Down);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.menu_full);
        button.setOnClickListener(this);

        // The four colour buttons also have listeners but no patterns in this table, so they
        // behave like index and Ch_list.
        button = (Button) rootView.findViewById(R.id.red);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.green);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.yellow);
        button.setOnClickListener(this);




        /****
         * This creates a SparseArray to store the IR patterns
         * Patterns are stored using the view's id as the key
         * ****/

        irPatterns = new SparseArray<String>();


        //POWER

        irPatterns.put(R.id.powerOnOff, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //MUTE

        irPatterns.put(R.id.mute, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));


        //AV

        irPatterns.put(R.id.buttonAV, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));


        //BUTTON 1

        irPatterns.put(R.id.button1, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //BUTTON 2

        irPatterns.put(R.id.button2, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //BUTTON 3

        irPatterns.put(R.id.button3, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //BUTTON 4

        irPatterns.put(R.id.button4, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //BUTTON 5

        irPatterns.put(R.id.button5, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //BUTTON 6

        irPatterns.put(R.id.button6, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        //BUTTON 7

        irPatterns.put(R.id.button7, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //BUTTON 8

        irPatterns.put(R.id.button8, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));

        //BUTTON 9

        irPatterns.put(R.id.button9, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));

        //BUTTON 0

        irPatterns.put(R.id.button0, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //W.volume UP

        irPatterns.put(R.id.volume_UP, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //W.volume DOWN

        irPatterns.put(R.id.volume_DOWN, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //CHANNEL UP

        irPatterns.put(R.id.channel_UP, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //CHANNEL DOWN

        irPatterns.put(R.id.channel_DOWN, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //MENU FULL

        irPatterns.put(R.id.menu_full, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));

        //OK

        irPatterns.put(R.id.Ok, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));

        //Ok and LEFT

        irPatterns.put(R.id.Ok_left, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //Ok and RIGHT

        irPatterns.put(R.id.Ok_right, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        //Ok and UP

        irPatterns.put(R.id.Ok_Up, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        //Ok and DOWN

        irPatterns.put(R.id.OK_Down, buildPulsePattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));




        /**********************************************************
         *             Initialize the correct method for
         *             the phone's API
         * ********************************************************/

        // on devices with API level 19 (kitkat) or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){

            // The pattern table is already complete here, and nothing is sent until a click, so
            // the order of these two setup steps does not matter.
            initConsumerIr();

            // on devices with API level 18 (vanilla jelly bean) or earlier
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null){

            // Only reached when getSystemService("irda") returned non-null, which initIrdaService
            // depends on.
            initIrdaService();
            // Overrides the feature flag: on these devices the emitter counts as present only when
            // write_irsend was found.
            hasIrEmitter = irsendMethod != null;

        }

        return rootView;

    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, not only the first display, so the label goes to MyApplication's
        // trackScreen each time the fragment comes back to the foreground.
        MyApplication.getInstance().trackScreen("Aiwa Generic");
    }

}

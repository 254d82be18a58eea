/*
 * Sends infrared codes from an on-screen remote. Each button's view id is looked up in commandMap,
 * and the stored pattern goes out through ConsumerIrManager from API 19 or through a reflected
 * "irda" service call below it. onCreateView does all the setup in order: inflate the layout,
 * check the consumer IR feature, wire the buttons, convert every hex code with buildPattern, then
 * prepare whichever IR channel the API level needs. onClick only dispatches, and the fields it
 * reads are already set because the listeners are attached inside onCreateView.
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

/*
* This class is for model 42PA30RQ
* */
public class RCA42PA30RQFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept from onCreateView, where it is used to find the buttons and is returned as the
     * fragment's view.
     */
    View rootView;

    // Vendor "irda" service, used below API 19
    Method irWriteMethod;
    /**
     * Receiver passed to irWriteMethod.invoke; it stays null on API 19 and above, where this path
     * is never used.
     */
    Object irService;

    // ConsumerIrManager, used from API 19
    ConsumerIrManager irManager;

    /**
     * Boxed flag, first set from the consumer IR feature on every API level. Below API 19 it is
     * overwritten only when the "irda" service exists. The send methods auto-unbox it, so it must
     * be set before any click, which onCreateView ensures.
     */
    Boolean hasIrEmitter;

    /**
     * Raw SparseArray from button view id to the comma string built by buildPattern. Lookups are
     * cast back to String, and an unmapped id yields null.
     */
    SparseArray commandMap;

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View v) {
        String pattern = (String) commandMap.get(v.getId());

        // With an emitter but no entry for the id, nothing happens. Without an emitter, the toast
        // is shown for any button, mapped or not.
        if ((pattern != null) && (hasIrEmitter)) {

            String[] separated = pattern.split(",");
            int[] array = new int[separated.length - 1];
            for (int i = 0; i < array.length; i++) {
                // A piece that is not a decimal integer makes parseInt throw
                // NumberFormatException, which this method leaves uncaught.
                array[i] = Integer.parseInt(separated[i + 1]);
                Log.d("PATTERN", separated[i + 1]);
            }
            try {
                // Sends the same pattern twice in a row at the same frequency. If the first call
                // throws, the second call and the frequency log are both skipped.
                irManager.transmit(Integer.parseInt(separated[0]), array);
                irManager.transmit(Integer.parseInt(separated[0]), array);
                Log.d("FREQ", separated[0]);

            } catch (IllegalArgumentException e) {

                // A rejected pattern is only printed, so the press has no visible effect for the
                // user.
                e.printStackTrace();
            }

        } else if(!hasIrEmitter) {
            // The toast needs getActivity() for its context, so this must run while the fragment
            // is attached.
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.toast),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hands the entire stored string, frequency first and ending in a comma, to the reflected
     * write_irsend as its only argument. It relies on irService and irWriteMethod from initIrda;
     * hasIrEmitter is the only gate checked here.
     */
    private void sendIrdaCommand(View v) {

        String command = (String) commandMap.get(v.getId());

        if ((command != null) && (hasIrEmitter)) {
            try {
                // Reflection errors, and exceptions raised inside write_irsend (wrapped in
                // InvocationTargetException), are all caught and only printed.
                irWriteMethod.invoke(irService, command);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if(!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.toast),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rewrites a space-separated hex code as "frequency,d1,d2,...," with decimal values. The first
     * word and the two after the frequency word are discarded unread, and every word left is
     * treated as a duration, so the output length comes from the string itself. Input with fewer
     * than four words makes remove throw IndexOutOfBoundsException, and a word that is not hex
     * makes parseInt throw NumberFormatException.
     */
    protected String buildPattern(String irCommand) {

        List<String> commandList = new ArrayList<>(Arrays.asList(irCommand.split(" ")));
        commandList.remove(0); // takes away the command type

        // Parsed as hex, so the word 0064 becomes 100. It is turned into a carrier frequency only
        // after the loop.
        int pFreq = Integer.parseInt(commandList.remove(0), 16);

        commandList.remove(0); // takes away sequence a
        commandList.remove(0); // takes away sequence b


        // After the three removals and this one, index 0 is the first duration word, and each word
        // is replaced in place.
        for (int i = 0; i < commandList.size(); i++) {

            // The condition depends only on the device, so every word takes the same branch. Plain
            // hex-to-decimal values are kept on API below 19 for non-HTC makers, or on API 19 when
            // the release string sorts before "4.4.3". The compare is lexical, so "4.4" and
            // "4.4.2" qualify but "4.4.4" does not.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                commandList.set(i, Integer.toString(Integer.parseInt(commandList.get(i), 16)));
            } else {
                // Any device that reaches this else also passes the inner test: HTC below 19, API
                // 19 from "4.4.3" on, or any API above 19. So no word is left in hex; for example,
                // 000A is 10 and becomes 260 here, where the first branch would keep 10.
                if ((Build.VERSION.SDK_INT >= 19) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                    //converts the tick counts to microseconds
                    commandList.set(i, Integer.toString(Integer.parseInt(commandList.get(i), 16) * 26));
                }
            }
        }

        // lm carrierFreq stands for linear model of the carrierFreq
        int lmCarrierFreq = (int) (1000000 / (pFreq * 0.241246));
        // lmCarrierFreq = 1000000 / (pFreq * 0.241246), truncated toward zero, so pFreq 100 gives
        // 1000000 / 24.1246 = 41451. A pFreq of 0 makes the double division Infinity, which the
        // int cast turns into Integer.MAX_VALUE. Putting it at index 0 gives the frequency-first
        // order that both send paths expect.
        commandList.add(0, Integer.toString(lmCarrierFreq));
        //converts the list to a String which contains the carrierFreq and the pattern
        String buffer = "";
        // Each value, the last one included, is followed by a comma, and the comma after the last
        // value is harmless to the split in transmitIr.
        for (String str : commandList) {
            buffer += str + ',';
        }

        //returns last buffer as the pattern
        return buffer;
    }

    // Initialize the ConsumerIrManager
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Only reached from API 19 on, through onCreateView, so irManager stays null on older
        // devices.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * getClass is called on the service, so this must run only when the "irda" lookup is non-null,
     * and onCreateView checks that first. If the class has no public write_irsend(String),
     * irWriteMethod stays null and onCreateView then sets hasIrEmitter to false.
     */
    public void initIrda() {
        // Lookup the irda service by name
        irService = this.getActivity().getSystemService("irda");

        // Get the method write_irsend
        Class irDaClass = irService.getClass();
        // Parameter list for the lookup: the method must take exactly one String.
        Class[] argTypes = {String.class};

        try {
            // getMethod finds public methods only, including inherited ones. A
            // NoSuchMethodException is just printed.
            irWriteMethod = irDaClass.getMethod("write_irsend", argTypes);
        } catch (NoSuchMethodException e) {e.printStackTrace();}
    }

    @Override
    public void onClick(View v) {
        // Routes by API level only. Together the two tests cover every level, so each click takes
        // exactly one path.
        if (Build.VERSION.SDK_INT >= 19) {
            transmitIr(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCommand(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares the full_remote_fragment layout. Every id below must be a Button in it for the
        // casts to succeed. The feature check that follows runs on every API level, and below 19
        // it is the value kept when no "irda" service exists.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        //Checks the hardware for IR blaster presence
        hasIrEmitter = getActivity().getApplicationContext().
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //*****************************************
        // Set onClickListener for all buttons
        //*****************************************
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


        // Created anew on each onCreateView, so a recreated view rebuilds every pattern. Each of
        // the 29 buttons wired above has exactly one entry here, so with an emitter present every
        // wired button sends something.
        commandMap = new SparseArray();
        // Map button resource IDs to the commands
        commandMap.put(R.id.powerOnOff, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Every code here begins with the same four header words, so all share one carrier
        // frequency after buildPattern; only the later words differ.
        commandMap.put(R.id.mute, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.buttonAV, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button1, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button2, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button3, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button4, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button5, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button6, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button7, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button8, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.button9, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // button0 is added after button9 here. SparseArray keys by id, so the order of the put
        // calls has no effect.
        commandMap.put(R.id.button0, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.index, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.Ch_list, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.volume_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.channel_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.channel_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.menu_full, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.Ok, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.Ok_left, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.Ok_right, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.Ok_Up, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.OK_Down, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.red, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.green, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.blue, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandMap.put(R.id.yellow, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        //*****************************************
        // Intialize the IR service
        //*****************************************
        if(Build.VERSION.SDK_INT>=19){
            // The manager is fetched from API 19 on even when hasIrEmitter is false; transmitIr
            // then stops at its own check.
            initConsumerIr();
        }else if((Build.VERSION.SDK_INT<19) && (getActivity().getSystemService("irda") != null)){
            // Below API 19 the service lookup is repeated, and initIrda runs only if it is
            // non-null, because initIrda calls getClass on the result.
            initIrda();
            // Replaces the feature result: below API 19, an emitter counts as present only if
            // write_irsend was found.
            hasIrEmitter = irWriteMethod != null;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this remote's screen label to MyApplication.trackScreen on every resume, after
        // the superclass call.
        MyApplication.getInstance().trackScreen("RCA 42PA30RQ");
    }
}

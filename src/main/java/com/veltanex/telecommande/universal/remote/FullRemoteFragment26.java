/*
 * Shows a full TV remote screen and sends an infrared code when one of its buttons is clicked.
 * onCreateView registers the fragment as the click listener on each button. It converts one
 * hex-word string per button into a "frequency,value,value,...," string stored by view id, and
 * picks a transmitter by API level: ConsumerIrManager from 19 (KITKAT) up, or reflection on the
 * "irda" system service's write_irsend(String) below that. A click looks up the stored string by
 * view id. It then either parses the string into a frequency and an int pattern for transmit, or
 * passes it unchanged to write_irsend. The hasIrEmitter flag gates both paths, and all this state
 * is set only in onCreateView, so clicks depend on it having run.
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
import java.util.Iterator;
import java.util.List;

/**
 * Fragment that is also the OnClickListener for its own buttons; onClick routes each click to one
 * of two transmit paths, both keyed by the clicked view's id.
 */
public class FullRemoteFragment26 extends Fragment implements View.OnClickListener {
    /**
     * Inflated layout, used by onCreateView to find the buttons and returned as the fragment's
     * view.
     */
    View rootView;
    /**
     * Raw SparseArray from button view id to the string built by convertRawCode; lookups cast
     * values back to String, so storing any other type here would throw ClassCastException on
     * click.
     */
    SparseArray buttonCodes;
    /**
     * Boxed flag that is null until onCreateView sets it, and unboxing null in a click handler
     * would throw NullPointerException. On API 19 and up it holds the consumerir feature check;
     * below 19 it is true only if the irda service exists and write_irsend was found.
     */
    Boolean hasIrEmitter;
    /**
     * Assigned only on API 19 and up by initConsumerIr; stays null on older releases, where
     * onClick never calls transmitPattern.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Reflective handle to write_irsend(String) on irService; stays null if the lookup failed, and
     * onCreateView then turns hasIrEmitter off.
     */
    Method writeIrsendMethod;
    /**
     * Object returned for the "irda" system service; initIrda looks up the method on its runtime
     * class.
     */
    Object irService;

    /**
     * Sends the clicked button's code through ConsumerIrManager. String.split drops the empty tail
     * left by the final comma, so element 0 is the frequency and the rest is the pattern:
     * "38028,546,1638," gives irData of three elements and irPattern {546, 1638}.
     */
    @TargetApi(23)
    private void transmitPattern(View v) {
        String buttonData = (String) buttonCodes.get(v.getId());
        // An id with no stored code falls through silently when an emitter exists; the toast is
        // shown only when there is no emitter.
        if (buttonData == null || !hasIrEmitter) {
            if (!hasIrEmitter)
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        } else {
            String[] irData = buttonData.split(",");
            // One slot fewer than irData because element 0 is the frequency, not part of the
            // pattern.
            int[] irPattern = new int[irData.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                // This parse sits outside the try below, so a malformed value throws out of the
                // click handler; only the frequency parse inside the try is caught, since
                // NumberFormatException is an IllegalArgumentException.
                irPattern[i] = Integer.parseInt(irData[i + 1]);
                Log.d("PATTERN", irData[i + 1]);
            }
            try {
                // The same frequency and pattern are transmitted twice back to back, so each click
                // emits the frame two times.
                consumerIrManager.transmit(Integer.parseInt(irData[0]), irPattern);
                consumerIrManager.transmit(Integer.parseInt(irData[0]), irPattern);
                Log.d("FREQ", irData[0]);
            } catch (IllegalArgumentException e) {
                // Failures from transmit or the frequency parse are only printed; the click then
                // has no further effect.
                e.printStackTrace();
            }

        }
    }

    /**
     * Pre-KitKat path with the same lookup and toast rule as transmitPattern, but the stored
     * comma-separated string is passed unchanged as the single String argument to write_irsend on
     * irService.
     */
    private void sendIrdaCommand(View v) {
        String buttonData = (String) buttonCodes.get(v.getId());
        if (buttonData == null || !hasIrEmitter) {
            if (!hasIrEmitter)
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        } else {
            try {
                // Invoking a null writeIrsendMethod would throw NullPointerException, which none
                // of these catches handle; onCreateView avoids that by clearing hasIrEmitter when
                // the lookup failed.
                writeIrsendMethod.invoke(irService, buttonData);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // An exception thrown inside write_irsend arrives wrapped in
                // InvocationTargetException and is only printed.
                e.printStackTrace();
            }

        }
    }

    /**
     * Converts space-separated hex words into "frequency,value,value,...," with a trailing comma.
     * Word one is dropped, word two becomes the frequency, words three and four are dropped, and
     * every remaining word is parsed as hex. Fewer than four words makes remove(0) throw
     * IndexOutOfBoundsException, and a non-hex or empty word throws NumberFormatException. Because
     * this runs inside onCreateView, a bad string breaks the whole view.
     */
    protected String convertRawCode(String irData) {

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove and add calls below would throw UnsupportedOperationException on it.
        List irCodeList = new ArrayList(Arrays.asList(irData.split(" ")));
        String irCode = "";

        //get pulse and stretch values
        irCodeList.remove(0); //removes decode type (probably 'raw')
        // Parsed as base 16, so "006D" gives 109.
        int pulse = Integer.parseInt((String) irCodeList.remove(0), 16); //frequency word
        irCodeList.remove(0); //removes burst pair counts
        // The two count words are discarded and never checked against the number of body words
        // that remain.
        irCodeList.remove(0);

        // Each body word is replaced in place by a decimal string. API below 19 on non-HTC, or API
        // 19 whose release sorts before "4.4.3", keeps the plain value ("0015" becomes "21").
        // Every other case multiplies by 26 ("0015" becomes "546", "003F" becomes "1638"). The
        // release check is a lexicographic String compare, so "4.4.2" and "4.4" sort before
        // "4.4.3". The two conditions together cover every case, so each word is converted exactly
        // once.
        for (int i = 0; i < irCodeList.size(); i++) {

            // Aralığa göre dizilerin ölçeklendirilmesi
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
                irCodeList.set(i, Integer.toString(Integer.parseInt((String) irCodeList.get(i), 16)));
            else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                irCodeList.set(i, Integer.toString(Integer.parseInt((String) irCodeList.get(i), 16) * 26));


        }

        //calculate frequency and factor in stretch
        pulse = (int) (1000000 / (pulse * 0.241246));
        // The frequency was computed just above as (int)(1000000 / (word * 0.241246)). For 109
        // that is 1000000 / 26.2958, about 38028.9, truncated to 38028. A frequency word of zero
        // divides by 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE. It is
        // inserted at index 0 so it comes before the body values.
        irCodeList.add(0, Integer.toString(pulse));

        // Every entry, including the last, is followed by a comma; transmitPattern relies on split
        // discarding the resulting empty tail.
        for (Iterator i = irCodeList.iterator(); i.hasNext(); ) {
            String data = (String) i.next();
            irCode += data + ",";
        }

        // With exactly four input words the result is only the frequency and a comma, which
        // transmitPattern turns into an empty pattern.
        return irCode;
    }

    /**
     * Fetches the consumer IR system service into the field; onCreateView calls it only on API 19
     * and up, and transmitPattern uses the field only when hasIrEmitter is true.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up the "irda" system service and the public write_irsend(String) method on its runtime
     * class through getMethod. It must run only when the service is non-null, because getClass on
     * null throws; onCreateView checks that first. A missing method is printed and leaves
     * writeIrsendMethod null.
     */
    public void initIrda() {
        irService = getActivity().getSystemService("irda");
        Class irdaServiceClass = irService.getClass();
        Class[] argStrings = new Class[]{String.class};
        try {
            writeIrsendMethod = irdaServiceClass.getMethod("write_irsend", argStrings);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the transmitter by API level, matching the choice made in onCreateView. The two
     * conditions are complements, so every click takes exactly one path.
     */
    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(view);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            sendIrdaCommand(view);
        }
    }

    /**
     * Builds the remote view and all the transmit state. hasIrEmitter and buttonCodes must be
     * filled before any click arrives. Below API 19, hasIrEmitter is overwritten after the feature
     * check: first by whether the irda service exists, then by whether write_irsend was found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.full_remote_fragment, container, false);
        // Feature check through the package manager; API 19 and up keep this value unchanged.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // Each findViewById result is cast and used directly, so an id missing from
        // full_remote_fragment would throw NullPointerException while the view is built.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button AV = (Button) rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);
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
        // index, Ch_list and the four colour buttons get listeners, but buttonCodes gets no entry
        // for them, so their clicks find null and act only through the toast when there is no
        // emitter.
        Button menu = (Button) rootView.findViewById(R.id.index);
        menu.setOnClickListener(this);
        Button ch_list = (Button) rootView.findViewById(R.id.Ch_list);
        ch_list.setOnClickListener(this);
        Button oK_Up = (Button) rootView.findViewById(R.id.Ok_Up);
        oK_Up.setOnClickListener(this);
        Button vol_Up = (Button) rootView.findViewById(R.id.volume_UP);
        vol_Up.setOnClickListener(this);
        Button channell = (Button) rootView.findViewById(R.id.channel_UP);
        channell.setOnClickListener(this);
        Button left_Ok = (Button) rootView.findViewById(R.id.Ok_left);
        left_Ok.setOnClickListener(this);
        Button okay = (Button) rootView.findViewById(R.id.Ok);
        okay.setOnClickListener(this);
        Button right_OK = (Button) rootView.findViewById(R.id.Ok_right);
        right_OK.setOnClickListener(this);
        Button vDown = (Button) rootView.findViewById(R.id.volume_DOWN);
        vDown.setOnClickListener(this);
        Button channel_D = (Button) rootView.findViewById(R.id.channel_DOWN);
        channel_D.setOnClickListener(this);
        Button OK_Down = (Button) rootView.findViewById(R.id.OK_Down);
        OK_Down.setOnClickListener(this);
        Button menu2 = (Button) rootView.findViewById(R.id.menu_full);
        menu2.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue = (Button) rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Codes are converted once here, and the conversion reads Build values, so the stored
        // numbers are specific to the running device. The power code is split across concatenated
        // literals; each join must keep exactly one space between words, because split(" ") would
        // produce an empty word and parseInt would throw.
        buttonCodes = new SparseArray(); //Sparsearray init
        // AKAI IR Komutları
        buttonCodes.put(R.id.powerOnOff,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 " +
                        "0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015" +
                        " 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F " +
                        "0015 036E 014F 00A7 0015 0D7B"));
        // Every string here starts with the same four header words, so every button gets the same
        // frequency, 38028 with this header; only the body words differ between buttons.
        buttonCodes.put(R.id.mute,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.buttonAV,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button1,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button2,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button3,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button4,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button5,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button6,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button7,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button8,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button9,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.button0,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.volume_UP,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.volume_DOWN,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.channel_UP,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.channel_DOWN,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.menu_full,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.Ok,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.Ok_left,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.Ok_right,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.Ok_Up,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        buttonCodes.put(R.id.OK_Down,
                this.convertRawCode("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        // Repeats onClick's version split; on API 19 and up only the manager is fetched, and
        // hasIrEmitter keeps the feature value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below API 19 the feature result is replaced by whether the irda service exists.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
            if (hasIrEmitter) {
                initIrda();
                // Cleared when the reflective lookup failed, so sendIrdaCommand never reaches
                // invoke with a null method.
                hasIrEmitter = writeIrsendMethod != null;
            }
        }

        return rootView;
    }
    /**
     * Each time the fragment resumes, it passes a fixed screen name to the application's
     * trackScreen. The call to super.onResume is required, since Fragment throws if its lifecycle
     * callbacks skip the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
        String name = "Akai TV 18";
        MyApplication.getInstance().trackScreen(name);
    }
}

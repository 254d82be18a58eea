/*
 * Runs a TV remote screen that maps each button id to an infrared pattern string and sends it when
 * the button is tapped. onCreateView builds every string once through buildIrPattern. It then
 * prepares ConsumerIrManager on SDK 19 and up; below 19 it looks up the irda service's
 * write_irsend method and recomputes hasIrSupport from that lookup. onClick splits on the same SDK
 * boundary, so each tap reaches the service prepared for it. On its scaling branch buildIrPattern
 * multiplies each duration by a fixed 26, independent of the frequency word, and hasIrSupport
 * gates both send paths with a toast when false.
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

public class Sylvania2127SFragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Maps a view id to the comma-joined string from buildIrPattern; it is filled once in
     * onCreateView and read on every tap. An id with no entry reads as null, and its tap does
     * nothing.
     */
    SparseArray irCodes;
    ConsumerIrManager irManager;
    Object irdaService;
    /**
     * Stays null when initIrda cannot find write_irsend, which makes hasIrSupport false below SDK
     * 19.
     */
    Method irsendMethod;
    /**
     * Starts as the consumer IR feature flag; below SDK 19, onCreateView overwrites it twice. It
     * is boxed, so it must be set before a tap unboxes it.
     */
    Boolean hasIrSupport;

    /**
     * Sends the tapped button's pattern through ConsumerIrManager. A stored string such as
     * "41451,260,10," splits into three parts, because String.split drops the trailing empty
     * piece: frequency 41451 and durations {260, 10}. With support but no entry for the id,
     * nothing happens; without support, the toast shows whatever the entry.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitWithConsumerIr(View view) {

        final String consumerIrPattern = (String) irCodes.get(view.getId());
        if (consumerIrPattern != null && hasIrSupport) {

            String pattern = consumerIrPattern;
            String[] stringArray = pattern.split(",");

            // One slot per part after the frequency; a string holding only a frequency gives an
            // empty array.
            int[] intArray = new int[stringArray.length - 1];

            for (int i = 0; i < intArray.length; i++) {
                // Offset i + 1 skips the frequency at part 0. These parses run outside the try, so
                // a malformed part is not caught by it.
                intArray[i] = Integer.parseInt(stringArray[i + 1]);
                Log.d("PATTERN", stringArray[i + 1]);

            }
            try {
                irManager.transmit(Integer.parseInt(stringArray[0]), intArray);
                // The second identical call means every tap sends the pattern twice back to back.
                irManager.transmit(Integer.parseInt(stringArray[0]), intArray);

                Log.d("FREQ", stringArray[0]);
            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException from transmit is caught; it is printed, and the
                // tap ends silently.
                e.printStackTrace();
            }
        } else if (!hasIrSupport)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
    }

    /**
     * Hands the stored string, commas and all, to write_irsend on irdaService through reflection.
     * The null-pattern and no-support cases match transmitWithConsumerIr, and any of the three
     * reflective failures is printed.
     */
    private void transmitWithIrda(View view) {
        String irSignal = (String) irCodes.get(view.getId());
        if (irSignal != null && hasIrSupport) {
            try {
                irsendMethod.invoke(irdaService, irSignal);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrSupport)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmission.
    protected String buildIrPattern(String irSignal) {
        // Copied into an ArrayList because a list from Arrays.asList has a fixed size and rejects
        // the remove and add calls below.
        List<String> irSignalPartsList = new ArrayList<>(Arrays.asList(irSignal.split(" ")));
        // Drops token 0. Each remove(0) needs an element, so input with fewer than four tokens
        // throws IndexOutOfBoundsException in these removals.
        irSignalPartsList.remove(0);
        // Integer.parseInt with radix 16 accepts upper and lower case digits, so words such as
        // "001A" and "001a" parse alike.
        int base = 16;

        // Reads token 1 as hex while removing it, e.g. 0064 gives 100; it becomes the leading
        // value only after the loop. Tokens 2 and 3 are then dropped, leaving the first duration
        // at index 0.
        int frequencyHz = Integer.parseInt(irSignalPartsList.remove(0), base);
        irSignalPartsList.remove(0);
        irSignalPartsList.remove(0);

        // The build tests inside do not change between elements, so every duration in one pattern
        // takes the same branch.
        for (int i = 0; i < irSignalPartsList.size(); i++) {

            // Plain hex-to-decimal applies to SDK 19 whose RELEASE text sorts below "4.4.3", such
            // as "4.4.2", and to builds below 19 from any manufacturer other than HTC.
            if (((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) ||
                    ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                irSignalPartsList.set(i, Integer.toString(Integer.parseInt(
                        irSignalPartsList.get(i), base)));
            } else if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)||(Build.MANUFACTURER.equalsIgnoreCase("HTC"))){
                // The factor 26 does not depend on the frequency word: 000A becomes 260 here and
                // 10 on the other branch. A four-digit token is at most 65535, so the product
                // stays within 1703910, well inside int.
                irSignalPartsList.set(i, Integer.toString(Integer.parseInt(
                        irSignalPartsList.get(i), base) * 26));

        }}
        // 1000000 divided by a double is done in floating point; a word of 100 gives 1000000 /
        // 24.1246 = 41451.46. A word of 0 divides by zero and yields Infinity.
        double factor = 0.241246;
        double unit = 1000000 / (frequencyHz * factor);


        // The cast truncates, so 41451.46 becomes 41451 and Infinity becomes Integer.MAX_VALUE.
        // Putting it at index 0 is what lets the transmit path read part 0 as the frequency.
        irSignalPartsList.add(0, Integer.toString((int) unit));

        // Every part, the last included, is followed by a comma; readers split on commas, and the
        // trailing empty piece is dropped.
        String irPattern = "";
        for (String part : irSignalPartsList) {
            irPattern += part + ",";
        }

        return irPattern;
    }

    /**
     * Fetches the consumer IR service into irManager. onCreateView calls it only on SDK 19 and up,
     * and transmitWithConsumerIr uses irManager directly, so it must run before the first tap on
     * that path.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {

        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

    }

    /**
     * Finds the public write_irsend method taking one String on the runtime class of the "irda"
     * service. onCreateView calls this only once the service is known to be non-null, since
     * getClass on null would throw.
     */
    public void initIrda() {
        irdaService = getActivity().getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] argTypes = new Class[]{String.class};

        try {
            irsendMethod = irdaClass.getMethod("write_irsend", argTypes);
        } catch (NoSuchMethodException e) {
            // A missing method is printed and leaves irsendMethod unset; onCreateView turns that
            // into hasIrSupport being false.
            e.printStackTrace();
        }
    }

    /**
     * Both tests use SDK 19, matching onCreateView's setup, and the second is the complement of
     * the first, so each tap takes exactly one send path.
     */
    @Override
    public void onClick(View v) {

        if (Build.VERSION.SDK_INT >= 19)
            transmitWithConsumerIr(v);
        else if (Build.VERSION.SDK_INT < 19)
            transmitWithIrda(v);
    }

    /**
     * Inflates the layout, reads the consumer IR feature, registers this fragment for the layout's
     * buttons, builds irCodes, then prepares the send path for the running SDK. Each button id
     * given this listener also has an irCodes entry.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // On SDK 19 and up this is the final support flag; below 19 the lines at the end of this
        // method replace it.
        hasIrSupport = getActivity().getApplicationContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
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


        // Each raw code is converted here once with the current build's rules, so a tap only
        // splits and parses stored text. The map is complete before the view is returned, ahead of
        // any tap.
        irCodes = new SparseArray<String>();
        // POWER
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // MUTE
        irCodes.put(R.id.mute, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
        // AV
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050c"));
        // 1
        irCodes.put(R.id.button1, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        // 2
        irCodes.put(R.id.button2, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 3
        irCodes.put(R.id.button3, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 4
        irCodes.put(R.id.button4, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 5
        irCodes.put(R.id.button5, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 6
        irCodes.put(R.id.button6, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 7
        irCodes.put(R.id.button7, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 8
        irCodes.put(R.id.button8, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        // 9
        irCodes.put(R.id.button9, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF"));
        // 0
        irCodes.put(R.id.button0, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF"));
        // INDEX
        irCodes.put(R.id.index, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
        //CHAN_LIST
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));

        //VOLUME UP
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
        // VOLUME DOWN
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
        // CHANNEL UP
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));
        //CHANNEL DOWN
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        // MENU
        irCodes.put(R.id.menu_full, buildIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
        // OK
        irCodes.put(R.id.Ok, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050c"));
        //OK_LEFT
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050c"));
        //OK_RIGHT
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050b"));
        //OK_UP
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
        //OK_down
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
       /*RED*/
        irCodes.put(R.id.red, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050c"));
       /*GREEN*/
        irCodes.put(R.id.green, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 050b"));
       /*BLUE*/
        irCodes.put(R.id.blue, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 050b"));
        /*YELLOW*/
        irCodes.put(R.id.yellow, buildIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050b"));
        // Same boundary as onClick, so the service prepared here is the one onClick reaches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            initConsumerIr();
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below 19 the feature flag is discarded, and support first means that an irda service
            // exists.
            hasIrSupport = getActivity().getSystemService("irda") != null;
            if (hasIrSupport)
                initIrda();
            // Final flag below 19: support only if write_irsend was found. A present service
            // without that method counts as unsupported; with no service, irsendMethod is left as
            // initIrda never set it, null on a fresh fragment.
            hasIrSupport = irsendMethod != null;
        }
        return rootView;
    }


    /**
     * Passes the label "Sylvania 2127S" to the application's trackScreen each time the fragment
     * resumes, after the superclass resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreen("Sylvania 2127S");
    }

}

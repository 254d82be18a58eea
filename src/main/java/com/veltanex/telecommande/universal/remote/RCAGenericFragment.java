/*
 * Shows the full remote layout and sends an infrared code when a button is pressed. onCreateView
 * makes this fragment the click listener of each listed button and fills a table, keyed by view
 * id, with comma-separated strings that convertHexToPattern builds from the hex codes; it also
 * sets up the transmit path. On SDK 19 and above a click goes through ConsumerIrManager, which
 * gets a frequency and an int array parsed from the string. Below 19 the whole string is passed by
 * reflection to the write_irsend method of the "irda" system service. The hasIrSupport flag, set
 * in onCreateView, gates both paths and shows a toast when false.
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
 * The fragment is its own View.OnClickListener, so one onClick handles every registered button and
 * finds what to send by the clicked view's id.
 */
public class RCAGenericFragment extends Fragment implements View.OnClickListener {
    /**
     * Root of the inflated full_remote_fragment layout; onCreateView finds the buttons in it and
     * returns it.
     */
    View remoteView;

    /**
     * Set by initConsumerIr only when the SDK is 19 or above; it stays null on the older path.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * The "irda" system service object, set by initIrda only below SDK 19; its class is searched
     * by reflection for write_irsend.
     */
    Object irdaService;
    /**
     * Reflected write_irsend(String) method of irdaService; it stays null if the lookup throws
     * NoSuchMethodException.
     */
    Method writeIrsendMethod;
    /**
     * Boxed flag checked on every click and unboxed there, so it must be set before any click.
     * onCreateView sets it from the consumer IR feature check. Below SDK 19, when an irda service
     * exists, it is replaced by whether write_irsend was found.
     */
    Boolean hasIrSupport;

    /**
     * Maps a button's view id to its converted pattern string in the form "frequency,d1,d2,...,"
     * with a trailing comma; filled once per onCreateView.
     */
    SparseArray < String > patternsByButtonId;


    /**
     * Looks up the clicked id, splits the stored string, takes the first value as the frequency
     * and parses the rest into the int array that transmit expects. With support present it
     * transmits; with no support it shows the toast; with support but no entry for the id it does
     * nothing.
     */
    @TargetApi(23)
    private void sendConsumerIr(View view) {
        String _pattern = patternsByButtonId.get(view.getId());

        if (_pattern != null && hasIrSupport) {

            // String.split drops trailing empty strings, so the final comma adds no empty element:
            // "259071,38,77," gives three parts.
            String[] _array = _pattern.split(",");
            // One slot fewer than the parts because part 0 is the frequency; for "259071,38,77,"
            // the array is {38, 77}.
            int[] pattern = new int[_array.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                // This parse runs outside the try block, so a non-numeric part throws
                // NumberFormatException out of the click handler.
                pattern[i] = Integer.parseInt(_array[i + 1]);
                Log.d("PATTERN",_array[i + 1]);
            }

            // The catch covers IllegalArgumentException from transmit and also
            // NumberFormatException from parsing the frequency, which is its subclass; both are
            // only logged.
            try {
                // The same frequency and pattern are transmitted twice in a row on each click.
                consumerIrManager.transmit(Integer.parseInt(_array[0]), pattern);
                consumerIrManager.transmit(Integer.parseInt(_array[0]), pattern);
                Log.d("FREQ",_array[0]);


            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }
        } else if (!hasIrSupport) {
            // The toast is shown whenever support is false, whether or not the button has a
            // pattern.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Older-device path: passes the entire stored string, with the frequency first and the
     * trailing comma included, to write_irsend on the irda service by reflection. It is gated like
     * sendConsumerIr: no support shows the toast, and a missing pattern does nothing.
     */
    private void sendIrdaCommand(View view) {

        String _pattern = patternsByButtonId.get(view.getId());

        if (_pattern != null && hasIrSupport) {
            try {
                // Below SDK 19 with an irda service, onCreateView sets hasIrSupport from whether
                // the lookup found write_irsend, so in that case the method is non-null here.
                writeIrsendMethod.invoke(irdaService, _pattern);
            } catch (IllegalArgumentException e) {

                // Reflection failures are logged and swallowed, including exceptions thrown inside
                // write_irsend, which arrive wrapped in InvocationTargetException; the user gets
                // no feedback.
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


    // Converts a Pronto hex code into "frequency,duration,duration,...," form
    protected String convertHexToPattern(String hex) {
        // Copies the split words into an ArrayList because the Arrays.asList view has a fixed size
        // and would reject remove. The first word is dropped, the second becomes the frequency,
        // and the third and fourth are dropped. Each remaining word is then rewritten in place as
        // a decimal duration, a leading value is inserted, and everything is joined. Fewer than
        // four words throws IndexOutOfBoundsException, and a non-hex word throws
        // NumberFormatException.
        List<String>  hexList = new ArrayList<String>(Arrays.asList(hex.split(" ")));
        hexList.remove(0);
        // Parsed with radix 16, which accepts upper- or lower-case digits, so both the "001A" and
        // "001a" forms in the table work; for example, "0010" gives 16.
        int frequency =  Integer.parseInt(hexList.remove(0), 16);


        // These two words are discarded unread, so every later word becomes a duration, whatever
        // counts they hold.
        hexList.remove(0);
        hexList.remove(0);

        // Example input "0000 0010 0000 0001 000A 0014": the frequency is 16, and the loop sees
        // "000A" and "0014".
        for (int i=0; i<hexList.size(); i++) {
            // Raw branch: below SDK 19 on a non-HTC maker, or SDK 19 with a release string that
            // sorts below "4.4.3". The comparison is lexicographic, so "4.4.2" and "4.4" both
            // count as lower.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Raw values stay as counts, turned into decimal: "000A" becomes "10".
                hexList.set(i,  Integer.toString(Integer.parseInt(hexList.get(i), 16)));
            }
            else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC") ) {
                // Scaled branch: count × frequency × 0.241246, truncated by the int cast. With
                // frequency 16, "000A" gives 38.59936, stored as "38", and "0014" gives "77".
                // Together with the first condition this covers every device, so each word is
                // converted once.
                hexList.set(i,  Integer.toString((int) (Integer.parseInt(hexList.get(i), 16) * frequency * 0.241246)));
            }
        }

        // Leading value: 1000000 / (16 × 0.241246) = 1000000 / 3.859936 ≈ 259071.65, stored as
        // "259071". A zero frequency word makes the division Infinity, which the int cast turns
        // into Integer.MAX_VALUE.
        double _freq = 1000000 / (frequency * 0.241246);
        // Inserted at index 0 so that both senders find it first. The example becomes
        // "259071,38,77," on the scaled branch or "259071,10,20," on the raw one.
        hexList.add(0, Integer.toString((int) _freq));

        String pattern = "";
        for (String s : hexList) {
            pattern += s + ",";
        }
        // Every value, the last one included, is followed by a comma; an input of only the four
        // header words yields just the leading value and a comma.
        return pattern;
    }



    /**
     * Must run before any click on SDK 19 and above, because sendConsumerIr uses consumerIrManager
     * without a null check.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Precondition: the "irda" service must exist, since its class is read at once. onCreateView
     * calls this only after getSystemService("irda") returned non-null.
     */
    public void initIrda() {

        irdaService = getActivity().getSystemService("irda");

        //get irda manager through reflection.
        Class irdClass = irdaService.getClass();
        // Lookup signature: write_irsend taking one String, matching the single pattern string
        // passed in sendIrdaCommand.
        Class[] params = new Class[1];
        params[0] = String.class;

        try {
            // getMethod finds only public methods, declared or inherited, on the service's runtime
            // class.
            writeIrsendMethod = irdClass.getMethod("write_irsend", params);
        } catch (NoSuchMethodException e) {

            // On failure writeIrsendMethod stays null, and onCreateView then turns that into
            // hasIrSupport being false.
            e.printStackTrace();
        }

    }

    /**
     * Chooses the transmit path by SDK level alone, with the same cut at 19 used in onCreateView;
     * the two conditions cover every level.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 19)
            sendConsumerIr(v);
        else if (Build.VERSION.SDK_INT < 19)
            sendIrdaCommand(v);
    }

    /**
     * Order matters: hasIrSupport is set first, then the listeners are attached and the pattern
     * table is built. The transmit path is set up last, and on the older path hasIrSupport may be
     * overwritten there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        remoteView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // The consumer IR feature check; on SDK 19 and above this alone decides support, and below
        // 19 it stands only when no irda service is found.
        hasIrSupport = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        ((Button)remoteView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button)remoteView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button)remoteView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button)remoteView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.Ch_list)).setOnClickListener(this);

        ((Button) remoteView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.OK_Down)).setOnClickListener(this);

        ((Button) remoteView.findViewById(R.id.menu_full)).setOnClickListener(this);

        ((Button) remoteView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) remoteView.findViewById(R.id.yellow)).setOnClickListener(this);


        // A fresh map on each view creation, so entries never carry over from an earlier view.
        patternsByButtonId = new SparseArray < String >();


        // Each entry stores the converted string rather than the hex, so a click only splits and
        // parses; the SDK-, release- and maker-dependent conversion runs once per entry here.
        patternsByButtonId.put(R.id.powerOnOff,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 003a 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0072 001d 0039 001c 003a 001d 01d5"));
        patternsByButtonId.put(R.id.mute,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 01d5"));
        patternsByButtonId.put(R.id.buttonAV,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 0073 001d 0039 001d 0072 001c 003a 001d 0039 001c 003a 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0039 001c 0073 001c 003a 001c 0073 001c 0073 001d 0072 001d 0039 001c 003a 001d 01d5"));

        patternsByButtonId.put(R.id.button1,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0072 001c 003a 001d 01d5"));
        patternsByButtonId.put(R.id.button2,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 0073 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0039 001c 0073 001d 01d5"));
        patternsByButtonId.put(R.id.button3,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0039 001c 003a 001d 01d5"));
        patternsByButtonId.put(R.id.button4,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0072 001c 0073 001d 01d5"));
        patternsByButtonId.put(R.id.button5,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0072 001c 003a 001d 01d5"));
        patternsByButtonId.put(R.id.button6,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 0073 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0039 001c 0073 001d 01d5"));
        patternsByButtonId.put(R.id.button7,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0039 001d 0039 001c 003a 001d 01d5"));
        patternsByButtonId.put(R.id.button8,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0072 001d 0072 001c 0073 001d 01d5"));
        patternsByButtonId.put(R.id.button9,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0072 001c 003a 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 003a 001d 0072 001d 0072 001c 003a 001d 01d5"));

        patternsByButtonId.put(R.id.button0,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0072 001c 0073 001d 0039 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 003a 001c 003a 001c 0073 001d 0072 001d 0072 001c 0073 001d 01d5"));

        patternsByButtonId.put(R.id.index,convertHexToPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0070 0000 0035 0000 0034 0000 006F 0000 006F 0000 006F 0000 0034 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 0034 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 01D4"));
        // The third word is nonzero here, but convertHexToPattern discards the third and fourth
        // words, so every later word, the trailing group included, becomes a duration.
        patternsByButtonId.put(R.id.Ch_list,convertHexToPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 003f 01ca 00e8 00d8"));

        patternsByButtonId.put(R.id.volume_UP,convertHexToPattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
        patternsByButtonId.put(R.id.volume_DOWN,convertHexToPattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 003f 01ca 00e8 00d8"));

        patternsByButtonId.put(R.id.channel_UP,convertHexToPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
        patternsByButtonId.put(R.id.channel_DOWN,convertHexToPattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 003f 01ca 00e8 00d8"));

        patternsByButtonId.put(R.id.menu_full,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0072 001c 0073 001d 01d5"));

        patternsByButtonId.put(R.id.Ok,convertHexToPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0034 0000 0034 0000 0034 0000 0034 0000 0034 0000 0034 0000 0035 0000 0035 0000 01D4"));
        patternsByButtonId.put(R.id.Ok_left,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0039 001c 0073 001c 0073 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 0073 001d 0039 001d 0039 001c 0073 001d 01d5"));

        patternsByButtonId.put(R.id.Ok_right,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0039 001c 0073 001c 0073 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 0073 001d 0039 001d 0039 001c 003a 001d 01d5"));

        patternsByButtonId.put(R.id.Ok_Up,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0072 001c 003a 001c 003a 001c 0073 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 003a 001d 0072 001d 0072 001c 003a 001d 01d5"));

        patternsByButtonId.put(R.id.OK_Down,convertHexToPattern("0000 0048 0000 001a 00e4 00e5 001d 0072 001c 0073 001c 0073 001c 0073 001c 003a 001d 0072 001d 0039 001c 0073 001d 0072 001c 003a 001c 003a 001c 003a 001c 003a 001d 0039 001d 0039 001c 003a 001d 0072 001c 003a 001c 0073 001c 003a 001c 003a 001d 0072 001d 0072 001c 0073 001d 01d5"));

        patternsByButtonId.put(R.id.red,convertHexToPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0070 0000 0070 0000 0070 0000 0070 0000 0070 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 006F 0000 006F 0000 0034 0000 0034 0000 0035 0000 0035 0000 0035 0000 01F8"));
        patternsByButtonId.put(R.id.green,convertHexToPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0070 0000 0034 0000 006F 0000 0034 0000 006F 0000 0034 0000 0034 0000 0034 0000 0070 0000 0070 0000 0070 0000 0070 0000 0035 0000 0070 0000 0035 0000 0070 0000 0035 0000 01F8"));
        patternsByButtonId.put(R.id.blue,convertHexToPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0034 0000 006F 0000 006F 0000 006F 0000 0034 0000 006F 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 006F 0000 006F 0000 0034 0000 0035 0000 0035 0000 0070 0000 0035 0000 01F8"));
        patternsByButtonId.put(R.id.yellow,convertHexToPattern("0000 0048 0000 001A 0000 00DC 0000 0070 0000 0070 0000 0070 0000 0035 0000 0035 0000 0035 0000 0035 0000 0070 0000 0070 0000 0070 0000 0034 0000 0034 0000 0034 0000 0034 0000 0034 0000 006F 0000 006F 0000 006F 0000 006F 0000 0034 0000 0035 0000 0035 0000 0070 0000 0070 0000 01F8"));


        // Same SDK cut as onClick; at 19 and above only the manager is fetched, and hasIrSupport
        // keeps the feature result.
        if (Build.VERSION.SDK_INT >= 19)
            initConsumerIr();
        else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            initIrda();
            // Below 19 with an irda service, support means write_irsend was found, whatever the
            // feature check said; without an irda service neither init runs and the feature value
            // stands.
            hasIrSupport = writeIrsendMethod != null;
        }
        return remoteView;

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports "RCA Generic" as the screen name through the application singleton each time the
        // fragment resumes.
        MyApplication.getInstance().trackScreen("RCA Generic");
    }



}

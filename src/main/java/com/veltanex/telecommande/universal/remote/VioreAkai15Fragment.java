/*
 * Shows a remote-control page and turns button taps into infrared bursts. onCreateView makes this
 * fragment the click listener of its buttons and fills a map from view ID to a timing string
 * prepared by convertPattern. It then sets up the IR back end: ConsumerIrManager on API 19 and
 * later, or below that a write_irsend method found by reflection on an "irda" system service. On
 * each tap, onClick picks the same back end by API level and sends the tapped view's string,
 * either parsed into frequency and durations or passed whole. The hasIrSupport flag, set during
 * view creation, gates both paths and triggers a toast when false.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.app.Service;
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
 * Registered as the click listener of every wired button in the inflated layout, so one onClick
 * serves the whole page; the code sent depends only on the tapped view's ID.
 */
public class VioreAkai15Fragment extends Fragment implements
                                                   View.OnClickListener
{
    /**
     * Set only by initConsumerIr, which runs on API 19 and later; onClick reaches
     * transmitConsumerIr only on those same levels.
     */
    ConsumerIrManager irManager;

    /**
     * Maps a view ID to the comma string built by convertPattern. It is declared raw, so reads
     * cast back to String, and it is rebuilt on every onCreateView.
     */
    SparseArray patterns;
    /**
     * Boxed flag read by both send paths. It starts as the consumer-IR feature check. Below API
     * 19, when an irda service exists, it is replaced by whether write_irsend was found.
     */
    Boolean hasIrSupport;
    /**
     * Held as Object because it comes from a string-named system service and is only used as the
     * target of the reflected call.
     */
    Object irdaService;
    /**
     * Stays null unless initIrda finds write_irsend; a null here is what turns hasIrSupport false
     * in onCreateView.
     */
    Method irsendMethod;
    /**
     * The inflated layout, searched once for each button and returned from onCreateView.
     */
    View rootView;

    /**
     * Sends the tapped view's code through ConsumerIrManager. The stored string ends with a comma,
     * and Java's split drops the empty trailing piece. So "41451,416,416," splits into three
     * parts: 41451 becomes transmit's frequency argument and the int array is {416, 416}.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitConsumerIr(View view)
        {
            String patternPronto;
            String[] patternPronto_stringArray;
            int[] patternPronto_intArray;
            // check for IR blaster and abort if not present

            patternPronto = (String) patterns.get(view.getId());
            // A missing pattern on a supported device returns silently; a device without IR
            // support always gets the toast, whether or not the view has a pattern.
            if (patternPronto == null || !hasIrSupport)
            {
                if (!hasIrSupport)
                {
                    Toast.makeText(getActivity().getApplicationContext(),
                                   this.getString(R.string.toast),
                                   Toast.LENGTH_LONG).show();
                }
                return;
            }

            // start by splitting the string up into manageable chunks
            patternPronto_stringArray = patternPronto.split(",");
            // One slot fewer than the parts, because part 0 is the carrier frequency and is passed
            // separately; a string holding only the frequency gives an empty array.
            patternPronto_intArray =
                    new int[patternPronto_stringArray.length - 1];


            // omit the first ("frequency") element and convert the rest to ints
            for (int i = 0; i < patternPronto_intArray.length; i++)
            {
                // Each part is a decimal written by convertPattern, so parsing succeeds for
                // strings built there; a non-numeric part would throw NumberFormatException
                // outside the try below.
                patternPronto_intArray[i] = Integer.parseInt(
                        patternPronto_stringArray[i + 1]);
                Log.d("PATTERN", patternPronto_stringArray[i + 1]);
            }

            // transmit the pattern twice
            try
            {
                // transmit takes the carrier frequency in hertz first and the alternating on/off
                // durations second; the frequency part is parsed again for each call.
                this.irManager.transmit(
                        Integer.parseInt(patternPronto_stringArray[0]),
                        patternPronto_intArray);
                this.irManager.transmit(
                        Integer.parseInt(patternPronto_stringArray[0]),
                        patternPronto_intArray);
                Log.d("FREQ", patternPronto_stringArray[0]);
            } catch (IllegalArgumentException e)
            {
                // Only IllegalArgumentException is caught, which also covers a
                // NumberFormatException from parsing the frequency part inside the try; the trace
                // is printed and the tap has no further effect.
                e.printStackTrace();
            }
        }

    /**
     * Send path below API 19. It applies the same null and support checks as transmitConsumerIr,
     * then passes the whole comma string, frequency included and unparsed, to the reflected
     * write_irsend on the irda service object.
     */
    private void transmitIrda(View view)
        {
            String patternPronto;

            // check for IR blaster and abort if not present

            patternPronto = (String) patterns.get(view.getId());
            // When onCreateView took the irda branch, hasIrSupport already reflects whether
            // write_irsend was found.
            if (patternPronto == null || !hasIrSupport)
            {
                if (!hasIrSupport)
                {
                    Toast.makeText(getActivity().getApplicationContext(),
                                   this.getString(R.string.toast),
                                   Toast.LENGTH_LONG).show();
                }
                return;
            }

            // Every reflection failure is printed and swallowed, including an exception thrown
            // inside write_irsend, which arrives wrapped in InvocationTargetException.
            try
            {
                // On the irda branch a failed lookup left hasIrSupport false, so this call is
                // reached only with a method that was found.
                this.irsendMethod.invoke(this.irdaService, patternPronto);
            } catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            } catch (IllegalAccessException e)
            {
                e.printStackTrace();
            } catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }

    /**
     * Converts a hex Pronto code into a comma-separated string: the carrier
     * frequency first, followed by the burst durations.
     */
    protected String convertPattern(String pattern)
        {
            // Break down the pattern into a manageable list for editing
            List<String> p =
                    new ArrayList<String>(Arrays.asList(pattern.split(" ")));
            String converted_pattern = "";
            // The four removals consume the header in order: the first word is discarded, the
            // second is kept as the hex frequency factor, and the third and fourth are discarded.
            // Fewer than four words throws IndexOutOfBoundsException; a non-hex second word throws
            // NumberFormatException.
            p.remove(0);
            // Parsed with radix 16, so "0064" gives 100.
            int factor = Integer.parseInt(p.remove(0), 16);
            p.remove(0);
            p.remove(0);

            // Every remaining word is replaced in place by a decimal string, either raw or
            // multiplied by 26; after the header removals, index 0 is the first duration word.
            for (int i = 0; i < p.size(); i++)
            {
                // Raw values are kept in two cases: below API 19 unless Build.MANUFACTURER matches
                // the named manufacturer (ignoring case), and on API 19 when the release string
                // sorts before "4.4.3". compareTo is a plain string comparison, so "4.4.2" and
                // "4.4" both count as earlier.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) ||
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
                {
                    p.set(i, Integer.toString(Integer.parseInt(p.get(i), 16)));
                } else if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.KITKAT ||
                        Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                {
                    // Failing the first test leaves either API 19 or above, or the named
                    // manufacturer below 19, so this branch catches every other case and each word
                    // is converted. Example: "0010" parses to 16 and is stored as "416".
                    p.set(i, Integer.toString(
                            (Integer.parseInt(p.get(i), 16) * 26)));
                }

            }
            // Inserted after the loop so the loop never rescales it. With factor 100: 100 ×
            // 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.46, which the int cast truncates
            // to 41451. A factor of 0 divides by 0.0, and the cast of Infinity gives
            // Integer.MAX_VALUE.
            p.add(0,
                    Integer.toString((int) (1000000 / (factor * 0.241246))));
            for (String item : p)
            {
                // Every item, the last included, is followed by a comma; callers split on "," and
                // lose only the empty tail, so the part count equals the list size.
                converted_pattern += item + ",";
            }
            return converted_pattern;
        }

    /**
     * Fetches the platform ConsumerIrManager through the hosting activity, so the fragment must be
     * attached; onCreateView calls this only on API 19 and later.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr()
        {
            this.irManager = (ConsumerIrManager) getActivity().getSystemService(
                    Service.CONSUMER_IR_SERVICE);

        }

    /**
     * Setup below API 19: takes the "irda" system service and looks up its public
     * write_irsend(String) by reflection. getClass() on a null service would throw, so
     * onCreateView calls this only after checking that the service exists.
     */
    public void initIrda()
        {
            this.irdaService =
                    this.getActivity().getSystemService("irda");
            Class irdaClass = this.irdaService.getClass();
            Class[] parTypes = {String.class};

            try
            {
                // getMethod finds public methods, including inherited ones. On
                // NoSuchMethodException the trace is printed and irsendMethod keeps its previous
                // value, which is null on first creation.
                this.irsendMethod = irdaClass.getMethod("write_irsend",
                        parTypes);
            } catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            }
        }

    /**
     * The two API-level conditions are complements, so exactly one send path runs per tap,
     * matching the back end that onCreateView prepared.
     */
    @Override
    public void onClick(View view)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                this.transmitConsumerIr(view);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            {
                this.transmitIrda(view);
            }
        }

    /**
     * Builds the page in a fixed order: inflate, read the IR feature flag, attach the listeners,
     * fill patterns, then initialise the back end. The view is inflated with attachToRoot false
     * because the fragment framework adds it to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
        {
            rootView = inflater.inflate(R.layout.full_remote_fragment,
                                        container,
                                        false);

            // Checks the consumer-IR feature by its literal name. On API 19 and later this stays
            // the only support test; below 19 it may be overwritten at the end of this method.
            hasIrSupport = getActivity().getApplicationContext()
                    .getPackageManager().hasSystemFeature("android.hardware.consumerir");
            ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button0)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button1)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button2)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button3)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button4)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button5)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button6)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button7)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button8)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.button9)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.index)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(
                    this);

            ((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.volume_DOWN)).
                    setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.channel_DOWN)).
                    setOnClickListener
                            (this);
            ((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(
                    this);

            ((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.green)).setOnClickListener(
                    this);
            ((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.yellow)).setOnClickListener
                    (this);

            //КНОПКИ
            patterns = new SparseArray<String>();


            // Each code is converted once here, so a tap only splits and parses a prepared string
            // instead of redoing the hex conversion.
            patterns.put(R.id.powerOnOff,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.mute,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.buttonAV,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.button1,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button2,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button3,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button4,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button5,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button6,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button7,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button8,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button9,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.button0,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.Ch_list,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.volume_UP,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.volume_DOWN,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.channel_UP,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


            patterns.put(R.id.channel_DOWN,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.menu_full,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.Ok,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.Ok_left,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.Ok_right,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.Ok_Up,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.OK_Down,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.red,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.green,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.blue,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

            patterns.put(R.id.yellow,
                         this.convertPattern(
                                 "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));


            // Only one back end is prepared. On API 19 and later hasIrSupport keeps the
            // feature-check result. Below 19 with an irda service it becomes true exactly when
            // write_irsend was found. Below 19 without one, nothing is initialised and the
            // feature-check result stands.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                this.initConsumerIr();
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                    && this.getActivity().getSystemService("irda") != null)
            {
                this.initIrda();
                this.hasIrSupport = this.irsendMethod != null;
            }
            return rootView;
        }

    /**
     * Runs on every resume, so each return to this page is reported again to MyApplication's
     * trackScreen.
     */
    @Override
    public void onResume()
        {
            super.onResume();
            MyApplication.getInstance().trackScreen("Viore akai15");
        }

}

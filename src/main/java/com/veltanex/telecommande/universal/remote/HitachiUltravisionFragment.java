/*
 * Shows a full TV remote layout and sends a stored infrared code when a button is clicked. In
 * onCreateView, toIrPattern converts each hex code string into a comma-separated string whose
 * first value is the carrier frequency and whose remaining values are durations; these are stored
 * by button view id. onClick picks the transmit path by API level: ConsumerIrManager from API 19,
 * or a write_irsend method found by reflection on the irda system service below that. The
 * hasIrEmitter flag set in onCreateView gates both paths, and both show a toast instead when no
 * emitter is found. onResume reports the screen for tracking.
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

/**
 * The fragment itself is the click listener for every remote button, so all buttons route through
 * onClick and are told apart only by view id.
 */
public class HitachiUltravisionFragment extends Fragment implements View.OnClickListener {

    View rootView;
    /**
     * Assigned only on API 19 and above, by initConsumerIr. It stays null on older devices, where
     * the irda path is used instead.
     */
    ConsumerIrManager       consumerIrManager;
    /**
     * Boxed flag assigned in onCreateView before any button can be clicked. On API 19 and up it
     * reflects the consumer IR system feature. Below 19 it is overwritten by whether write_irsend
     * was found, but only when the irda service exists.
     */
    Boolean hasIrEmitter;

    //irda service
    Object irdaService;
    /**
     * Found by reflection in initIrdaService. It stays null if the irda service has no public
     * write_irsend(String) method.
     */
    Method irsendMethod;

    /**
     * Maps a button view id to its converted pattern string. It is rebuilt on every onCreateView,
     * so a recreated view gets a fresh map.
     */
    SparseArray<String> patternsByButtonId;



    //Sending IR pattern
    @TargetApi(23)
    private void sendIrPattern(View view){
        // Returns null for ids with no stored pattern. With an emitter present such a click does
        // nothing; without one, the toast is still shown.
        String pattern = patternsByButtonId.get(view.getId());

        if(pattern != null && hasIrEmitter==true){

            // Stored strings end with a comma, which String.split drops as a trailing empty piece,
            // so 41451,416,832, splits into exactly three parts: the frequency, then two
            // durations.
            String[] parts = pattern.split(",");
            // One slot shorter than parts, because parts[0] is the frequency rather than a
            // duration. For the example above this array holds 416 and 832.
            int[] irPattern = new int[parts.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                // first part is the frequency in hz
                irPattern[i] = Integer.parseInt(parts[i + 1]);
                // Logs each duration on its own line as it is parsed.
                Log.d("PATTERN", parts[i + 1]);
            }

            //transmitting pattern twice
            try{
                // The first value is parsed again as the carrier frequency in hertz. Only
                // IllegalArgumentException is caught below; it is printed and the click is
                // otherwise dropped.
                consumerIrManager.transmit(Integer.parseInt(parts[0]), irPattern);
                consumerIrManager.transmit(Integer.parseInt(parts[0]), irPattern);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }else {
            // Reached when the pattern is null or there is no emitter. Only the no-emitter case
            // shows the toast, using the hosting activity's application context.
            if(hasIrEmitter==false)
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    //SENDING IRDA SERVICE
    private void sendViaIrdaService(View view){
        // Same lookup as sendIrPattern, but here the whole converted string, frequency first and
        // trailing comma included, is handed to the service unchanged instead of being split into
        // integers.
        String pattern = patternsByButtonId.get(view.getId());
        if(pattern!=null && hasIrEmitter==true) {
            try {
                // Reflective call to the write_irsend(String) method found by initIrdaService. The
                // three checked reflection failures below are each printed and swallowed.
                irsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps anything thrown inside write_irsend itself.
                e.printStackTrace();
            }
        }
        else {
            if(hasIrEmitter==false)
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

//*************************IR PATTERN CALCULATION***************************************//
protected String toIrPattern(String pattern) {
    // Splits on single spaces, so tokens must be separated by exactly one space. The ArrayList
    // copy is mutable, so tokens can be removed and replaced in place.
    List<String> arguments = new ArrayList<>(Arrays.asList(pattern.split(" ")));
    // start code
    arguments.remove(0);

    // The second token is read as a hex clock value. It is later turned into the frequency as
    // 1000000 / (clock * 0.241246), truncated to int; for example, a clock token 0064 (100) gives
    // 1000000 / 24.1246, or 41451.
    int pulseClock = Integer.parseInt(arguments.remove(0), 16);
    // sequence numbers
    arguments.remove(0);
    // After these removals only duration tokens remain, in their original order.
    arguments.remove(0);

    // Get Pulse Time Array
    for (int i = 0; i < arguments.size(); i++) {
        // KitKat special
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
            // Unscaled branch: hex is converted to decimal unchanged, so 0010 becomes 16. It is
            // taken below API 19 on non-HTC devices, and on API 19 when the release string sorts
            // before 4.4.3. compareTo is a text comparison, so 4.4 and 4.4.2 qualify while 4.4.4
            // does not.
            arguments.set(i, Integer.toString(Integer.parseInt(arguments.get(i), 16)));
        }
        else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
            // Scaled branch: the decimal count is multiplied by 26, so 0010 becomes 416. Every
            // case the first test rejects (API 19 on 4.4.3 or later, any later API, or HTC below
            // 19) satisfies this test, so each token is converted by exactly one branch.
            arguments.set(i, Integer.toString(Integer.parseInt(arguments.get(i), 16) * 26));
        }

    }
    //prepending frequency
    arguments.add(0, Integer.toString((int) (1000000 / (pulseClock * 0.241246))));

    // The frequency has just been inserted at index 0, so it comes out first. Every value, the
    // last included, is followed by a comma; for example, durations 0010 0020 on the unscaled
    // branch with clock 0064 give 41451,16,32,.
    String result = "";
    // Generate Pattern String
    for (String s : arguments) {
        result = result + s + ",";
    }
    return result;
}


    //initialise consumer ir for kitkat and above
    @TargetApi(23)
    public void initConsumerIr(){
        // Goes through getActivity(), so it must run while the fragment is attached. onCreateView
        // calls it only on API 19 and above.
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(android.content.Context.CONSUMER_IR_SERVICE);
    }

    //init irda service
    public void initIrdaService() {
        // Requests a service by the name irda rather than a Context constant. The caller checks
        // for null first, because getClass below would throw on a null service.
        irdaService = getActivity().getSystemService(
                "irda");
        Class irdaReflect = irdaService.getClass();
        // Lookup signature: exactly one String parameter.
        Class[] irsendParams = new Class[1];

        irsendParams[0] = String.class;
        try {
            // getMethod sees only public methods, inherited ones included, so a non-public
            // write_irsend counts as missing.
            irsendMethod = irdaReflect.getMethod("write_irsend",
                    irsendParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Clearing the flag makes clicks show the toast. onCreateView then re-derives the same
            // false value from the null irsendMethod.
            hasIrEmitter = false;
        }
    }

    /**
     * API 19 is KitKat. The else-if test is always true when it is reached, so every click takes
     * exactly one of the two send paths.
     */
    @Override
    public void onClick(View view) {

        //if kitkat or above
        if(Build.VERSION.SDK_INT>=19)
            sendIrPattern(view);

            //if jelly bean
        else if(Build.VERSION.SDK_INT<19)
            sendViaIrdaService(view);

    }



    /**
     * All setup happens here because it needs both the hosting activity's services and the
     * inflated views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        rootView=inflater.inflate(R.layout.full_remote_fragment, container,false);


        //checking consumerIR
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");


        //initialize buttons
        Button button = (Button) rootView.findViewById(R.id.mute);
        // The emitter flag was just read from the package manager's consumer IR feature. Each
        // lookup below assumes the id exists in full_remote_fragment; a missing id would make
        // setOnClickListener throw a NullPointerException.
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.powerOnOff);
        // Reusing one Button variable works because each view keeps its listener after the
        // variable moves on to the next button.
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.buttonAV);
        // buttonAV and index are the two registered buttons that get no stored pattern below, so
        // with an emitter present clicking them sends nothing.
        button.setOnClickListener(this);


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

        button = (Button) rootView.findViewById(R.id.index);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);

        //navigation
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

        button = (Button) rootView.findViewById(R.id.red);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.green);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.yellow);
        // The colour keys are the last buttons wired to this fragment as their listener.
        button.setOnClickListener(this);




        //storing patterns
        patternsByButtonId = new SparseArray<>();

        //KEYS

        patternsByButtonId.put(R.id.powerOnOff, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // Each put runs toIrPattern once, at view creation, so clicks only split the stored
        // string. The conversion branch is fixed by the device build at that moment.
        patternsByButtonId.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button1, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button2, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button3, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button4, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button5, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button6, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button7, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button8, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button9, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.button0, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.Ch_list, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // All codes begin with the same leading tokens, and only later durations tell keys apart.
        // An edited code must keep the four leading tokens that toIrPattern strips.
        patternsByButtonId.put(R.id.volume_UP, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.volume_DOWN, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        patternsByButtonId.put(R.id.channel_UP, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.channel_DOWN, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.menu_full, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.Ok, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.Ok_left, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.Ok_right, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.Ok_Up, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.OK_Down, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));


        // SparseArray.put replaces an existing entry, so putting the same id twice would keep only
        // the last pattern.
        patternsByButtonId.put(R.id.red, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.green, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.blue, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        patternsByButtonId.put(R.id.yellow, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));


        // The transmit back end is set up after the map is filled. On API 19 and above the manager
        // is fetched even when hasIrEmitter is false, but sendIrPattern never reaches it in that
        // case.
        if (Build.VERSION.SDK_INT >= 19){
            initConsumerIr();
        }

        else if(Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            // Below API 19 this runs only when an irda service exists, which initIrdaService needs
            // because it calls getClass on the service. Otherwise hasIrEmitter keeps the consumer
            // IR feature value.
            initIrdaService();
            // Overrides the feature flag: the irda path counts as available exactly when
            // write_irsend was found.
            hasIrEmitter = irsendMethod != null;
        }




        return rootView;

    }

//tracking
@Override
public void onResume() {
    // The Fragment lifecycle requires super.onResume to run first.
    super.onResume();
    // Runs on every resume, not only the first display, so returning to this page is tracked
    // again.
    MyApplication.getInstance().trackScreen("Hitachi Ultravision");
}

}

/*
 * Builds a second Sony TV remote on the same layout: hex IR codes are turned into comma-separated
 * timing strings keyed by button id, and a click sends its string through the phone's infrared
 * hardware. onCreateView wires every button to onClick, fills irCodes with buildPattern results,
 * and prepares ConsumerIrManager on API 19 and above or a reflected write_irsend method on the
 * irda service below it. onClick uses the same API split to pick transmitConsumerIr or
 * transmitIrda. hasIrEmitter, set during onCreateView, decides between sending and showing a
 * toast. Several codes, such as mute and the digits, differ from those in SonyRM_Y118Fragment.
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

public class SonyUniversalFragment  extends Fragment implements View.OnClickListener {

    /**
     * Set only by initConsumerIr, on API 19 and above.
     */
    ConsumerIrManager irManager;

    View rootView;

    /**
     * Set by initIrda below API 19; irsendMethod stays null when the service has no public
     * write_irsend(String).
     */
    Method irsendMethod;
    Object irdaService;

    /**
     * Map from button view id to buildPattern output, filled in onCreateView.
     */
    SparseArray<String> irCodes;

    /**
     * Boxed; it starts as the consumer IR feature result and, below API 19 with an irda service,
     * becomes whether write_irsend was found. Both transmit checks unbox it, so it must be set
     * before any click.
     */
    Boolean hasIrEmitter;


    /** transmit pattern as string to the IR emitter via ConsumerIrManager
     * @param v	    clicked button
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitConsumerIr(View v){
        // Ids without an entry, the four colour buttons here, give null; with an emitter present
        // such a click sends nothing.
        String irCode = irCodes.get(v.getId());

        if(irCode != null && hasIrEmitter) {

            //convert into int array
            String irCodeArray[] = irCode.split(",");
            // Part 0 is the frequency, so the duration array is one shorter; split has already
            // dropped the empty piece after buildPattern's trailing comma, leaving 27 parts and 26
            // durations for these codes.
            int pattern[] = new int [irCodeArray.length - 1];
            for(int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt( irCodeArray[i + 1] );
                Log.d("PATTERN", irCodeArray[i + 1]);
            }

            try {
                //transmit twice
                irManager.transmit(Integer.parseInt(irCodeArray[0]), pattern);
                // Both sends share one frequency and array; an exception in the first skips the
                // second send and the FREQ log.
                irManager.transmit(Integer.parseInt(irCodeArray[0]), pattern);

                Log.d("FREQ", irCodeArray[0]);
            }
            catch(IllegalArgumentException e) {
                // Only printed; the click is otherwise lost.
                e.printStackTrace();
            }
        }
        else if(!hasIrEmitter){
            // Shown on every click when there is no emitter, even for buttons without a code; the
            // fragment must still be attached.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /** transmit pattern as string to the IR emitter via the irda service
     * @param v	    clicked button
     */
    private void transmitIrda(View v){
        // Unlike the ConsumerIr path the string is not split: the frequency and all durations go
        // to write_irsend as one comma-separated argument.
        String irCode = irCodes.get(v.getId());

        if(irCode != null && hasIrEmitter) {
            try {
                // Reflective call on the service object from initIrda; each of the three
                // reflection exceptions below is printed and the click is dropped.
                irsendMethod.invoke(irdaService, irCode);
            }
            catch(IllegalArgumentException e){
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        else if(!hasIrEmitter){
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns a string like frequency,d1,d2,...,dn, with a trailing comma, for a space-separated
     * hex code; the header words are not validated, and a word that is not hex makes parseInt
     * throw NumberFormatException to the caller.
     */
    protected String buildPattern (String irCodeIn) {
        //convert to array
        List<String> irCodeList = new ArrayList<String>(Arrays.asList(irCodeIn.split(" ")));

        //#0: type, always 0000
        irCodeList.remove(0);
        //get carrier frequency
        int frequency = Integer.parseInt( irCodeList.remove(0), 16 );
        //#2: signal lengths in sequence pairs, ignoring now
        irCodeList.remove(0);
        //#3: signal lengths in single sequence, ignoring now
        irCodeList.remove(0);

        //convert hex multiples of uSec into decimal
        for(int i = 0; i < irCodeList.size(); i++) {
            // Plain decimal on API below 19 for non-HTC devices and on API 19 whose release string
            // sorts before 4.4.3; compareTo is lexicographic, so 4.4.2 qualifies. Example: 0018
            // becomes 24.
            if((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
                irCodeList.set( i, Integer.toString( Integer.parseInt( irCodeList.get(i), 16 ) ) );
            }
            else if(Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
                // All other devices land here: HTC below API 19, API 19 from 4.4.3, and anything
                // newer. The first test already takes non-HTC below 19, so exactly one branch runs
                // for each word. Example: 0018 becomes 24 × 26 = 624, and 041f becomes 1055 × 26 =
                // 27430.
                irCodeList.set( i, Integer.toString( Integer.parseInt( irCodeList.get(i), 16 ) * 26 ) );
            }
        }

        //add carrier signal length
        irCodeList.add(0, Integer.toString( (int) (1000000/(frequency * 0.241246)) ) );

        //convert into comma separated string
        Iterator<String> irCodeListIt = irCodeList.iterator();            // create Iterator
        String irCode2 = "";
        while (irCodeListIt.hasNext()) {                               // loop through array list
            // Each item is followed by a comma, so the result ends with one; transmitConsumerIr
            // relies on split dropping that trailing empty piece.
            irCode2 += irCodeListIt.next() + ",";
        }
        return irCode2;
    }


    /** Initializes the irManager
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Needs an attached activity; onCreateView calls this only on API 19 and above.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }


    /** Initializes irda
     */
    public void initIrda() {
        // onCreateView calls this only after the same irda lookup returned non-null, since
        // getClass below needs an object.
        irdaService =  getActivity().getSystemService("irda");

        Class paramtype[] = new Class[1];
        paramtype[0] = String.class;

        try {
            // getMethod finds only public methods; a miss leaves irsendMethod null, and
            // onCreateView then sets hasIrEmitter to false.
            irsendMethod = irdaService.getClass().getMethod("write_irsend",paramtype);
        }
        catch(NoSuchMethodException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Same API 19 boundary as onCreateView, so the path taken here is the one whose service
        // was set up.
        if(Build.VERSION.SDK_INT >= 19){
            transmitConsumerIr(v);
        }
        else if(Build.VERSION.SDK_INT < 19){
            transmitIrda(v);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Same layout as SonyRM_Y118Fragment; attachToRoot is false because the fragment host adds
        // the returned view itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // This literal is the value of PackageManager.FEATURE_CONSUMER_IR.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        //adding onclicklistener to buttons
        Button buttonPower = (Button) rootView.findViewById(R.id.mute);
        // The local names do not match the ids: buttonPower is the mute button, buttonVolUP is
        // power and buttonVolDOWN is AV; only the id matters for the irCodes lookup.
        buttonPower.setOnClickListener(this);

        Button buttonVolUP = (Button) rootView.findViewById(R.id.powerOnOff);
        buttonVolUP.setOnClickListener(this);

        Button buttonVolDOWN = (Button) rootView.findViewById(R.id.buttonAV);
        buttonVolDOWN.setOnClickListener(this);

        Button Button0 = (Button) rootView.findViewById(R.id.button0);
        Button0.setOnClickListener(this);

        Button Button1 = (Button) rootView.findViewById(R.id.button1);
        Button1.setOnClickListener(this);

        Button Button2 = (Button) rootView.findViewById(R.id.button2);
        Button2.setOnClickListener(this);

        Button Button3 = (Button) rootView.findViewById(R.id.button3);
        Button3.setOnClickListener(this);

        Button Button4 = (Button) rootView.findViewById(R.id.button4);
        Button4.setOnClickListener(this);

        Button Button5 = (Button) rootView.findViewById(R.id.button5);
        Button5.setOnClickListener(this);

        Button Button6 = (Button) rootView.findViewById(R.id.button6);
        Button6.setOnClickListener(this);

        Button Button7 = (Button) rootView.findViewById(R.id.button7);
        Button7.setOnClickListener(this);

        Button Button8 = (Button) rootView.findViewById(R.id.button8);
        Button8.setOnClickListener(this);

        Button Button9 = (Button) rootView.findViewById(R.id.button9);
        Button9.setOnClickListener(this);

        Button List = (Button) rootView.findViewById(R.id.index);
        List.setOnClickListener(this);

        Button OptionSelector = (Button) rootView.findViewById(R.id.Ch_list);
        OptionSelector.setOnClickListener(this);

        Button arrowUP = (Button) rootView.findViewById(R.id.Ok_Up);
        arrowUP.setOnClickListener(this);

        Button OptionVolUP = (Button) rootView.findViewById(R.id.volume_UP);
        OptionVolUP.setOnClickListener(this);

        Button OptionChUP = (Button) rootView.findViewById(R.id.channel_UP);
        OptionChUP.setOnClickListener(this);

        Button arrowLEFT = (Button) rootView.findViewById(R.id.Ok_left);
        arrowLEFT.setOnClickListener(this);

        Button OK = (Button) rootView.findViewById(R.id.Ok);
        OK.setOnClickListener(this);

        Button arrowRIGHT = (Button) rootView.findViewById(R.id.Ok_right);
        arrowRIGHT.setOnClickListener(this);

        Button OptionVolDOWN = (Button) rootView.findViewById(R.id.volume_DOWN);
        OptionVolDOWN.setOnClickListener(this);

        Button OptionChDOWN = (Button) rootView.findViewById(R.id.channel_DOWN);
        OptionChDOWN.setOnClickListener(this);

        Button arrowDOWN = (Button) rootView.findViewById(R.id.OK_Down);
        arrowDOWN.setOnClickListener(this);

        Button MENU = (Button) rootView.findViewById(R.id.menu_full);
        MENU.setOnClickListener(this);

        // The colour buttons get the listener but no entry in irCodes.
        Button redb = (Button) rootView.findViewById(R.id.red);
        redb.setOnClickListener(this);

        Button greenb = (Button) rootView.findViewById(R.id.green);
        greenb.setOnClickListener(this);

        Button blueb = (Button) rootView.findViewById(R.id.blue);
        blueb.setOnClickListener(this);

        Button yellowb = (Button) rootView.findViewById(R.id.yellow);
        yellowb.setOnClickListener(this);



        // Filled before the view is returned, so lookups at click time find every code;
        // buildPattern applies this device's API and maker test to each one.
        irCodes = new SparseArray<String>();
        //irda codes:
        irCodes.put(R.id.powerOnOff, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        // Each code has 30 hex words: four header words, then 26 durations that buildPattern
        // converts.
        irCodes.put(R.id.mute, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc"));
        irCodes.put(R.id.button1, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0450"));
        irCodes.put(R.id.button2, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button3, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button4, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.button5, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button6, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.button7, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.button8, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        irCodes.put(R.id.button9, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button0, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.index, buildPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        irCodes.put(R.id.Ch_list, buildPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.Ok_Up, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.Ok_left, buildPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        irCodes.put(R.id.Ok, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ef"));
        irCodes.put(R.id.Ok_right, buildPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        irCodes.put(R.id.OK_Down, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));
        irCodes.put(R.id.menu_full, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041f"));

        // Mirrors onClick: API 19 and above gets the manager, while below 19 the irda setup runs
        // only if the service exists; otherwise hasIrEmitter keeps the feature result.
        if(Build.VERSION.SDK_INT >= 19)
            initConsumerIr();
        else if(Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null) {
            initIrda();
            // Replaces the feature result, so in this branch clicks transmit only if write_irsend
            // was found.
            hasIrEmitter = irsendMethod != null;
        }


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passes the fixed screen name to trackScreen on every resume, not only on first display.
        MyApplication.getInstance().trackScreen("Sony Universal");
    }
}

/*
 * Shows the shared full-remote layout and sends a stored IR code when one of its buttons is
 * tapped. onCreateView does all the setup. It reads the consumer IR feature flag, registers the
 * fragment as click listener on each button, and turns every stored hex string into
 * "frequency,duration,...," text with parseIrCode, kept in irCodes under the button's view id. It
 * then prepares the sender for the running SDK. onClick picks ConsumerIrManager on SDK 19 and
 * above, or a write_irsend method found by reflection on the "irda" service below it; both look
 * the tapped id up in irCodes and show a toast when hasIrSupport is false. irCodes, hasIrSupport
 * and the sender fields are only filled in onCreateView, so it has to run before any tap is
 * handled.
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
import java.util.List;

/**
 * Acts as its own listener for every wired button, so all taps meet in one onClick and are told
 * apart only by view id.
 */
public class HaierTV131AUVFragment extends Fragment implements View.OnClickListener {
    /**
     * Layout inflated in onCreateView; every button is looked up in it by id.
     */
    View rootView;

    /**
     * View id to pattern text made by parseIrCode: carrier frequency first, then durations, each
     * followed by a comma. An id with no entry yields null, and a tap on it does nothing when IR
     * is available.
     */
    SparseArray<String> irCodes;
    /**
     * Set by initConsumerIr only on SDK 19 and above, and read only by transmitPattern.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Object returned for the "irda" system service below SDK 19; its class is searched for
     * write_irsend and it is the target that irsendMethod is invoked on.
     */
    Object irdaService;
    /**
     * Boxed flag that both send methods unbox, so onCreateView must assign it before any tap. It
     * starts as the FEATURE_CONSUMER_IR result; on the older-SDK path with an irda service it is
     * replaced by whether write_irsend was found.
     */
    Boolean hasIrSupport;

    /**
     * write_irsend(String) from the irda service's class; it stays null when the lookup throws or
     * never runs.
     */
    Method irsendMethod;
    /**
     * Splits the stored text on commas. split drops the empty piece after the final comma, so
     * element 0 is the carrier frequency and the rest fill an int array one shorter than the split
     * result. For example "41451,416,546," sends frequency 41451 with pattern {416, 546}. With IR
     * present but no code for the id nothing happens; with hasIrSupport false a toast is shown.
     */
    @TargetApi(23)
    private void transmitPattern(View v) {
        String irPatemFreq=irCodes.get(v.getId());
        if (irPatemFreq != null && hasIrSupport == true) {
            String[] str = irPatemFreq.split(",");
            int mstr[] = new int[str.length-1];
            for (int i = 0; i < mstr.length; i++) {
                // The index is offset by one so the frequency in element 0 is skipped.
                mstr[i] = Integer.parseInt(str[i+1]);
                Log.d("PATTERN", str[i+1]);
            }
            try {
                // The same frame goes out twice in a row. An IllegalArgumentException is only
                // printed, and if the first call throws, the repeat is skipped.
                consumerIrManager.transmit(Integer.parseInt(str[0]), mstr);
                consumerIrManager.transmit(Integer.parseInt(str[0]), mstr);
                Log.d("FREQ", str[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else if (hasIrSupport == false) {
            // Reached on every tap while hasIrSupport is false, whether or not the button has a
            // code.
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Below SDK 19 the whole stored text is passed as one string to write_irsend through
     * reflection, frequency and trailing comma included. Reflection errors, and exceptions thrown
     * inside write_irsend (wrapped as InvocationTargetException), are printed and the tap ends
     * with no message. The no-code and no-IR cases behave as in transmitPattern.
     */
    private void sendViaIrda(final View v)
    {
        String irPatemFreq=irCodes.get(v.getId());
        if(irPatemFreq != null && hasIrSupport==true) {
            try {
                irsendMethod.invoke(irdaService, irPatemFreq);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (hasIrSupport == false) {
            Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String parseIrCode(String irCode){
        // Words must be separated by single spaces. Word 0 is dropped, word 1 is read in hex as
        // the carrier value, and words 2 and 3 are dropped, so only duration words stay in the
        // list. Input shorter than four words makes a remove throw IndexOutOfBoundsException.
        List<String> rawPairs=new ArrayList<String>(java.util.Arrays.asList(irCode.split(" ")));
        rawPairs.remove(0);
        int frequency=Integer.parseInt(rawPairs.remove(0), 16);
        rawPairs.remove(0);rawPairs.remove(0);
        for(int i=0;i<rawPairs.size();i++){
            // Each duration word goes through exactly one branch. Below SDK 19 on a device whose
            // MANUFACTURER differs from the tested name, or on SDK 19 with a RELEASE string that
            // sorts before "4.4.3", the hex count is kept as is; otherwise it is multiplied by 26.
            // RELEASE is compared as text, so "4.4.2" takes the first branch and "4.4.4" the
            // second. A word 0010 becomes 16 or 416.
            if((Build.VERSION.SDK_INT<19&&!Build.MANUFACTURER.equalsIgnoreCase("HTC"))||(Build.VERSION.SDK_INT==19&&Build.VERSION.RELEASE.compareTo("4.4.3")<0)){
                rawPairs.set(i, Integer.toString(Integer.parseInt(rawPairs.get(i), 16)));
            }else if(Build.VERSION.SDK_INT>=19||Build.MANUFACTURER.equalsIgnoreCase("HTC")){
                rawPairs.set(i, Integer.toString(Integer.parseInt(rawPairs.get(i), 16)*26));
            }
        }
        // The carrier in hertz is put in front after the loop, so the loop only ever touches
        // durations. A word 0064 (100) gives 1E06 / (100 * 0.241246) = 1E06 / 24.1246 = 41451.46,
        // and the int cast truncates it to 41451. A zero word gives Infinity, which the cast turns
        // into Integer.MAX_VALUE.
        rawPairs.add(0, Integer.toString((int)(1E06/(frequency*0.241246))));
        // Every value is followed by a comma, so the result always ends in one; transmitPattern
        // depends on split dropping that trailing empty piece.
        String irPatemFreq="";
        for(String s:rawPairs){
            irPatemFreq+=s+",";
        }
        return irPatemFreq;
    }

    /**
     * Called from onCreateView only on SDK 19 and above, after irCodes has been filled.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }
    public void initIrda()
    {
        // Reached only after onCreateView has seen a non-null "irda" service, so getClass has an
        // object to work on. Only a public write_irsend taking a single String is looked up.
        irdaService= getActivity().getSystemService("irda");
        Class irdaServiceClass = irdaService.getClass();
        Class[] irdaServiceArgs = new Class[1];
        irdaServiceArgs[0] = String.class;

        try {
            irsendMethod=irdaServiceClass.getMethod("write_irsend", irdaServiceArgs);
        } catch (NoSuchMethodException e) {
            // A missing method leaves irsendMethod null, and onCreateView then sets hasIrSupport
            // to false.
            e.printStackTrace();
        }
    }

    /**
     * The path is chosen by SDK level alone, not by which service was set up. The two tests are
     * complementary, so every tap takes exactly one path.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitPattern(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendViaIrda(v);
        }
    }
    /**
     * Assigns all the state the click handlers read, in this order: layout, IR flag, listeners,
     * code table, sender. The flag is read before the sender setup so that the older-SDK branch
     * can overwrite it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.full_remote_fragment, container,false);

        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
        hasIrSupport = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // A single Button variable is reused. Every id must exist in full_remote_fragment, or
        // findViewById returns null and setOnClickListener throws NullPointerException. index,
        // Ch_list, Ok and the four colour keys get a listener but no entry in irCodes.
        Button b1 = (Button)rootView.findViewById(R.id.mute);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.powerOnOff);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.buttonAV);
        b1.setOnClickListener(this);

        b1 = (Button)rootView.findViewById(R.id.button0);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button1);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button2);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button3);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button4);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button5);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button6);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button7);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button8);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.button9);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.index);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.Ch_list);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.Ok_Up);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.volume_UP);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.channel_UP);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.Ok_left);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.Ok);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.Ok_right);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.volume_DOWN);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.channel_DOWN);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.OK_Down);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.menu_full);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.red);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.green);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.blue);
        b1.setOnClickListener(this);
        b1 = (Button)rootView.findViewById(R.id.yellow);
        b1.setOnClickListener(this);

        // A new table is built on every onCreateView. Each put runs parseIrCode immediately, so
        // the duration units follow this device's SDK level and maker.
        irCodes=new SparseArray<String>();

        irCodes.put(R.id.powerOnOff,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.mute,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.buttonAV,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button1,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button2,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button3,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button4,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button5,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button6,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button7,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button8,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button9,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.button0,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.volume_UP,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.volume_DOWN,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.channel_UP,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.channel_DOWN,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.menu_full,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.Ok_left,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.Ok_right,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.Ok_Up,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        irCodes.put(R.id.OK_Down,
                parseIrCode("0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
                // On SDK 19 and above hasIrSupport stays as the feature check.
                if (Build.VERSION.SDK_INT >= 19) {
                    initConsumerIr();
                }
                else if (Build.VERSION.SDK_INT < 19 && getActivity().getSystemService("irda") != null)
                {
                    initIrda();
                    // On this path IR counts as present only when write_irsend was found.
                    hasIrSupport = irsendMethod != null;
                }
        return rootView;
    }
    /**
     * Passes this screen's name to the application singleton's trackScreen on every resume, not
     * only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreen("Haier TV131AUV");

    }
}

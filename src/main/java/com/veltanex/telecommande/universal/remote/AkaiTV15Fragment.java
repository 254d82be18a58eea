/*
 * Turns one TV's remote buttons into infrared transmissions from the phone. When the view is
 * created, each button in the layout gets this fragment as its click listener. Each hex code
 * string is converted by buildPulseData into a comma-separated list of one frequency value
 * followed by durations, stored in patternMap under the button's id. The same method then prepares
 * either ConsumerIrManager (API 19 and up) or the reflective "irda" service call for older
 * releases, and sets hasConsumerIr. A click looks up the stored list and hands it to
 * sendConsumerIr or sendViaIrda by SDK level, so onCreateView must have run before any send.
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
import java.util.List;

/**
 * The fragment is its own OnClickListener, so every button shares onClick and is told apart only
 * by its view id, which is the key into patternMap.
 */
public class AkaiTV15Fragment extends Fragment implements View.OnClickListener {
    View rootView;
    /**
     * Maps a button id to the string built by buildPulseData, such as "38028,8918,4472,...,". The
     * map is a raw type, so reads cast the value back to String, and an id with no entry yields
     * null from get.
     */
    SparseArray patternMap;
    /**
     * Set only on API 19 and up, by initConsumerIr, and read only by sendConsumerIr.
     */
    ConsumerIrManager consumerIr;
    /**
     * Object returned for the "irda" system service; set by initIrda and used as the target of
     * irsendMethod.
     */
    Object irService;
    /**
     * The service's write_irsend(String) method, found by reflection in initIrda; stays null if
     * that lookup fails.
     */
    Method irsendMethod;
    /**
     * Gate for both send paths. It starts as the consumerir feature check; on pre-KitKat devices
     * with an irda service it is replaced by whether write_irsend was found. Boxed, so it must be
     * assigned before a click unboxes it.
     */
    Boolean hasConsumerIr;


    /**
     * Envoie la séquence associée au bouton via l'API ConsumerIR (API >= 19)
     *
     * @param viewId vue cliquée
     **/
    @TargetApi(23)
    private void sendConsumerIr(View viewId) {
        // Null when the clicked id has no entry, as for the index button, which gets a listener in
        // onCreateView but no pattern; then nothing is sent unless the IR check failed.
        String pattern = (String) patternMap.get(viewId.getId());
        if (pattern != null && hasConsumerIr) {
            // The trailing comma from buildPulseData leaves no empty last element, because
            // String.split drops trailing empty strings. parts[0] is the frequency value and the
            // rest are durations, so the buffer is one element shorter than parts.
            String[] parts = pattern.split(",");
            int[] buffer = new int[parts.length - 1];
            // parcourt le tableau et analyse toutes les durées de la séquence
            for (int i = 0; i < buffer.length; i++) {
                // Offset by one to skip the frequency in parts[0]; the values are already decimal,
                // so no hex parsing happens here.
                buffer[i] = Integer.parseInt(parts[i + 1]);
                Log.d("PATTERN", parts[i + 1]);
            }
            /* lance la séquence via l'API */
            try {
                // transmit takes the carrier frequency in hertz and alternating on/off durations
                // in microseconds; the whole sequence is sent twice in a row.
                consumerIr.transmit(Integer.parseInt(parts[0]), buffer);
                consumerIr.transmit(Integer.parseInt(parts[0]), buffer);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr) {
            // Reached only when hasConsumerIr is false; the user gets the toast instead of a
            // transmission.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /*
     Envoie la séquence vers le service irda (avant KitKat). */
    private void sendViaIrda(View viewId) {
        String pattern = (String) patternMap.get(viewId.getId());
        if (pattern != null && hasConsumerIr) {
            try {
                // The stored string goes to write_irsend as is, leading frequency value and
                // trailing comma included; on pre-KitKat non-HTC devices its durations are the
                // plain decimal values from buildPulseData.
                irsendMethod.invoke(irService, pattern);
            } catch (IllegalArgumentException e) {
                // Each of the three reflection failures is only logged, so a failed call sends
                // nothing and shows no message.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Converts a space-separated hex code into "frequency,d1,d2,...,". Token 1 is dropped, token 2
     * is read as the hex frequency word, tokens 3 and 4 are dropped, and every remaining token
     * becomes a decimal duration. With "0000 006D 0022 0002 0157 00AC ..." on API 21, 0x6D = 109
     * gives 38028, and "0157 00AC" become 343*26 = 8918 and 172*26 = 4472, giving
     * "38028,8918,4472,...,".
     */
    protected String buildPulseData(String irCode) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove on
        // it would throw UnsupportedOperationException.
        List<String> pulseData = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        pulseData.remove(0);
        // Parsed as hex, so "006D" gives 109. An input with fewer than four tokens makes these
        // removes throw IndexOutOfBoundsException.
        int frequency = Integer.parseInt(pulseData.remove(0), 16); // Fréquence
        pulseData.remove(0);
        pulseData.remove(0);
        /*
         * Conversion des durées selon la version d'Android
         */
        for (int i = 0; i < pulseData.size(); i++) {
            //KitKat : conversion hexadécimal vers décimal
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Plain hex-to-decimal, used before API 19 on non-HTC devices and on API 19 when
                // RELEASE sorts below "4.4.3" as a string, for example "4.4.2" or "4.4". "00AC"
                // becomes "172".
                pulseData.set(i, Integer.toString(Integer.parseInt(pulseData.get(i), 16)));
                /*
                    Lollipop et plus, ou téléphones HTC : durées multipliées par 26
                 */
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Every other case lands here: API above 19, API 19 from "4.4.3" upward, or HTC
                // before 19. The hex value is multiplied by 26, so "0015" (21) becomes "546". The
                // two branches together cover every device, so no token is left in hex.
                pulseData.set(i, Integer.toString(Integer.parseInt(pulseData.get(i), 16) * 26));
            }
        }
        /*
        * Ajout de la fréquence en tête, nécessaire pour l'API
        */
        int span = (int) (1000000 / (frequency * 0.241246));
        // The cast truncates: 109 * 0.241246 = 26.2958 and 1000000 / 26.2958 = 38028. A frequency
        // word of 0 divides by a double zero, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE. Inserted at index 0 so it becomes parts[0] for sendConsumerIr.
        pulseData.add(0, Integer.toString(span));
        // Joined with a comma after every element, so the result ends in ","; the split in
        // sendConsumerIr ignores it.
        String result = "";
        for (String s : pulseData)
            result += s + ",";
        return result;
    }

    // Initialiser le ConsumerIr manager (à partir de KitKat)
    @TargetApi(23)
    public void initConsumerIr() {
        // Needs an attached activity, so it is only called from onCreateView.
        consumerIr = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void initIrda() {
        // onCreateView calls this only after checking that this service is non-null, since
        // getClass on null would throw.
        irService = getActivity().getSystemService("irda");
        final Class irClass = irService.getClass();
        final Class[] paramTypes = new Class[]{String.class};
        try {
            // Looked up by name with a single String parameter; on NoSuchMethodException it stays
            // null, which onCreateView turns into hasConsumerIr being false.
            irsendMethod = irClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Permet de gérer les boutons en fonction des codes envoyés à l’adaptateur avec l'ID
     *
     * @param v Vue cliquée
     **/
    @Override
    public void onClick(View v) {
        // Uses the same API 19 boundary as the setup at the end of onCreateView, so each sender
        // reads the objects prepared for its path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendConsumerIr(v);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // This condition is the exact complement of the first, so every click goes to one of
            // the two senders.
            sendViaIrda(v);
        }
    }

    // Lorsque le fragment est chargé
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // The hardware feature check comes first; on pre-KitKat devices with an irda service it is
        // overwritten once initIrda has run.
        hasConsumerIr = getActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature("android.hardware.consumerir");
        //Récupérer chaque bouton et ajouter un écouteur d'événement OnClick
        Button b;
        // Each id below must exist in full_remote_fragment as a Button: a missing one makes
        // setOnClickListener throw NullPointerException, another view type makes the cast throw
        // ClassCastException.
        b = (Button) rootView.findViewById(R.id.mute);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.powerOnOff);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.buttonAV);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button0);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button1);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button2);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button3);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button4);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button5);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button6);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button7);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button8);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.button9);
        b.setOnClickListener(this);
        // index gets a listener but no patternMap entry below, so clicking it transmits nothing.
        b = (Button) rootView.findViewById(R.id.index);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.Ch_list);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.Ok_Up);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.volume_UP);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.channel_UP);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.Ok_left);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.Ok);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.Ok_right);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.volume_DOWN);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.channel_DOWN);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.OK_Down);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.menu_full);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.red);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.green);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.blue);
        b.setOnClickListener(this);
        b = (Button) rootView.findViewById(R.id.yellow);
        b.setOnClickListener(this);
        // Rebuilt on every onCreateView, so each view recreation converts all patterns again with
        // the current device's conversion rule.
        patternMap = new SparseArray();
        //Ajouter les séquences des boutons, pour freq, séquence, freq, séquence..
        String data;
                                //On
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        // Every code string here starts with the same four header tokens and frequency word 006D,
        // so every entry starts with the same frequency value and only the durations differ
        // between buttons.
        patternMap.put(R.id.powerOnOff, buildPulseData(data));
                            // Mute
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.mute, buildPulseData(data));
                            // AV
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.buttonAV, buildPulseData(data));
                            // 1
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button1, buildPulseData(data));
                            // 2
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button2, buildPulseData(data));
                            //3
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button3, buildPulseData(data));
                            //4
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button4, buildPulseData(data));
                            //5
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button5, buildPulseData(data));
                            //6
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button6, buildPulseData(data));
                            // 7
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button7, buildPulseData(data));
                            //8
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button8, buildPulseData(data));
                            //9
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button9, buildPulseData(data));
                        //0
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.button0, buildPulseData(data));
                            // Ch Liste
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.Ch_list, buildPulseData(data));
                            //Volume UP
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.volume_UP, buildPulseData(data));
                            // Volume DOWN
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.volume_DOWN, buildPulseData(data));
                            // Channel UP
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.channel_UP, buildPulseData(data));
                                //Channel Down
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.channel_DOWN, buildPulseData(data));
                                //Menu
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.menu_full, buildPulseData(data));
                                // OK
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.Ok, buildPulseData(data));
                            // OK LEFT
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.Ok_left, buildPulseData(data));
                            // OK RIGHT
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.Ok_right, buildPulseData(data));
                            // OK UP
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.Ok_Up, buildPulseData(data));
                            //OK Down
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.OK_Down, buildPulseData(data));
                            // Rouge
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.red, buildPulseData(data));
                            // Green
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.green, buildPulseData(data));
                            // Blue
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.blue, buildPulseData(data));
                            //Yellow
        data = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
        patternMap.put(R.id.yellow, buildPulseData(data));
        // Permet d'initialiser l'envoi avec le service irda ou ConsumerIR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // consumerIr is fetched whether or not the device reports the feature; sends stay
            // gated by hasConsumerIr.
            initConsumerIr();
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null){
            initIrda();
            // From here on the flag reflects whether write_irsend was found, not the hardware
            // feature.
            hasConsumerIr = irsendMethod != null;
        }
        return rootView;
    }
    @Override
    public void onResume (){
        super.onResume();
        // Passes this screen's label to the application's trackScreen each time the fragment
        // resumes.
        MyApplication.getInstance().trackScreen("Akai TV 15");
    }

}

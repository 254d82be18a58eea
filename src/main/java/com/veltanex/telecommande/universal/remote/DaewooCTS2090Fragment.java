/*
 * Shows a TV remote screen whose buttons send infrared codes. onCreateView inflates the layout,
 * makes this fragment the click listener of every button, and converts one hex code string per
 * button with buildPattern into a comma-separated string keyed by view id. It then readies one of
 * two send paths by OS level: ConsumerIrManager on API 19 and above, or the "irda" system service
 * reached by reflection below that. Each click runs onClick, which picks the same path again by OS
 * level, looks the code up by the view's id, and either sends it or shows a toast when no emitter
 * was found.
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

public class DaewooCTS2090Fragment extends Fragment implements View.OnClickListener {
    /**
     * Maps a button's view id to the output of buildPattern: the carrier frequency in Hz first,
     * then the timings, comma-separated with a trailing comma. A lookup returns null for an id
     * with no code.
     */
    SparseArray<String> codesByButton;
    /**
     * Boxed flag set in onCreateView before any listener can fire. On API 19+ it holds the
     * consumerir feature check. Below 19 it is replaced by whether the "irda" service exists, and
     * it is cleared again if write_irsend cannot be found.
     */
    Boolean hasIrEmitter;
    View rootView;
    /**
     * Set only on API 19+ by initConsumerIr. transmitIr is the only reader.
     */
    ConsumerIrManager irManager;
    /**
     * Set only below API 19 by initIrda, together with irsendMethod. sendIrdaCode invokes the
     * method on this object.
     */
    Object irdaService;
    Method irsendMethod;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
        // This result is final on API 19+. On older versions the block near the end of this method
        // overwrites it.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Each lookup casts the view to Button. If an id is absent from full_remote_fragment, the
        // setOnClickListener call below throws NullPointerException.
        Button mute   = (Button) rootView.findViewById(R.id.mute);
        Button power  = (Button) rootView.findViewById(R.id.powerOnOff);
        Button AV     = (Button) rootView.findViewById(R.id.buttonAV);

        Button nb0    = (Button) rootView.findViewById(R.id.button0);
        Button nb1    = (Button) rootView.findViewById(R.id.button1);
        Button nb2    = (Button) rootView.findViewById(R.id.button2);
        Button nb3    = (Button) rootView.findViewById(R.id.button3);
        Button nb4    = (Button) rootView.findViewById(R.id.button4);
        Button nb5    = (Button) rootView.findViewById(R.id.button5);
        Button nb6    = (Button) rootView.findViewById(R.id.button6);
        Button nb7    = (Button) rootView.findViewById(R.id.button7);
        Button nb8    = (Button) rootView.findViewById(R.id.button8);
        Button nb9    = (Button) rootView.findViewById(R.id.button9);

        // info (R.id.index) gets a listener but no entry in codesByButton. When an emitter is
        // present, clicking it finds no code, so nothing is sent and no toast is shown.
        Button info   = (Button) rootView.findViewById(R.id.index);
        Button List   = (Button) rootView.findViewById(R.id.Ch_list);

        Button mUp    = (Button) rootView.findViewById(R.id.Ok_Up);
        Button vUp    = (Button) rootView.findViewById(R.id.volume_UP);
        Button cUp    = (Button) rootView.findViewById(R.id.channel_UP);
        Button mLeft  = (Button) rootView.findViewById(R.id.Ok_left);
        Button Ok     = (Button) rootView.findViewById(R.id.Ok);
        Button mRight = (Button) rootView.findViewById(R.id.Ok_right);
        Button vDwn   = (Button) rootView.findViewById(R.id.volume_DOWN);
        Button cDwn   = (Button) rootView.findViewById(R.id.channel_DOWN);
        Button mDwn   = (Button) rootView.findViewById(R.id.OK_Down);

        Button menu   = (Button) rootView.findViewById(R.id.menu_full);
        Button red    = (Button) rootView.findViewById(R.id.red);
        Button green  = (Button) rootView.findViewById(R.id.green);
        Button blue   = (Button) rootView.findViewById(R.id.blue);
        Button yellow = (Button) rootView.findViewById(R.id.yellow);

        // Every button shares this fragment as its listener. onClick tells them apart only through
        // v.getId() and the codesByButton lookup.
        mute.setOnClickListener(this);
        power.setOnClickListener(this);
        AV.setOnClickListener(this);

        nb0.setOnClickListener(this);
        nb1.setOnClickListener(this);
        nb2.setOnClickListener(this);
        nb3.setOnClickListener(this);
        nb4.setOnClickListener(this);
        nb5.setOnClickListener(this);
        nb6.setOnClickListener(this);
        nb7.setOnClickListener(this);
        nb8.setOnClickListener(this);
        nb9.setOnClickListener(this);

        info.setOnClickListener(this);
        List.setOnClickListener(this);

        mUp.setOnClickListener(this);
        vUp.setOnClickListener(this);
        cUp.setOnClickListener(this);
        mLeft.setOnClickListener(this);
        Ok.setOnClickListener(this);
        mRight.setOnClickListener(this);
        vDwn.setOnClickListener(this);
        cDwn.setOnClickListener(this);
        mDwn.setOnClickListener(this);

        menu.setOnClickListener(this);
        red.setOnClickListener(this);
        green.setOnClickListener(this);
        blue.setOnClickListener(this);
        yellow.setOnClickListener(this);


        // The map is rebuilt on each onCreateView. buildPattern reads Build values at call time,
        // so the stored timings already match the running device's units and nothing is converted
        // at click time.
        codesByButton = new SparseArray<>();

        // All codes start with the same four header tokens. buildPattern drops them and turns the
        // 006D frequency code into a Hz value (about 38028), so every entry gets the same carrier.
        codesByButton.put(R.id.powerOnOff, buildPattern( "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.mute, buildPattern( "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.buttonAV, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codesByButton.put(R.id.button1, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button2, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button3, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button4, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button5, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button6, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button7, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button8, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button9, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.button0, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));

        codesByButton.put(R.id.Ch_list, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));


        codesByButton.put(R.id.volume_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codesByButton.put(R.id.channel_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.channel_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codesByButton.put(R.id.menu_full, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.Ok,    buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.Ok_left,  buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.Ok_right, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.Ok_Up, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        codesByButton.put(R.id.OK_Down, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // The second branch's condition always holds when the first fails. It remains as a plain
        // split between the API 19+ path and the older one.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19) {
            // Below API 19 the consumerir feature check is ignored. An emitter counts as present
            // only when getSystemService("irda") returns non-null.
            hasIrEmitter = getActivity().getSystemService("irda") != null;
            if (hasIrEmitter) {
                // Called only after a non-null check, because initIrda calls getClass() on the
                // service object.
                initIrda();
            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen under a fixed label each time the fragment resumes.
        MyApplication.getInstance().trackScreen("Daewoo CTS2090");
    }




    /**
     * Looks up the "irda" system service and its write_irsend method (devices before API 19).
     */
    public void initIrda() {
        // The precondition is that the service is non-null, which onCreateView checks before
        // calling. Otherwise the getClass() call on the next line would throw
        // NullPointerException.
        irdaService = getActivity().getSystemService("irda");
        Class<?> irdaClass = irdaService.getClass();
        Class<?>[] paramss = new Class[1];
        paramss[0] = String.class;

        try {
            // Looks up a public method named write_irsend that takes one String. The stored Method
            // is reused for every later send, so the reflective lookup runs only once per view
            // creation.
            irsendMethod = irdaClass.getMethod("write_irsend", paramss);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Clearing the flag sends later clicks to the toast branch of sendIrdaCode instead of
            // invoking a null Method.
            hasIrEmitter = false;
        }
    }

    /**
     * Looks up the ConsumerIrManager system service.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void   initConsumerIr() {
        // Get a reference to the ConsumerIrManager service
        irManager = (ConsumerIrManager) getActivity()
                .getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Converts one space-separated hex code into the comma string stored in codesByButton. It
     * drops the first token, reads the second as the frequency code, and drops two more. Every
     * remaining token becomes a decimal timing, and the derived carrier in Hz is put first.
     * Example on API 21: "0000 006D 0022 0002 0015 0016" gives frequency 109 →
     * 1000000/(109×0.241246) ≈ 38028. The timings 0x15 and 0x16 (21 and 22) times 26 give
     * "38028,546,572,". An input with fewer than four tokens throws IndexOutOfBoundsException.
     */
    protected String buildPattern(String irSequence) {
        // Convert string to list
        List<String> timingsList = new ArrayList<>(Arrays.asList(irSequence.split(" ")));
        // Remove the first element, it is not used
        timingsList.remove(0);

        // Extract the carrier frequency code
        int frequency = Integer.parseInt(timingsList.remove(0), 16);

        // Remove next two elements - not using them now
        timingsList.remove(0);
        // After four remove(0) calls the list holds only timing tokens, so the loop below converts
        // every element and none of the header.
        timingsList.remove(0);

        // Carrier frequency in Hz derived from the frequency code; put in front of the list below
        int sequenceDuration = (int) (1000000 / (frequency * 0.241246));

        // Iterate through pattern list in order to convert hexadecimals to decimals
        for (int i = 0; i < timingsList.size(); i++) {
            // irda (non-HTC) and API 19 before 4.4.3 take the timings as carrier cycle counts
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Raw cycle-count branch: below API 19 on non-HTC devices, or on API 19 with a
                // release string lexicographically below "4.4.3". For example, "4.4.2" keeps 0x15
                // as 21, while "4.4.4" goes to the next branch and becomes 546. A non-hex token
                // throws NumberFormatException here.
                timingsList.set(i, Integer.toString(Integer.parseInt(timingsList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19) {
                // Convert hexadecimal digit to decimal then multiply it by the carrier period in microseconds
                timingsList.set(i, Integer.toString(Integer.parseInt(timingsList.get(i), 16) * 26));
            } else if (Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Reached only below API 19 when the manufacturer is HTC, because the first branch
                // excludes HTC there and the second needs API 19+. These timings are scaled by 26
                // like the API 19+ ones.
                timingsList.set(i, Integer.toString(Integer.parseInt(timingsList.get(i), 16) * 26));
            }
        }

        // The carrier is inserted only after the loop, so it is never parsed as hex or multiplied
        // by 26. It ends up at index 0, where transmitIr reads it.
        timingsList.add(0, Integer.toString(sequenceDuration));

        // Each element gets a trailing comma, so the string ends in ",". String.split(",") drops
        // that trailing empty piece, so readers see only the carrier and the timings.
        String pattern = "";

        for (String i : timingsList) {
            pattern += i + ",";
        }

        return pattern;
    }


    /**
     * Sends the mapped pattern through ConsumerIrManager. Element 0 of the split string is passed
     * as the carrier in Hz, and the rest become the int pattern array. This path relies on
     * initConsumerIr having set irManager, which onCreateView does on API 19+.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View v) {
        // Returns null for buttons with no code, such as info. That case skips sending, and also
        // skips the toast when an emitter exists.
        String irCode = codesByButton.get(v.getId());
        // Checked button and infrared device exists
        if (irCode != null && hasIrEmitter) {
            // The first element is the carrier frequency, the rest are the timings
            String[] pattern = irCode.split(",");
            // Convert the string to integer
            int[] patternInt = new int[pattern.length - 1];

            // patternInt is one shorter than the split array because index 0 holds the carrier.
            // Each timing is therefore read from i + 1, and each value is logged.
            for (int i = 0; i < patternInt.length; i++) {
                patternInt[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }

            try {
                // The same frame is transmitted twice in a row. transmit reports an invalid
                // pattern or frequency through IllegalArgumentException, which is caught below and
                // only printed.
                irManager.transmit(Integer.parseInt(pattern[0]), patternInt);
                irManager.transmit(Integer.parseInt(pattern[0]), patternInt);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Shown only when hasIrEmitter is false. If there is an emitter but the button has no
            // code, the method does nothing.
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-API 19 path. It passes the whole stored string, leading carrier value and trailing comma
     * included, as the single String argument of write_irsend.
     */
    private void sendIrdaCode(View v) {
        String irCode = codesByButton.get(v.getId());
        // Checked button and infrared device exists
        if (irCode != null && hasIrEmitter) {
            try {
                // Reflection failures are caught and printed; errors thrown by the service arrive
                // wrapped in InvocationTargetException. In all these cases nothing is sent and the
                // user gets no feedback.
                irsendMethod.invoke(irdaService, irCode);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onClick(View v) {
        // Chooses the send path by the same API 19 split as onCreateView, so each path finds the
        // fields that onCreateView initialised for it.
        if (Build.VERSION.SDK_INT >= 19) {
            transmitIr(v);
        } else if (Build.VERSION.SDK_INT < 19) {
            sendIrdaCode(v);
        }
    }
}

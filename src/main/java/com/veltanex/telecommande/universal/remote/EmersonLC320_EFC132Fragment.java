/*
 * Shows a full TV remote layout and, when a button is pressed, sends that button's infrared code
 * through the phone's IR hardware. onCreateView makes this fragment the click listener of every
 * button. It then turns each hex code string into a comma string of carrier frequency and
 * durations with toIrPattern, keyed in irCodes by the button's view id. Last, it prepares one of
 * two senders depending on the API level. onClick splits on the same level: ConsumerIrManager on
 * KitKat and later, or a reflected write_irsend method on the "irda" system service on older
 * releases. Both senders read hasIrEmitter, irCodes and the sender fields, so they depend on
 * onCreateView having run first.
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
 * The fragment is its own listener, so every button press arrives in the single onClick, and the
 * pressed button is told apart only by its view id used as the key into irCodes.
 */
public class EmersonLC320_EFC132Fragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout returned to the framework; every button lookup in onCreateView goes through
     * it.
     */
    View rootView;
    /**
     * Assigned only on KitKat and later by initConsumerIr, and used by sendConsumerIr without a
     * null check.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's view id to the string built by toIrPattern: frequency in Hz first, then the
     * durations, every value followed by a comma.
     */
    SparseArray<String> irCodes;
    /**
     * Gates sending in both senders: false shows a toast instead. It starts as the consumer IR
     * feature flag and, on pre-KitKat devices that have an irda service, is replaced by whether
     * write_irsend was found.
     */
    Boolean hasIrEmitter;

    //to support irda
    Object irdaService;
    /**
     * Reflected write_irsend(String) of the irda service's class; it stays null if the lookup
     * failed or initIrda never ran.
     */
    Method irsendMethod;

    /**
     * Order matters here. The feature flag and the code table are filled before the sender setup
     * because the irda branch overwrites hasIrEmitter. Listeners may be attached first, since
     * clicks can only be delivered after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView=inflater.inflate(R.layout.full_remote_fragment,container,false);

        // Package manager feature test for consumer IR. On pre-KitKat devices without an irda
        // service this value is kept unchanged.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Every id given this listener below also gets an irCodes entry further down, so a press
        // on any of these buttons finds a pattern.
        Button mute=(Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);

        Button power=(Button) rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);

        Button av = (Button)rootView.findViewById(R.id.buttonAV);
        av.setOnClickListener(this);

        Button button0= (Button) rootView.findViewById(R.id.button0);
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

        Button button_dash= (Button) rootView.findViewById(R.id.index);
        button_dash.setOnClickListener(this);

        Button Show= (Button) rootView.findViewById(R.id.Ch_list);
        Show.setOnClickListener(this);

        Button Volume_UP= (Button)rootView.findViewById(R.id.Ok_Up); //volume_UP IS ok_up
        Volume_UP.setOnClickListener(this);

        Button Volume2_UP= (Button)rootView.findViewById(R.id.volume_UP); //volume2_UP IS volume_UP
        Volume2_UP.setOnClickListener(this);

        Button Ch_UP= (Button)rootView.findViewById(R.id.channel_UP);
        Ch_UP.setOnClickListener(this);

        Button Ok_left= (Button)rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);

        Button Ok= (Button)rootView.findViewById(R.id.Ok);
        Ok.setOnClickListener(this);

        Button Ok_right= (Button)rootView.findViewById(R.id.Ok_right);
        Ok_right.setOnClickListener(this);

        Button Volume_DOWN= (Button)rootView.findViewById(R.id.volume_DOWN);
        Volume_DOWN.setOnClickListener(this);

        Button Ch_DOWN= (Button)rootView.findViewById(R.id.channel_DOWN);
        Ch_DOWN.setOnClickListener(this);

        Button OK_down= (Button)rootView.findViewById(R.id.OK_Down);
        OK_down.setOnClickListener(this);

        Button menu= (Button)rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);

        Button red= (Button)rootView.findViewById(R.id.red);
        red.setOnClickListener(this);

        Button green= (Button)rootView.findViewById(R.id.green);
        green.setOnClickListener(this);

        Button blue= (Button)rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);

        Button yellow= (Button)rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);


        // The codes are converted once, when the view is created, so the device-dependent choice
        // of units inside toIrPattern is fixed for the life of this view.
        irCodes = new SparseArray<String>();

        irCodes.put(R.id.powerOnOff, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.mute, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.buttonAV, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button1, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button2, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button3, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button4, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button5, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button6, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button7, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.button8, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button9, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.button0, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.index, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.Ch_list, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.volume_UP, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.volume_DOWN, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.channel_UP, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.channel_DOWN, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));

        irCodes.put(R.id.menu_full, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.Ok, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.Ok_left, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.Ok_right, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.Ok_Up, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.OK_Down, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));

        irCodes.put(R.id.red, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.green, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 04DF"));

        irCodes.put(R.id.blue, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));

        irCodes.put(R.id.yellow, toIrPattern(
                "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        // On KitKat and later only the manager is fetched; hasIrEmitter keeps the feature flag
        // from above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            initConsumerIr();
        }
        else if (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null){
            initIrda();
            // If write_irsend was not found, sending is switched off, so sendIrda never invokes a
            // null Method.
            hasIrEmitter = irsendMethod != null;
        }


        return rootView;
    }

    /**
     * Uses the same API-level split as onCreateView, so each press reaches the sender whose fields
     * were prepared there.
     */
    @Override
    public void onClick(View v){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sendConsumerIr(v);
        }
        else if (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
            sendIrda(v);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {

        consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void sendConsumerIr(View v) {

        // The stored string is split on commas: element 0 is passed as the frequency and the rest
        // become the pattern, so the pattern array is one shorter than the split result. For
        // "36682,832,832," this gives frequency 36682 and pattern {832, 832}.
        String IrPattern = irCodes.get(v.getId());

        // With the emitter present but no entry for the id, nothing is sent and no toast is shown.
        if (IrPattern != null && hasIrEmitter == true) {
            String[] freqPattern = IrPattern.split(",");

            int[] pattern = new int[freqPattern.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(freqPattern[i + 1]);	//the first number in our pattern is the frequency, the first number in the array is the first element of our pattern (ie pattern[0] = first element)
                Log.d("PATTERN",freqPattern[i + 1]);
            }
            try {
                // The same pattern goes out in two back-to-back transmit calls. An
                // IllegalArgumentException from either call is caught and printed, and if the
                // first call throws, the second is skipped.
                consumerIrManager.transmit(Integer.parseInt(freqPattern[0]), pattern);
                // the code is transmitted twice
                consumerIrManager.transmit(Integer.parseInt(freqPattern[0]), pattern);
                Log.d("FREQ",freqPattern[0]);
            }
            catch(IllegalArgumentException e){
                e.printStackTrace();
            }
        }
        else if (hasIrEmitter==false){
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the irda system service and looks up, by reflection, a public write_irsend method
     * that takes one String. It is only called once the service is known to be non-null. If the
     * method is missing, the stack trace is printed and irsendMethod stays null, which
     * onCreateView then turns into hasIrEmitter being false.
     */
    public void initIrda() {

        irdaService = getActivity().getSystemService("irda");
        Class irdaManagerClass = irdaService.getClass();
        Class[] irsendParams = new Class[1];
        irsendParams[0] = String.class;

        try {
            irsendMethod = irdaManagerClass.getMethod("write_irsend", irsendParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the stored comma string to write_irsend unchanged, frequency first. Unlike
     * sendConsumerIr, it does not split the string and sends it once per press.
     */
    private void sendIrda(View v) {
        String IrPattern = irCodes.get(v.getId());

        if (IrPattern != null && hasIrEmitter == true) {

            try {
                // Any of the three reflection failures below is printed, and that press is
                // dropped.
                irsendMethod.invoke(irdaService, IrPattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        else if (hasIrEmitter==false){
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Converts a space-separated hex code into the comma string kept in irCodes. The four header
     * words are removed, and only the second is used, parsed from hex as the frequency. Every
     * remaining word is parsed from hex to decimal and multiplied by 26, except on pre-KitKat
     * non-HTC devices and KitKat releases below "4.4.3". The input needs at least four words, all
     * in hex, or the removes and parses throw.
     */
    protected String toIrPattern(String pattern) {
        String irPattern = "";
        // Copied into an ArrayList because the fixed-size view from Arrays.asList cannot shrink,
        // and the header words are removed below.
        List<String> list = new ArrayList<String>(Arrays.asList(pattern.split(" ")));	//create a list (not array) of String

        list.remove(0);	// IR protocol (namely 0000)
        int frequency = Integer.parseInt(list.remove(0), 16);	//frequency, NOTE: need to use Integer.parseInt(string,16) for hex conversion
        list.remove(0);	//number of pairs for sequence 1
        list.remove(0);	//number of pairs for sequence 2

        for (int i = 0; i < list.size(); i++) {
            // Between them the two branches cover every device. Pre-KitKat non-HTC devices and
            // KitKat releases that compare below "4.4.3" as strings keep the plain value.
            // Pre-KitKat HTC devices, later KitKat releases and every newer level take the
            // multiplied value.
            if((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT && !android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));	//convert to decimal
            }
            else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // For example, a body word 0020 is 32 in decimal, so this branch stores 832 while
                // the branch above stores 32.
                list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
            }
        }

        //add the frequency as first value
        list.add(0, Integer.toString((int)(1000000/(frequency*0.241246))));	//carrier frequency in Hz

        // The result always ends in a comma. String.split drops the trailing empty element, so
        // sendConsumerIr sees no extra value.
        for (String s : list) {
            irPattern += s + ",";	//adding "," between values, much easier to separate them afterwards with split()
        }
        return(irPattern);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Passes this screen's name to the application singleton's trackScreen each time the
        // fragment resumes.
        MyApplication.getInstance().trackScreen("Emerson LC320_EFC132");
    }

}

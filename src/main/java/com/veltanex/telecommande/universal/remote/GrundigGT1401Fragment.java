/*
 * Builds a TV remote screen whose buttons send fixed infrared codes. onCreateView registers this
 * fragment as the click listener for each button, fills commandCodes with strings converted by
 * parseIrTiming, and prepares the transmit path for the SDK level. onClick sends through
 * ConsumerIrManager on SDK 19 and up, or through a reflected write_irsend on the "irda" service
 * below that, with hasIrSupport gating both. Only power, mute, AV, the digits, volume, channel and
 * menu have codes; the other buttons are wired but find no entry.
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

public class GrundigGT1401Fragment extends Fragment implements View.OnClickListener { 
	View rootView;
	ConsumerIrManager irManager;
	/**
	 * Boxed flag, first set from the consumer IR feature and then replaced below SDK 19 by whether
	 * write_irsend was found.
	 */
	Boolean hasIrSupport;
	/**
	 * Maps a view id to a "frequency,d1,d2,...," string produced by parseIrTiming.
	 */
	SparseArray<String> commandCodes;

	Object irdaService;
	/**
	 * Null until initIrdaService finds write_irsend; below SDK 19, null here means no IR support.
	 */
	Method writeIrsendMethod;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

		// The literal is the same feature string as PackageManager.FEATURE_CONSUMER_IR.
		hasIrSupport = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
		Button mute= (Button) rootView.findViewById(R.id.mute);
		mute.setOnClickListener(this);
		Button powerOnOff= (Button) rootView.findViewById(R.id.powerOnOff);
		powerOnOff.setOnClickListener(this);
		Button AV= (Button) rootView.findViewById(R.id.buttonAV);
		AV.setOnClickListener(this);

		Button button0= (Button) rootView.findViewById(R.id.button0);
		button0.setOnClickListener(this);
		Button button1= (Button) rootView.findViewById(R.id.button1);
		button1.setOnClickListener(this);
		Button button2 = (Button) rootView.findViewById(R.id.button2);
		button2.setOnClickListener(this);
		Button button3= (Button) rootView.findViewById(R.id.button3);
		button3.setOnClickListener(this);
		Button button4= (Button) rootView.findViewById(R.id.button4);
		button4.setOnClickListener(this);
		Button button5= (Button) rootView.findViewById(R.id.button5);
		button5.setOnClickListener(this);
		Button button6= (Button) rootView.findViewById(R.id.button6);
		button6.setOnClickListener(this);
		Button button7= (Button) rootView.findViewById(R.id.button7);
		button7.setOnClickListener(this);
		Button button8= (Button) rootView.findViewById(R.id.button8);
		button8.setOnClickListener(this);
		Button button9= (Button) rootView.findViewById(R.id.button9);
		button9.setOnClickListener(this);

		// index, Ch_list, the Ok buttons, OK_Down and the colour buttons get listeners but no
		// commandCodes entry. Clicking them sends nothing, or shows the toast when IR is
		// unsupported.
		Button index = (Button) rootView.findViewById(R.id.index);
		index.setOnClickListener(this);
		Button Ch_list = (Button) rootView.findViewById(R.id.Ch_list);
		Ch_list.setOnClickListener(this);
		Button Ok_Up = (Button) rootView.findViewById(R.id.Ok_Up);
		Ok_Up.setOnClickListener(this);
		// The view id, not the local name, decides which code a click sends: this button is
		// volume_UP, and the one named volUp below is volume_DOWN.
		Button volDown = (Button) rootView.findViewById(R.id.volume_UP);
		volDown.setOnClickListener(this);
		Button up = (Button) rootView.findViewById(R.id.channel_UP);
		up.setOnClickListener(this);
		Button Ok_left = (Button) rootView.findViewById(R.id.Ok_left);
		Ok_left.setOnClickListener(this);
		Button cok = (Button) rootView.findViewById(R.id.Ok);
		cok.setOnClickListener(this);
		Button Ok_right = (Button) rootView.findViewById(R.id.Ok_right);
		Ok_right.setOnClickListener(this);
		Button volUp = (Button) rootView.findViewById(R.id.volume_DOWN); 
		volUp.setOnClickListener(this);
		Button chUp = (Button) rootView.findViewById(R.id.channel_DOWN);
		chUp.setOnClickListener(this);
		Button OK_Down = (Button) rootView.findViewById(R.id.OK_Down);
		OK_Down.setOnClickListener(this);
		Button menu = (Button) rootView.findViewById(R.id.menu_full);
		menu.setOnClickListener(this);

		Button red= (Button) rootView.findViewById(R.id.red);
		red.setOnClickListener(this);
		Button green= (Button) rootView.findViewById(R.id.green);
		green.setOnClickListener(this);
		Button blue= (Button) rootView.findViewById(R.id.blue);
		blue.setOnClickListener(this);
		Button yellow= (Button) rootView.findViewById(R.id.yellow);
		yellow.setOnClickListener(this);


		// Each code is converted once here, using this device's Build values.
		commandCodes = new SparseArray<String>();

		
  		/*IR codes in hex pulse notation, converted for transmission per button*/
		commandCodes.put(R.id.powerOnOff, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.mute, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.buttonAV, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button1, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button2, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button3, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button4, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button5, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button6, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button7, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button8, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button9, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.button0, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.volume_UP, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.volume_DOWN, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
		commandCodes.put(R.id.channel_UP, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        commandCodes.put(R.id.channel_DOWN, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        commandCodes.put(R.id.menu_full, parseIrTiming("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));

		//Only load the ConsumerIR with devices with KitKat and above
		if (Build.VERSION.SDK_INT >= 19){
			// Only on SDK 19 and up; that path keeps the feature flag read earlier.
			initConsumerIr();
		}else if (Build.VERSION.SDK_INT < 19) {
			if(getActivity().getSystemService("irda") != null){
				initIrdaService();
			}
			// Assigned even when there is no irda service; the method is then still null, so
			// support becomes false.
			hasIrSupport = writeIrsendMethod != null;
		}
		return rootView;
	}
	@Override
	public void onClick(View view){
		if (Build.VERSION.SDK_INT >= 19){
			sendConsumerIr(view);
		}else if (Build.VERSION.SDK_INT < 19) {
			sendIrdaCommand(view);
		}
	}
	/**
	 * Splits the stored string on commas: token 0 is the frequency and the rest become the
	 * durations array, one shorter than the token count. The trailing comma from parseIrTiming
	 * adds no token, because String.split drops trailing empty strings.
	 */
	@TargetApi(23)
	private void sendConsumerIr(View view) {
		String irCommand = commandCodes.get(view.getId());
		if (irCommand != null && hasIrSupport == true) {
			String[] irSegments = irCommand.split(",");
			int[] pattern = new int[irSegments.length - 1];

			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(irSegments[i + 1]);
				Log.d("PATTERN", irSegments[i + 1]);
			}

			try {
				// Sent twice in a row. If the pattern is rejected, the IllegalArgumentException is
				// printed and the click is otherwise ignored.
				irManager.transmit(Integer.parseInt(irSegments[0]), pattern);
				irManager.transmit(Integer.parseInt(irSegments[0]), pattern);
				Log.d("FREQ", irSegments[0]);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		} else if (hasIrSupport != true) {
			// Only lack of support shows the toast; on a supported device, a button with no code
			// does nothing.
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Hands the stored comma string to write_irsend unparsed. hasIrSupport can only be true here
	 * after writeIrsendMethod was found, and each reflection failure is printed and swallowed.
	 */
	private void sendIrdaCommand(View view) {
		String irCommand = commandCodes.get(view.getId());
		if (irCommand != null && hasIrSupport == true) {
			try {
				writeIrsendMethod.invoke(irdaService, irCommand);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else if (hasIrSupport != true) {
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Converts a space-separated hex IR code into a comma-separated string
	 * with the carrier frequency first, followed by the on/off durations.
	 * The first word is ignored, the second is the frequency code,
	 * the third and fourth are ignored; the rest are the durations.
	 * @return String with the frequency first and the durations after it
	 */
	protected String parseIrTiming(String irCode) {
		List<String> segs = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
		segs.remove(0);
		// Parsed in base 16, so for example "0064" gives 100.
		int timebase = Integer.parseInt((segs.remove(0)), 16);
		segs.remove(0);
		segs.remove(0);

		// For timebase 100 this is 1e6 / 24.1246 ≈ 41451 after truncation.
		int frequency = (int)(1e6 / (timebase * 0.241246));

		for (int i = 0; i < segs.size(); i++) {
			//Android 4.4 before 4.4.3 and older phones take the raw counts; Android 4.4.3+ and HTC devices take counts scaled by 26
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
				// Keeps the decimal value of the hex word, so "000A" becomes 10.
				segs.set(i, Integer.toString(Integer.parseInt(segs.get(i), 16)));

			}else if ((Build.VERSION.SDK_INT >= 19)){
				// Uses a fixed factor of 26, whatever the timebase, so "000A" becomes 260.
				segs.set(i, Integer.toString(Integer.parseInt(segs.get(i), 16)*26));

			}else if (Build.MANUFACTURER.equalsIgnoreCase("HTC")){
				// Reached only by HTC devices below SDK 19, since every device on 19 or later is
				// caught by the branch above.
				segs.set(i, Integer.toString(Integer.parseInt(segs.get(i), 16)*26));

			}

		}
		// Inserted at index 0 only after the loop, so the loop indices cover durations alone.
		segs.add(0,  Integer.toString(frequency));
		String irTimingsString = "";
		// Each token gets a trailing comma, including the last one.
		for (String s  : segs) { irTimingsString = irTimingsString + s + ","; }

		return irTimingsString;
	}

	@TargetApi(23)
	public void initConsumerIr() {
		// Called only on SDK 19 and up; sendConsumerIr relies on irManager being set.
		irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE); 
	}

	/**
	 * Requires getSystemService("irda") to be non-null, which onCreateView checks first. If
	 * write_irsend is missing, the exception is printed and writeIrsendMethod stays null.
	 */
	public void initIrdaService() {
		irdaService = getActivity().getSystemService("irda");

		Class<?> irdaClass = irdaService.getClass();
		Class<?>[] writeSignature = { String.class };
		try {
			writeIrsendMethod = irdaClass.getMethod("write_irsend", writeSignature);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// set screen name.
		MyApplication.getInstance().trackScreen("Grundig GT1401");
	}

}

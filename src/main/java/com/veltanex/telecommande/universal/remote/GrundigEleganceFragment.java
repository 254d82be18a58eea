/*
 * Builds a full TV remote screen whose buttons send fixed infrared codes. When the view is
 * created, each button is wired to this fragment as its click listener. Each button id is then
 * mapped in irCodes to a code string that buildIrPattern converts once into a comma-separated list
 * with the frequency first and the durations after it. The send path depends on the SDK level:
 * from 19 up the string is parsed into ints and handed to ConsumerIrManager, and below 19 the
 * whole string goes to a write_irsend method found by reflection on the "irda" system service.
 * hasIrEmitter, set during view creation, gates both paths and triggers a toast when false.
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
import java.util.Iterator;
import java.util.List;

public class GrundigEleganceFragment extends Fragment implements View.OnClickListener{
	View rootView;
	ConsumerIrManager consumerIrManager;
	/**
	 * Assigned only in onCreateView and unboxed in both send methods, so it must be set before any
	 * click is handled.
	 */
	Boolean hasIrEmitter;
	/**
	 * Object returned by getSystemService("irda"); its type is only known at run time, so it is
	 * called through irsendMethod.
	 */
	Object irdaService;
	/**
	 * Stays null if the lookup in initIrda fails, and onCreateView then sets hasIrEmitter to
	 * false.
	 */
	Method irsendMethod;
	/**
	 * Raw SparseArray from view id to a buildIrPattern result, so values are cast back to String
	 * when read.
	 */
	SparseArray irCodes;

	/**
	 * Used on SDK 19 and up. Splits the clicked view's code on commas, takes token 0 as the
	 * carrier frequency and the rest as durations. For "41451,241,482," the split drops the
	 * trailing empty token, giving frequency 41451 and pattern {241, 482}.
	 */
	@TargetApi(23)
	private void sendConsumerIr(View v){
		String patternString = (String)irCodes.get(v.getId());
		int pattern[];
		if (patternString!=null && hasIrEmitter) {
			String freqString = patternString.split(",")[0];
			String[] freqSplit = patternString.split(",");
			// The array is one shorter than the token list because the first token is the
			// frequency, not a duration.
			pattern = new int[freqSplit.length - 1];
			for(int i = 0; i != pattern.length; i++) {
				pattern[i] = Integer.parseInt(freqSplit[i + 1]);
				Log.d("PATTERN",freqSplit[i+1]);
			}
			try {
				// The same pattern is transmitted twice in a row. An IllegalArgumentException from
				// transmit is printed, and otherwise the click is ignored.
				consumerIrManager.transmit(Integer.parseInt(freqString), pattern);
				consumerIrManager.transmit(Integer.parseInt(freqString), pattern);
				Log.d("FREQ",freqString);
			}catch (IllegalArgumentException e){
				e.printStackTrace();
			}

		} else {
			// If there is an emitter but no code for this id, nothing happens; the toast appears
			// only when hasIrEmitter is false.
			if (!hasIrEmitter) {
				Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Used below SDK 19. Passes the stored comma string, unparsed, to write_irsend on the irda
	 * service, and prints and swallows any reflection failure. On this path hasIrEmitter can only
	 * be true after irsendMethod was found, so the invoke target is set.
	 */
	private void sendIrdaCommand(View v){
		String pattern = (String)irCodes.get(v.getId());
		if (pattern!=null && hasIrEmitter) {
			try {
				irsendMethod.invoke(irdaService, pattern);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else {
			if (!hasIrEmitter) {
				Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Turns a space-separated hex code into a string of the form "frequency,d1,d2,...,". Word 0 is
	 * dropped, word 1 becomes frequencyNumber, words 2 and 3 are dropped, and each remaining hex
	 * word is converted in place. The input needs at least four words, each one valid hex, or
	 * remove or parseInt throws.
	 */
	protected String buildIrPattern(String pattern){
		List<String> pulses = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
		//throw away non timing data
		pulses.remove(0);
		// Parsed in base 16, so for example "0064" gives 100.
		int frequencyNumber = Integer.parseInt(pulses.remove(0), 16);
		//throw away more non timing data
		pulses.remove(0);
		pulses.remove(0);
		for (int i = 0; i<pulses.size(); i++){
			// Raw decimal counts are kept below SDK 19 on non-HTC devices, and on SDK 19 when the
			// release string sorts before "4.4.3" in plain String order. Every other device
			// matches the next branch, so every word is converted.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
				pulses.set(i, Integer.toString(Integer.parseInt(pulses.get(i), 16)));
			} else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
				// Truncated product of count, frequencyNumber and 0.241246. With frequencyNumber
				// 100, the word "000A" becomes 10 * 100 * 0.241246 = 241.2, so 241.
				pulses.set(i, Integer.toString((int)(Integer.parseInt(pulses.get(i),16) * frequencyNumber * 0.241246)));
			}
		}
		// Uses the same factor inverted: frequencyNumber 100 gives 1000000 / 24.1246 ≈ 41451. It
		// is inserted at index 0 after the loop, so the loop only touches durations.
		String frequency = Integer.toString((int)(1000000 / (frequencyNumber * 0.241246)));
		pulses.add(0,frequency);
		// Every token, including the last, is followed by a comma; String.split in sendConsumerIr
		// drops the empty trailing token this leaves.
		String newPattern = "";
		for (String s : pulses){
			newPattern = newPattern+s+",";
		}
		return newPattern;
	}

	/**
	 * Fetches ConsumerIrManager from the activity. onCreateView calls this only on SDK 19 and up,
	 * and sendConsumerIr relies on it being set.
	 */
	@TargetApi(23)
	public void initConsumerIr(){
		consumerIrManager = ((ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE));
	}

	/**
	 * Looks up the "irda" service and, by reflection, a public write_irsend(String) on its runtime
	 * class. The service must be non-null, which onCreateView checks first. If the method is
	 * missing, the exception is printed and irsendMethod stays null.
	 */
	public void initIrda(){
		irdaService = getActivity().getSystemService("irda");
		Class irdaClass = irdaService.getClass();
		Class[] paramTypes = {String.class};
		try {
			irsendMethod = irdaClass.getMethod("write_irsend", paramTypes );
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every button in the layout routes here, and the SDK check picks the same path that
	 * onCreateView prepared.
	 */
	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= 19) {
			sendConsumerIr(v);
		} else if (Build.VERSION.SDK_INT < 19) {
			sendIrdaCommand(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

		// Taken from the consumer IR feature flag; below SDK 19 this value is replaced further
		// down.
		hasIrEmitter = getActivity().getApplicationContext().
				getPackageManager().
				hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		((Button)rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button0)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button1)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button2)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button3)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button4)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button5)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button6)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button7)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button8)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.button9)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.index)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);

		// Each code is converted once here, using this device's Build values, so a click only
		// parses the stored string. Every button registered above gets an entry.
		irCodes = new SparseArray<>();
		irCodes.put(R.id.mute,buildIrPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.powerOnOff,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.buttonAV,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button1,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button2,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button3,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button4,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button5,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button6,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button7,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button8,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button9,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.button0,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.index,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.Ch_list,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.volume_UP,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.volume_DOWN,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.channel_UP,buildIrPattern("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.channel_DOWN,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.Ok_left,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.Ok_right,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.Ok_Up,buildIrPattern("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.Ok,buildIrPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.OK_Down,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.menu_full,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.red,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.green,buildIrPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 000F 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.blue,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
		irCodes.put(R.id.yellow,buildIrPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));

		// On SDK 19 and up the feature flag is kept. Below 19 the emitter counts as present only
		// if the irda service exists and write_irsend was found on it.
		if (Build.VERSION.SDK_INT >= 19) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19) {
			hasIrEmitter = getActivity().getSystemService("irda") != null;
			if (hasIrEmitter) {
				initIrda();
				hasIrEmitter = irsendMethod != null;
			}
		}
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Passes this screen's label to the application singleton's trackScreen each time the
		// fragment resumes.
		MyApplication.getInstance().trackScreen("Grundig Elegance");
	}
}

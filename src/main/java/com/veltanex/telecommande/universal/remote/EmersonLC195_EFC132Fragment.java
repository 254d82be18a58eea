/*
 * Drives a full on-screen remote by sending a fixed infrared code for each button it wires up.
 * onCreateView registers the fragment as the click listener for those buttons. It then converts
 * each button's Pronto hex code once with convertPattern into a "frequency,duration,...," string
 * stored in irCodes by view ID, and finally sets up whichever IR backend the SDK level calls for.
 * On each click, onClick sends the stored string through ConsumerIrManager on SDK 19 and above, or
 * through a write_irsend method found by reflection on the "irda" service on older releases.
 * hasIrSupport, settled at the end of onCreateView, decides between sending and showing a toast.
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
 * One instance is the listener for all buttons in the inflated layout, so the clicked view's ID
 * alone selects the code.
 */
public class EmersonLC195_EFC132Fragment extends Fragment implements View.OnClickListener {
	/**
	 * Inflated full_remote_fragment layout, used for button lookups and returned from
	 * onCreateView.
	 */
	View rootView;
	/**
	 * Boxed flag. On SDK 19 and above it holds the FEATURE_CONSUMER_IR result; on older releases
	 * it records whether the irda service and its write_irsend method were both found. It is
	 * unboxed on every click, so it has to be set before any listener fires, which onCreateView
	 * ensures.
	 */
	Boolean hasIrSupport;
	/**
	 * Maps view IDs to converted code strings. It is a raw SparseArray read back with a String
	 * cast, and a lookup for a button with no entry gives null.
	 */
	SparseArray irCodes;
	/**
	 * Assigned only on SDK 19 and above, by initConsumerIr.
	 */
	ConsumerIrManager consumerIrManager;
	/**
	 * Assigned only below SDK 19, and only when the irda service exists.
	 */
	Object irdaService;
	/**
	 * Reflective write_irsend(String); null if the lookup failed.
	 */
	Method irsendMethod;

	/**
	 * Parses the stored string into a carrier frequency (the first value) and an int array of the
	 * remaining values, then hands both to ConsumerIrManager. The SDK 19 check in onClick is the
	 * runtime guard for this API; the annotation only silences lint.
	 */
	@TargetApi(23)
	private void transmitConsumerIr(View v) {
		String irString = (String) irCodes.get(v.getId());
		if (irString != null && hasIrSupport) {
			// The trailing comma from convertPattern leaves no empty element, because split drops
			// trailing empty strings. "41451,16,416," gives pattern.length 3 and a two-element
			// ConvertedPattern.
			String[] pattern = irString.split(",");
			int[] ConvertedPattern = new int[pattern.length - 1];

			for (int i = 0; i < ConvertedPattern.length; i++) {
				ConvertedPattern[i] = Integer.parseInt(pattern[i + 1]);
				Log.d("PATTERN", pattern[i + 1]);
			}
			try {
				// Sent twice in a row. An IllegalArgumentException from the first call skips the
				// second call and the FREQ log line.
				consumerIrManager.transmit(Integer.parseInt(pattern[0]),
						ConvertedPattern);
				consumerIrManager.transmit(Integer.parseInt(pattern[0]),
						ConvertedPattern);
				Log.d("FREQ", pattern[0]);
			} catch (IllegalArgumentException e) {
				// Only printed, so the button press gives no visible result.
				e.printStackTrace();
			}
		} else if (!hasIrSupport) {
			// Shown whenever IR is unavailable, whether or not the button has a code. With IR
			// available and no code (buttonAV here), nothing happens.
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * On releases before SDK 19, the converted string, with its leading frequency and trailing
	 * comma, is passed unchanged to write_irsend in one call.
	 */
	private void sendViaIrda(View v) {
		String irString = (String) irCodes.get(v.getId());
		if (irString != null && hasIrSupport) {
			try {
				// The method cannot be null here, because on this path hasIrSupport is true only
				// if irsendMethod was found. Errors thrown by write_irsend itself come back
				// wrapped in InvocationTargetException.
				irsendMethod.invoke(irdaService, irString);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else if (!hasIrSupport) {
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Turns a space-separated Pronto hex code into "frequency,value,value,...,". The first of four
	 * header words is dropped, the second gives the frequency, and the next two are discarded;
	 * every remaining word is converted. Worked example on a newer release: "0000 0064 0000 0001
	 * 0010 0010" gives 1000000 / (100 * 0.241246) ≈ 41451 and 16 * 26 = 416 for each burst, so the
	 * result is "41451,416,416,".
	 */
	protected String convertPattern(String irString) {
		// Split on a single space, so doubled spaces create empty tokens that make parseInt throw
		// NumberFormatException. Fewer than four words make one of the remove(0) calls throw
		// IndexOutOfBoundsException. A frequency word of 0000 gives Infinity in the double
		// division, which the later int cast turns into Integer.MAX_VALUE.
		String temp[] = irString.split(" ");
		List<String> arrayList = new ArrayList<String>(Arrays.asList(temp));
		// Remove unused prefix
		arrayList.remove(0);
		// Read the frequency code
		int frequency = Integer.parseInt(arrayList.remove(0), 16);
		// Remove unused burst pair counts
		arrayList.remove(0);
		arrayList.remove(0);
		// Convert burst durations
		for (int i = 0; i < arrayList.size(); i++) {
			// The two conditions cover every device, so each value is converted by exactly one
			// branch. RELEASE is compared as a string, character by character: "4.4.2" sorts
			// before "4.4.3" and takes the first branch, while "4.4.4" takes the second. Word 0010
			// becomes 16 on the first branch and 416 on the second.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				// Android 4.4 before 4.4.3, and older phones but HTC, take the raw pulse counts
				arrayList.set(i,
						Integer.toString(Integer.parseInt(arrayList.get(i), 16)));
			}

			else if (Build.VERSION.SDK_INT >= 19
					|| Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// Android 4.4.3+ and HTC take durations in microseconds (26 per pulse)
				arrayList.set(
						i,
						Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
			}

		}
		// frequency in hz
		double T = 1000000 / (frequency * 0.241246);
		// Add frequency value to the beginning of the array
		arrayList.add(0, Integer.toString((int) T));
		// The frequency was inserted at index 0 only after the loop, so it is never reparsed as
		// hex or scaled. Every value gets a trailing comma, so the result always ends with one.
		String newPattern = "";
		for (String value : arrayList) {
			newPattern = newPattern + value + ",";
		}
		return newPattern;
	}

	/**
	 * Fetches ConsumerIrManager. onCreateView calls this only on SDK 19 and above.
	 */
	@TargetApi(23)
	public void initConsumerIr() {
		consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Looks up a public write_irsend(String) on the runtime class of the irda service object.
	 * getClass would throw NullPointerException on a null service, so callers check for it first,
	 * as onCreateView does.
	 */
	public void initIrda() {
		irdaService = getActivity().getSystemService("irda");
		Class irdaClass = irdaService.getClass();
		Class[] paramTypes = new Class[1];
		paramTypes[0] = String.class;
		try {
			// On NoSuchMethodException the field keeps its previous value (null on first use), and
			// onCreateView then reports no IR support.
			irsendMethod = irdaClass.getMethod("write_irsend", paramTypes);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Picks the backend from the SDK level only; the else-if test is always true when reached.
	 */
	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= 19) {
			transmitConsumerIr(v);
		} else if (Build.VERSION.SDK_INT < 19) {
			sendViaIrda(v);
		}
	}

	/**
	 * The steps run in this order: hasIrSupport is seeded, listeners are wired, irCodes is filled,
	 * and the backend is set up last, which may overwrite hasIrSupport. Clicks can only arrive
	 * after the view is returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.full_remote_fragment, container,
				false);
		// This is the final value on SDK 19 and above; below that it is replaced further down.
		hasIrSupport = getActivity()
				.getApplicationContext()
				.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOnOff))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.buttonAV))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button0)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button1)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button2)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button3)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button4)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button5)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button6)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button7)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button8)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button9)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.index)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_UP))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_UP))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_DOWN))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_DOWN))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.menu_full))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);

		// Rebuilt and reconverted each time the view is created. buttonAV is wired as a listener
		// above but gets no entry here.
		irCodes = new SparseArray();
		
		// Every code in this table starts with the same four header words, so all of them convert
		// to the same frequency value.
		irCodes.put(R.id.powerOnOff,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 04DF"));
		irCodes.put(R.id.mute,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
		
		irCodes.put(R.id.button1,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button2,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button3,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button4,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button5,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button6,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button7,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.button8,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
		irCodes.put(R.id.button9,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
		irCodes.put(R.id.button0,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.index,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 04DF"));
		irCodes.put(R.id.Ch_list,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
		irCodes.put(R.id.volume_UP,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
		irCodes.put(R.id.volume_DOWN,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
		irCodes.put(R.id.channel_UP,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
		irCodes.put(R.id.channel_DOWN,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
		
		irCodes.put(R.id.menu_full,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.Ok,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.Ok_left,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.Ok_right,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.Ok_Up,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.OK_Down,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
		
		irCodes.put(R.id.red,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 04DF"));
		irCodes.put(R.id.green,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 04DF"));
		irCodes.put(R.id.blue,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF"));
		irCodes.put(R.id.yellow,
				convertPattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));


		// Runs after the table is filled, since the conversions do not depend on this setup.
		if (Build.VERSION.SDK_INT >= 19) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19) {
			// Below SDK 19 the feature flag is replaced, and support first requires an irda
			// service object.
			hasIrSupport = getActivity().getSystemService("irda") != null;
			if (hasIrSupport) {
				initIrda();
				// Support also requires a write_irsend method, which is what keeps the invoke in
				// sendViaIrda off a null method.
				hasIrSupport = irsendMethod != null;
			}
		}
		return rootView;
	}

	/**
	 * On every resume, after the required super call, passes the fixed name "Emerson LC195_EFC132"
	 * to MyApplication's trackScreen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MyApplication.getInstance().trackScreen("Emerson LC195_EFC132");
	}
}

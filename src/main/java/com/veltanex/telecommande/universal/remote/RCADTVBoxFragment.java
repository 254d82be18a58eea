/*
 * Shows a full set-top box remote layout and turns each button press into an infrared signal.
 * onCreateView registers this fragment as click listener on the buttons, converts one hex Pronto
 * code per button into a comma-separated string with buildPattern, stores it in buttonCodes under
 * the button's view id, then prepares the sending backend for the device's API level. onClick
 * later looks up the clicked view's string and hands it to ConsumerIrManager on API 19 and up, or
 * to the reflected write_irsend method of the "irda" system service on older releases.
 * hasIrEmitter, buttonCodes and the backend fields are filled in onCreateView and must be set
 * before any click arrives.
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

public class RCADTVBoxFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Whether sending is possible; both send methods show the toast instead of sending when it is
	 * false. Set in onCreateView and, before KitKat, narrowed afterwards to whether write_irsend
	 * was found.
	 */
	Boolean hasIrEmitter;
	/**
	 * Maps a button's view id to its pattern string "frequency,t1,t2,...," from buildPattern; ids
	 * without an entry return null and nothing is sent for them.
	 */
	SparseArray buttonCodes;
	View rootView;

	// Before KitKat: IRDA system service
	Object irService;
	/**
	 * Reflected write_irsend(String) of irService; stays null when the lookup in initIrdaService
	 * throws NoSuchMethodException.
	 */
	Method writeIrsendMethod;

	// KitKat and later
	ConsumerIrManager irManager;

	/**
	 * Splits the stored string at commas: element 0 is the carrier frequency and the rest are
	 * burst timings. String.split drops the trailing empty item left by the final comma, so
	 * "259071,8,15," yields three elements and a two-entry timing array. A null pattern with an
	 * emitter present does nothing; no emitter shows the toast.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void transmitPattern(View v) {

		String pattern = (String) buttonCodes.get(v.getId());

		if (pattern != null && hasIrEmitter) {

			String patternArray[] = pattern.split(",");
			// One slot fewer than the split result because element 0 is the frequency, not a
			// timing.
			int[] intPattern = new int[patternArray.length - 1];

			for (int i = 0; i < intPattern.length; i++) {
				// Parsed outside the try, so a non-numeric timing throws out of the click handler
				// rather than being caught below.
				intPattern[i] = Integer.parseInt(patternArray[i + 1]);
				Log.d("PATTERN", patternArray[i + 1]);
			}

			try {
				
				// The same frequency and timings are transmitted twice back to back. A
				// NumberFormatException from parsing the frequency is an IllegalArgumentException
				// as well, so it is caught and only printed together with any rejection from
				// transmit.
				irManager.transmit(Integer.parseInt(patternArray[0]), intPattern);
				irManager.transmit(Integer.parseInt(patternArray[0]), intPattern);
				
				Log.d("FREQ", patternArray[0]);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		} else if (!hasIrEmitter) {
			// Reached only when hasIrEmitter is false; a missing pattern on a device with an
			// emitter falls through both branches silently.
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/*
	 * Sends the pattern string of the clicked button to the write_irsend
	 * method of the IRDA service.
	 */
	private void sendViaIrdaService(View v) {

		// Same lookup as transmitPattern, but the whole comma-separated string is passed unsplit
		// as the single String argument of write_irsend.
		String pattern = (String) buttonCodes.get(v.getId());

		if (pattern != null && hasIrEmitter) {

			try {
				// Reflection errors and exceptions thrown inside write_irsend are only printed;
				// the click gives no feedback in that case.
				writeIrsendMethod.invoke(irService, pattern);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		} else if (!hasIrEmitter) {
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Turns a space-separated Pronto hex code into "frequency,t1,t2,...,". The first word is
	 * dropped, the second is read in hex as freq, the next two are dropped, and each remaining
	 * word is parsed as hex and either kept as that count or scaled by freq * 0.241246 and
	 * rounded. Example: "0000 0010 0000 0001 0002 0004" gives freq 16; on the scaling branch 2
	 * becomes round(7.72) = 8 and 4 becomes round(15.44) = 15, and the head is (int)(1000000 /
	 * 3.859936) = 259071, so the result is "259071,8,15,". Fewer than four words make remove(0)
	 * throw.
	 */
	protected String buildPattern(String rawPattern) {
		List<String> list = new ArrayList<String>(Arrays.asList(rawPattern
				.split(" ")));

		list.remove(0); // Remove the initial "0000" at the start of the raw
						// code

		int freq = Integer.parseInt(list.remove(0), 16); // Parse the frequency
															// word and remove
															// it from the
															// list
		list.remove(0); // These two lines remove the two burst-pair
		list.remove(0); // counts of the Pronto code

		// Convert the burst timings depending on the Android version
		for (int i = 0; i < list.size(); i++) {
			// The two branches together cover every device. Counts stay as plain decimal before
			// API 19 on non-HTC devices and on API 19 whose release string sorts before "4.4.3" in
			// a lexical String comparison; every other device, including HTC before API 19, gets
			// the scaled value.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
					|| (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));
			} else if (Build.VERSION.SDK_INT >= 19
					|| Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				list.set(
						i,
						Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * freq * 0.241246)));
			}
		}

		// Added after the loop so the loop only touches timings; the int cast truncates this
		// quotient instead of rounding it.
		list.add(0, Integer.toString((int) (1000000 / (0.241246 * freq)))); // Add
																			// the
																			// frequency
																			// to
																			// the
																			// beginning
																			// of
																			// the
																			// list

		String result = "";
		// Every item, the last included, is followed by a comma; the send path copes because split
		// discards the trailing empty entry.
		for (String s : list) {
			result += s + ",";
		}
		return result;
	}

	/**
	 * Caches the ConsumerIrManager used by transmitPattern; onCreateView calls it only on API 19
	 * and up.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		irManager = (ConsumerIrManager) getActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);

	}

	/**
	 * Looks up the "irda" system service and its public write_irsend(String) method by reflection.
	 * If the method is missing, the stack trace is printed and writeIrsendMethod stays null, which
	 * onCreateView turns into hasIrEmitter = false.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void initIrdaService() {
		// Get the IRDA service and its write_irsend method
		irService = getActivity().
                getSystemService("irda");
		Class irdaClass = irService.getClass();
		Class[] paramTypes = new Class[1];
		paramTypes[0] = String.class;

		try {
			writeIrsendMethod = irdaClass.getMethod("write_irsend", paramTypes);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Chooses the backend by API level alone; the two conditions are complementary, so each click
	 * goes through exactly one send method.
	 */
	@Override
	public void onClick(View v) {

		// If running Android 4.4 or later, use ConsumerIrManager
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			transmitPattern(v);
		}

		// If running Android older than 4.4, use the old IRSEND irda service
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

			sendViaIrdaService(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.full_remote_fragment, container,
				false);

		// Before KitKat an emitter is assumed when the "irda" service exists; from KitKat on, the
		// package manager's consumer IR feature flag decides.
		hasIrEmitter = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
				? getActivity().getSystemService("irda") != null
				: getActivity().getApplicationContext()
				.getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");

		// Creates a listener for the buttons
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

		/*
		 * Build the pattern strings from Pronto Codes and store them in the
		 * SparseArray
		 */
		buttonCodes = new SparseArray();
		// Each code is converted once per view creation, so the version-dependent timing
		// conversion is fixed until the view is rebuilt. Buttons that got a listener above but no
		// entry here (index and the four colour keys) map to null and send nothing when an emitter
		// is present.
		buttonCodes.put(
				R.id.powerOnOff,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.mute,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 0036 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.buttonAV,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.button1,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.button2,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.button3,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.button4,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.button5,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.button6,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.button7,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.button8,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.button9,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.button0,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.Ch_list,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.volume_UP,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.volume_DOWN,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.channel_UP,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.channel_DOWN,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.menu_full,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 006B 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.Ok,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 0036 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.Ok_left,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 0193"));
		buttonCodes.put(
				R.id.Ok_right,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.Ok_Up,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 0036 001B 0193"));
		buttonCodes.put(
				R.id.OK_Down,
				buildPattern("0000 0047 0000 001A 00D7 00D7 001B 0036 001B 006B 001B 006B 001B 006B 001B 0036 001B 006B 001B 0036 001B 006B 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 0036 001B 0036 001B 006B 001B 0036 001B 006B 001B 0036 001B 0036 001B 006B 001B 006B 001B 006B 001B 0193"));

		/*
		 * On KitKat (SDK 19) or later, retrieve the ConsumerIrManager
		 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Must run before the first click, since transmitPattern uses irManager without
			// checking it.
			initConsumerIr();
		}
		/*
		 * If Android 4.3 or less, check if IR Emitter is present and then
		 * retrieve the IRDA Service
		 */
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
				&& hasIrEmitter) {

			// Runs only when the irda service was found; clearing hasIrEmitter when write_irsend
			// is missing makes clicks show the toast instead of reaching the null method field.
			initIrdaService();
			hasIrEmitter = writeIrsendMethod != null;

		}

		return rootView;
	}

	@Override
	public void onResume() {
		// Screen tracking is reported on each resume, not only on first creation, under a fixed
		// name.
		super.onResume();

		// Applying the screen name tracking
		MyApplication.getInstance().trackScreen("RCA DTV Box");
	}
}

/*
 * Shows a full remote layout in which each button sends a fixed infrared command, using
 * ConsumerIrManager on API 19 and later and, below that, a write_irsend method looked up by
 * reflection on an "irda" system service. onCreateView routes each registered button to onClick,
 * converts each Pronto hex string with buildPattern into a comma-separated decimal string stored
 * in irCodes by view id, then prepares the transmitter for the running API level. onClick splits
 * on the same API 19 boundary, so each send path finds its transmitter ready. hasIrEmitter, shared
 * by both paths, decides between transmitting and showing a toast.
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

public class SoniqEFCFragment extends Fragment implements View.OnClickListener{
	/**
	 * Reflective handle to write_irsend on the irda service; it stays null when the service or the
	 * method is missing, which makes hasIrEmitter false below API 19.
	 */
	Method writeIrsendMethod;
	/**
	 * The object returned for the "irda" service name; writeIrsendMethod is invoked on it.
	 */
	Object irService;
	View rootView;
	/**
	 * Maps a button's view id to its comma-separated code as built by buildPattern: carrier
	 * frequency first, then the durations.
	 */
	SparseArray<String> irCodes;
	/**
	 * Set in onCreateView before any click can arrive: first from the consumer IR feature flag,
	 * then, below API 19, replaced by whether write_irsend was found.
	 */
	Boolean hasIrEmitter;

	/**
	 * Assigned only on API 19 and later, the same levels on which onClick reaches
	 * transmitConsumerIr.
	 */
	ConsumerIrManager consumerIr;



	@TargetApi(Build.VERSION_CODES.M)
	private void transmitConsumerIr(View v) {

		// A null code means the button has no entry in irCodes; with an emitter present the press
		// then does nothing, and without one the toast still shows.
		String irCode = irCodes.get(v.getId());

		if ((irCode != null) && (hasIrEmitter)) {
			// buildPattern ends the string with a comma and split drops that trailing empty piece,
			// so parts holds the frequency followed only by durations.
			String[] parts = irCode.split(",");

			// One slot fewer than parts because parts[0] is the frequency; for example
			// "38000,260,130," splits into three parts and gives a pattern of length 2.
			int pattern[] = new int[parts.length - 1];

			// Each duration is logged under the PATTERN tag as it is parsed; a non-numeric part
			// throws NumberFormatException here, outside the try below.
			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(parts[i + 1]);
				Log.d("PATTERN", parts[i + 1]);
			}

			try {
				// The same pattern is sent twice back to back. A NumberFormatException from
				// parsing parts[0] is itself an IllegalArgumentException, so it lands in the catch
				// below along with any rejection from transmit.
				consumerIr.transmit(Integer.parseInt(parts[0]), pattern);
				consumerIr.transmit(Integer.parseInt(parts[0]), pattern);
				Log.d("FREQ", parts[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		} else if (!hasIrEmitter) {
			// Reached only when no emitter is present, whether or not the button has a code.
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}

	}

	private void sendViaIrda(View v) {

		// The string is handed to write_irsend exactly as buildPattern produced it, trailing comma
		// included, without being split into numbers.
		String irCode = irCodes.get(v.getId());

		// On this path hasIrEmitter is true only when writeIrsendMethod was found, so invoke is
		// never reached with a null method.
		if (irCode != null && hasIrEmitter) {
			try {

				// Any failure of the reflective call is printed and the press is dropped; nothing
				// is retried.
				writeIrsendMethod.invoke(irService, irCode);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		} else if(!hasIrEmitter){
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Converts a Pronto pattern in hexadecimal to a comma separated code
	 * pattern: the carrier frequency first, then the durations.
	 */
	protected String buildPattern(String hexadecimalPronto) {
		// Words must be separated by single spaces; a double space yields an empty word that makes
		// a later parseInt throw NumberFormatException.
		List<String> hexPatternList = new ArrayList<String>(
				Arrays.asList(hexadecimalPronto.split(" ")));

		// Input with fewer than four words makes one of these remove(0) calls throw
		// IndexOutOfBoundsException.
		hexPatternList.remove(0); // Skip the first word
		// The second word, read as hex, later becomes the frequency 1000000 / (word * 0.241246)
		// truncated to int: a word of "0064" (100) gives 41451. A word of zero divides by 0.0,
		// giving Infinity, which the int cast turns into Integer.MAX_VALUE.
		int carrierFreq = Integer.parseInt(hexPatternList.remove(0), 16); // Get
																			// the
																			// carrier
																			// frequency
		hexPatternList.remove(0); // Skip the two sequence lengths
		hexPatternList.remove(0);

		// Each remaining word is rewritten in place as a decimal string, so the list keeps its
		// length and order. Exactly one branch applies: if the first condition is false, the API
		// level is at least 19 or the maker is HTC, which is the second condition.
		for (int i = 0; i < hexPatternList.size(); i++) {

			// Raw counts are kept below API 19 on non-HTC devices, and on API 19 when the release
			// string sorts before "4.4.3"; compareTo compares strings character by character, not
			// as version numbers. For example a word "000A" becomes "10" here.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
					|| (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				hexPatternList
						.set(i, Integer.toString(Integer.parseInt(
								hexPatternList.get(i), 16)));

			} else if (Build.VERSION.SDK_INT >= 19
					|| Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// Every other case, including HTC below API 19 and all levels above 19, multiplies
				// the count by 26, so "000A" becomes "260".
				hexPatternList.set(i,
						Integer.toString(Integer.parseInt(hexPatternList.get(i), 16)*26));

			}
		}

		// Add the carrier frequency given by Pronto Hex codes
		hexPatternList.add(0, Integer.toString(
				(int) (1000000 / (carrierFreq * 0.241246)), 10));

		// Convert the List back to string. Each number on the list will be
		// separated by ,
		Iterator<String> i = hexPatternList.iterator();
		// Each number is followed by a comma, so the string ends in one; a frequency of 41451 with
		// durations 260 and 130 gives "41451,260,130,".
		String result = "";
		while (i.hasNext()) {
			String next = i.next();
			result += next + ",";
		}
		// Both send paths read this string: transmitConsumerIr splits it into numbers, while
		// sendViaIrda passes it on unchanged.
		return result;
	}

	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		// The manager is kept in consumerIr for transmitConsumerIr; onCreateView calls this on API
		// 19 and later, when getActivity() is already available.
		consumerIr = (ConsumerIrManager) getActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Obtains the OEM IrDA service and looks up its write_irsend method by
	 * reflection, which is used to send Ir.
	 */
	public void initIrda() {

		// A null service leaves writeIrsendMethod null, which onCreateView turns into hasIrEmitter
		// being false.
		irService = getActivity().getSystemService("irda");
		if (irService == null) {
			return;
		}
		// getMethod searches the service object's runtime class, including inherited public
		// methods, for write_irsend taking one String.
		Class<? extends Object> irdaService = irService.getClass();
		@SuppressWarnings("rawtypes")
		Class[] args = new Class[1];
		args[0] = String.class;
		try {
			writeIrsendMethod = irdaService
					.getMethod("write_irsend", args);

		} catch (NoSuchMethodException e) {
			// When the method is absent the trace is printed and writeIrsendMethod stays null, so
			// presses show the toast instead.
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {

		// This API 19 split matches the one at the end of onCreateView, so each path uses the
		// transmitter that was set up for it.
		if (Build.VERSION.SDK_INT >= 19) {

			transmitConsumerIr(view);

		} else if (Build.VERSION.SDK_INT < 19) {

			sendViaIrda(view);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		// Inflated with attachToRoot false because the fragment manager adds the returned view to
		// the container itself.
		rootView = inflater.inflate(R.layout.full_remote_fragment, container,
				false);

		// Read on every API level, but below 19 this value is replaced at the end of this method.
		hasIrEmitter = getActivity().getApplicationContext()
				.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOnOff))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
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
		((Button) rootView.findViewById(R.id.Ch_list))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_Up))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_UP))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_UP))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_left))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_right))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_DOWN))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_DOWN))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.OK_Down))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.menu_full))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.red))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow))
				.setOnClickListener(this);

		// Gets one entry per button below, keyed by the view ids registered above; the index
		// button has a listener but no entry, so on a device with an emitter its press sends
		// nothing.
		irCodes = new SparseArray<String>();

		/*
		 * These are the Ir codes. Pronto is converted into a Code pattern.
		 * Look buildPattern().
		 */
		String pronto_power_on_off = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		// Each Pronto string is converted once per view creation, and the stored value is
		// buildPattern's comma string rather than the hex text.
		irCodes.put(R.id.powerOnOff, buildPattern(pronto_power_on_off));

		String pronto_mute = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.mute, buildPattern(pronto_mute));

		String pronto_av = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.buttonAV, buildPattern(pronto_av));

		String pronto_button1 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button1, buildPattern(pronto_button1));

		String pronto_button2 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button2, buildPattern(pronto_button2));

		String pronto_button3 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button3, buildPattern(pronto_button3));

		String pronto_button4 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button4, buildPattern(pronto_button4));

		String pronto_button5 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button5, buildPattern(pronto_button5));

		String pronto_button6 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button6, buildPattern(pronto_button6));

		String pronto_button7 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button7, buildPattern(pronto_button7));

		String pronto_button8 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button8, buildPattern(pronto_button8));

		String pronto_button9 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button9, buildPattern(pronto_button9));

		String pronto_button0 = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.button0, buildPattern(pronto_button0));

		String pronto_Ch_list = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.Ch_list, buildPattern(pronto_Ch_list));

		String pronto_up = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.Ok_Up, buildPattern(pronto_up));

		String pronto_right = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.Ok_right, buildPattern(pronto_right));

		String pronto_left = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.Ok_left, buildPattern(pronto_left));

		String pronto_ok = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.Ok, buildPattern(pronto_ok));

		String pronto_volume_up = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.volume_UP, buildPattern(pronto_volume_up));

		String pronto_channel_up = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.channel_UP, buildPattern(pronto_channel_up));

		String pronto_volume_down = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.volume_DOWN, buildPattern(pronto_volume_down));

		String pronto_channel_down = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.channel_DOWN, buildPattern(pronto_channel_down));

		String pronto_down = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.OK_Down, buildPattern(pronto_down));

		String pronto_menu = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.menu_full, buildPattern(pronto_menu));

		String pronto_red = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.red, buildPattern(pronto_red));

		String pronto_green = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.green, buildPattern(pronto_green));

		String pronto_blue = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.blue, buildPattern(pronto_blue));

		String pronto_yellow = "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		irCodes.put(R.id.yellow, buildPattern(pronto_yellow));

		// Runs after irCodes is filled; on API 19 and later consumerIr is fetched and hasIrEmitter
		// keeps the feature flag value.
		if (Build.VERSION.SDK_INT >= 19) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19) {
			initIrda();
			// Replaces the feature flag: below API 19 a press transmits only when write_irsend was
			// found.
			hasIrEmitter = writeIrsendMethod != null;
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports this screen name through the application singleton each time the fragment
		// resumes, not only on first display.
		MyApplication.getInstance().trackScreen("Soniq EFC");
	}

}

/*
 * Builds a full remote-control screen whose buttons send infrared codes. When the view is created,
 * the fragment registers itself as click listener on 29 buttons. It converts a Pronto-style hex
 * code for every button except the four color keys into a "frequency,duration,..." string, stored
 * by view id. It then prepares one of two send paths according to the API level. On each click,
 * onClick picks the path by API level again: from KitKat on, transmitIrPattern turns the string
 * into ints for ConsumerIrManager; before KitKat, sendIrdaCommand passes the string to a
 * write_irsend method found by reflection on the "irda" system service. Both paths read the shared
 * hasIrEmitter flag and show a toast when it is false.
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

public class SonyKP2Fragment extends Fragment implements View.OnClickListener {

	/**
	 * Object returned for the "irda" system service; set only by initIrda on pre-KitKat devices,
	 * and used as the receiver when writeIrsendMethod is invoked.
	 */
	Object irdaService;
	/**
	 * Reflective handle to write_irsend(String); stays null when the lookup fails, and
	 * onCreateView then turns hasIrEmitter off.
	 */
	Method writeIrsendMethod;
	/**
	 * Boxed flag read by both send paths. It is first set from the consumer-IR system feature. On
	 * pre-KitKat devices that have an irda service, it is replaced by whether write_irsend was
	 * found. The send methods unbox it, so it must be assigned in onCreateView before any click
	 * arrives.
	 */
	Boolean hasIrEmitter;
	/**
	 * Maps a button's view id to its converted pattern string; the red, green, blue and yellow
	 * keys have no entry, so get returns null for them.
	 */
	SparseArray<String> patternsByButton;

	View rootView;
	/**
	 * Set by initConsumerIr only on KitKat and later; stays null on older devices, which use the
	 * irda path instead.
	 */
	ConsumerIrManager consumerIrManager;

	/**
	 * Element 0 of the comma-split pattern is passed as the carrier frequency and the rest as the
	 * on/off durations. For example, "40244,624,624," splits into three elements, because
	 * String.split drops the trailing empty string left by parseHexPattern's last comma. That
	 * gives frequency 40244 and the pattern {624, 624}.
	 */
	@TargetApi(23)
	private void transmitIrPattern(View view) {

		String pattern = patternsByButton.get(view.getId());

		if (pattern != null && hasIrEmitter) {
			String[] numbers = pattern.split(",");


			// One slot fewer than the split result, because the first field is the frequency, not
			// a duration.
			int[] downPatternInt = new int[numbers.length - 1];
			for (int i = 0; i < downPatternInt.length; i++) {
				downPatternInt[i] = Integer.parseInt(numbers[i + 1]);
				Log.d("PATTERN", numbers[i + 1]);
			}

			// The same frame is transmitted twice in a row. NumberFormatException from parsing the
			// frequency extends IllegalArgumentException, so it is caught here together with any
			// IllegalArgumentException from transmit; both are only printed.
			try {
				consumerIrManager.transmit(Integer.parseInt(numbers[0]),
						downPatternInt);
				consumerIrManager.transmit(Integer.parseInt(numbers[0]),
						downPatternInt);

				Log.d("FREQ", numbers[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else if (!hasIrEmitter) {
			// Only taken when no emitter is reported. A button with no pattern on a device that
			// has an emitter matches neither branch, so the click does nothing.
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Pre-KitKat path: passes the whole comma-separated string, trailing comma included, as the
	 * single String argument to write_irsend. Reflection errors and exceptions thrown inside
	 * write_irsend are printed and never shown to the user.
	 */
	private void sendIrdaCommand(View view) {
		String pattern = patternsByButton.get(view.getId());
		if (pattern != null && hasIrEmitter) {
			try {
				writeIrsendMethod.invoke(irdaService, pattern);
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

	// Converts a Pronto hex code into "frequency,duration,duration,..." form.
	protected String parseHexPattern(String irNumber) {
		// Splits on single spaces, so words must be separated by exactly one space; a code with
		// fewer than four words makes one of the remove(0) calls throw IndexOutOfBoundsException.
		List<String> parsedPattern = new ArrayList<String>(
				Arrays.asList(irNumber.split(" ")));

		// Discards the leading format word; each remove(0) shifts the list, so the header words
		// are consumed in order.
		parsedPattern.remove(0);

	       // Read as hex, so "0067" becomes 103; it is only used for the frequency field inserted
	       // after the loop.
	       int pulseLength = Integer.parseInt(parsedPattern.remove(0), 16);
	        // The next two header words are dropped unread, so their values never change the
	        // output.
	        parsedPattern.remove(0);
		parsedPattern.remove(0);

		// Each duration word is replaced in place by its decimal value. Non-HTC devices below API
		// 19, and API 19 devices whose release string compares lexically below "4.4.3" (such as
		// "4.4.2"), keep the raw count, so "0018" becomes 24. Every other device takes the second
		// branch and multiplies by 26, so "0018" becomes 624. Together the two conditions cover
		// every device, so no word is left in hex.
		for (int i = 0; i < parsedPattern.size(); i++) {
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
					|| (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				parsedPattern.set(
						i,
						Integer.toString(Integer.parseInt(parsedPattern.get(i),
								16)));

			} else if (Build.VERSION.SDK_INT >= 19
					|| Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				parsedPattern.set(i, Integer.toString(Integer
						.parseInt(parsedPattern.get(i), 16) * 26));
			}
		}
		// Inserted after the loop so the frequency is not scaled with the durations. For example,
		// 1000000 / (103 * 0.241246) is about 40244.1, and the int cast truncates it to 40244.
		parsedPattern.add(
				0,
				Integer.toString((int) (1000000 / (pulseLength * 0.241246))));

		Iterator<String> it = parsedPattern.iterator();

		// Every element, the last one included, is followed by a comma, so the result always ends
		// with ",".
		String ret = "";

		while (it.hasNext()) {
			ret = ret + it.next() + ",";
		}

		return ret;
	}

	/**
	 * Fetches the consumer IR system service; onCreateView calls this only on KitKat and later.
	 */
	@TargetApi(23)
	public void initConsumerIr() {
		consumerIrManager = (ConsumerIrManager) getActivity()
				.getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Looks up a public write_irsend(String) on the runtime class of the "irda" service. getClass
	 * is called directly on the service, so callers must first check that it is non-null. A
	 * missing method is printed, and writeIrsendMethod stays null.
	 */
	public void initIrda() {
		irdaService = getActivity().getSystemService("irda");
		Class<?> irdaClass = irdaService.getClass();
		Class[] stringParameter = { String.class };

		try {
			writeIrsendMethod = irdaClass.getMethod("write_irsend",
					stringParameter);
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Picks the send path by API level on every click, using the same test as onCreateView, so it
	 * uses whichever of the manager or the reflective method was initialized.
	 */
	@Override
	public void onClick(View v) {
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			transmitIrPattern(v);

		else
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)

				sendIrdaCommand(v);

	}

	/**
	 * Inflates the shared full-remote layout, wires the buttons, fills the pattern map, then
	 * prepares one IR path. The patterns are rebuilt each time the view is created, and the
	 * device-dependent scaling in parseHexPattern is applied at that moment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.full_remote_fragment, container,
				false);

		// Initial emitter flag from the consumer-IR feature check; on KitKat and later nothing
		// changes it afterwards.
		hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(
				"android.hardware.consumerir");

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
		((Button) rootView.findViewById(R.id.Ok_right))
				.setOnClickListener(this);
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

		// Every listened button except the four color keys gets a code here.
		patternsByButton = new SparseArray<String>();
		patternsByButton
				.put(R.id.powerOnOff,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));

		patternsByButton
				.put(R.id.mute,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
		patternsByButton
				.put(R.id.buttonAV,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));

		patternsByButton
				.put(R.id.button1,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0450"));

		patternsByButton
				.put(R.id.button2,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
		patternsByButton
				.put(R.id.button3,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));

		patternsByButton
				.put(R.id.button4,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
		patternsByButton
				.put(R.id.button5,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
		patternsByButton
				.put(R.id.button6,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
		patternsByButton
				.put(R.id.button7,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
		patternsByButton
				.put(R.id.button8,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
		patternsByButton
				.put(R.id.button9,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));

		patternsByButton
				.put(R.id.button0,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
		patternsByButton
				.put(R.id.index,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));

		patternsByButton
				.put(R.id.Ch_list,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));

		patternsByButton
				.put(R.id.volume_UP,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));

		patternsByButton
				.put(R.id.Ok_Up,
						parseHexPattern("0000 0067 0000 0010 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 02e8"));

		patternsByButton
				.put(R.id.channel_UP,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
		patternsByButton
				.put(R.id.Ok_left,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
		patternsByButton
				.put(R.id.Ok,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
		patternsByButton
				.put(R.id.Ok_right,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f0"));
		patternsByButton
				.put(R.id.volume_DOWN,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));

		patternsByButton
				.put(R.id.OK_Down,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d8"));

		patternsByButton
				.put(R.id.channel_DOWN,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));

		patternsByButton
				.put(R.id.menu_full,
						parseHexPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));

		// On KitKat and later only the manager is fetched. Before KitKat the irda setup runs only
		// when that service exists; otherwise hasIrEmitter keeps the feature result.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			initConsumerIr();
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
				&& getActivity().getSystemService("irda") != null) {
			initIrda();
			// A failed write_irsend lookup leaves the method null, which turns the flag off, so
			// clicks show the toast instead of invoking it.
			hasIrEmitter = writeIrsendMethod != null;
		}

		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// Passes the label "Sony KP2" to the application singleton's trackScreen on every resume,
		// not only the first one.
		MyApplication.getInstance().trackScreen("Sony KP2");
	}
	
}

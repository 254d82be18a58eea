/*
 * Builds a full remote page for one Sony model. At view creation the fragment listens on every
 * button of the layout. It converts a Pronto-style hex code for all buttons except the four color
 * keys into a "frequency,duration,..." string keyed by view id, then prepares one IR path by API
 * level. onClick sends to transmitConsumerIr on KitKat and later, which parses the string into
 * ints for ConsumerIrManager. Before KitKat it sends to sendIrdaCommand, which hands the string to
 * write_irsend on the "irda" service found by reflection. The shared hasIrEmitter flag gates both
 * paths and shows a toast when false.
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

public class SonyRM724Fragment extends Fragment implements View.OnClickListener{
	
	/**
	 * Pattern string per view id; the red, green, blue and yellow keys are never put, so lookups
	 * for them return null.
	 */
	SparseArray<String> buttonPatterns;
	
	/**
	 * Set only on KitKat and later by initConsumerIr; null on older devices.
	 */
	ConsumerIrManager irManager;
	/**
	 * "irda" service instance; set only by initIrda, after onCreateView has checked that it
	 * exists.
	 */
	Object irService;
	/**
	 * Reflective write_irsend(String) handle; null if the lookup failed.
	 */
	Method irWriteMethod;
	
	/**
	 * Boxed flag unboxed by both send paths, so it must be set in onCreateView before any click.
	 * On KitKat and later it is the consumer-IR feature result; before KitKat it is whether the
	 * irda service exists and write_irsend was found.
	 */
	Boolean hasIrEmitter;
	
	View rootView;
	
	/**
	 * The first comma field becomes the carrier frequency and the rest the duration pattern. For
	 * example, "39857,624,1248," gives frequency 39857 and {624, 1248}, because split discards the
	 * trailing empty field after the last comma.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void transmitConsumerIr(View v) {
		String patternString = buttonPatterns.get(v.getId());
		if (patternString != null && hasIrEmitter) {
			String[] patternStringArray =  patternString.split(",");
			int[] pattern = new int[patternStringArray.length - 1];
			
			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(patternStringArray[i + 1]);
				Log.d("PATTERN", patternStringArray[i + 1]);
			}
			// Sends the same frame twice in a row. A malformed frequency field throws
			// NumberFormatException, which extends IllegalArgumentException and is caught and
			// printed here.
			try {
				irManager.transmit(Integer.parseInt(patternStringArray[0]), pattern);
				irManager.transmit(Integer.parseInt(patternStringArray[0]), pattern);
				Log.d("FREQ", patternStringArray[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else if (!hasIrEmitter) {
			// A null pattern with an emitter present matches neither branch, so color-key clicks
			// do nothing.
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast),Toast.LENGTH_LONG).show();;
		}
	}
	
	/**
	 * Hands the whole comma-separated string, trailing comma included, to write_irsend. Reflection
	 * and invocation failures are only printed.
	 */
	private void sendIrdaCommand(View v) {
		String patternString = buttonPatterns.get(v.getId());
		if (patternString != null && hasIrEmitter) {
			try {
				irWriteMethod.invoke(irService, patternString);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}  else if (!hasIrEmitter) {
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast),Toast.LENGTH_LONG).show();;
		}
	}
	
	protected String parseIrPattern(String pronto) {
		/*
		#0: format word
		#1: frequency code
		#2, #3: sequence lengths
		#4+: burst durations
		*/
		List<String> patternList = new ArrayList<>(Arrays.asList(pronto.split(" ")));
		// remove(0) shifts the list each time, so the header words are consumed in order; an input
		// with fewer than four words throws IndexOutOfBoundsException.
		patternList.remove(0);
		
		//Get frequency
		int freq = Integer.parseInt(patternList.remove(0), 16);
		// Words #2 and #3 are dropped unread, so a nonzero value there, as in the code for button
		// 1, does not change the result.
		patternList.remove(0);
		patternList.remove(0);
		
		//Convert hex to int and multiply with scale factor
		for (int i = 0 ; i < patternList.size(); i++) {
			// On API 19 with release "4.4.2" the word "0030" stays 48, and the same applies to
			// non-HTC devices below 19. Every other device takes the second branch, where it
			// becomes 48 * 26 = 1248, HTC devices below API 19 included.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16)));
			} else if(Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16) * 26));
			}

		}
		// Added after the loop so it is not scaled. For example, "0068" is 104, and 1000000 / (104
		// * 0.241246) is about 39857.2, which the int cast truncates to 39857.
		patternList.add(0, Integer.toString((int)(1000000 / (freq * 0.241246))));
		
		// Each element, the last included, gets a trailing comma.
		String pattern = "";
		for( String p : patternList) {
			pattern += p + ",";
		}
		return pattern;
	}
	
	/**
	 * Called only from onCreateView, and only on KitKat and later.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		// Get an instance of the ConsumerIrManager
		irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Requires a non-null irda service, because getClass is called on it directly. A missing
	 * method is printed and leaves irWriteMethod null.
	 */
	public void initIrda() {
		// Get the IrDA service and look up its send method
		irService = getActivity().getSystemService("irda");
		Class<?> irClass = irService.getClass();
		Class<?>[] paramTypes = new Class[1];
		paramTypes[0] = String.class;

		try {
			irWriteMethod = irClass.getMethod("write_irsend", paramTypes);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same API-level test as onCreateView, so the path used here is the one that was
	 * initialized.
	 */
	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			transmitConsumerIr(v);
		}else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			sendIrdaCommand(v);
		}
		
	}
	
	/**
	 * Inflates the shared full-remote layout, wires all 29 buttons, builds the pattern map, then
	 * chooses an IR path. The patterns are rebuilt every time the view is created.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView =  inflater.inflate(R.layout.full_remote_fragment, container, false);

		// On KitKat and later this is the final value of the flag.
		hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

		//Set button click listeners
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

		
		
		// Every code except the four color keys is converted here, using the device scaling of the
		// current build.
		buttonPatterns = new SparseArray<String>();

		// Power
		buttonPatterns.put(R.id.powerOnOff, 
				parseIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f6"));
		
		// Mute
		buttonPatterns.put(R.id.mute, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// Mode
		buttonPatterns.put(R.id.buttonAV, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
		
		// 1
		buttonPatterns.put(R.id.button1, 
				parseIrPattern("0000 0068 005b 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 044b"));

		// 2
		buttonPatterns.put(R.id.button2, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0433"));

		// 3
		buttonPatterns.put(R.id.button3, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));

		// 4
		buttonPatterns.put(R.id.button4, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// 5
		buttonPatterns.put(R.id.button5, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));

		// 6
		buttonPatterns.put(R.id.button6, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// 7
		buttonPatterns.put(R.id.button7, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// 8
		buttonPatterns.put(R.id.button8, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));

		// 9
		buttonPatterns.put(R.id.button9, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));

		// 0
		buttonPatterns.put(R.id.button0, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// index
		buttonPatterns.put(R.id.index, 
				parseIrPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));

		// Channel List
		buttonPatterns.put(R.id.Ch_list, 
				parseIrPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));

		// Volume Up
		buttonPatterns.put(R.id.volume_UP, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// Ok /\
		buttonPatterns.put(R.id.Ok_Up, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ec"));

		// Channel Up
		buttonPatterns.put(R.id.channel_UP, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));

		// Ok <
		buttonPatterns.put(R.id.Ok_left, 
				parseIrPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
		
		// Ok
		buttonPatterns.put(R.id.Ok, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));

		// Ok >
		buttonPatterns.put(R.id.Ok_right, 
				parseIrPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));

		// Volume Down
		buttonPatterns.put(R.id.volume_DOWN, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));

		// Ok \/
		buttonPatterns.put(R.id.OK_Down, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d4"));

		// Channel Down
		buttonPatterns.put(R.id.channel_DOWN, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041c"));

		// MENU
		buttonPatterns.put(R.id.menu_full, 
				parseIrPattern("0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ec"));
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			initConsumerIr();
		}else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// Before KitKat the feature result is replaced by whether the irda service exists, so
			// the reflective lookup only runs on a non-null service.
			hasIrEmitter = getActivity().getSystemService("irda") != null;
			if (hasIrEmitter) {
				initIrda();
				// A failed write_irsend lookup turns the flag off, so clicks show the toast
				// instead of invoking a null method.
				hasIrEmitter = irWriteMethod != null;
			}
		}


		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Passes the label "Sony RM724" to the application singleton's trackScreen on every
		// resume.
		MyApplication.getInstance().trackScreen("Sony RM724");
	}
}

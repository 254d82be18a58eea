/*
 * Turns taps on a TV remote layout into infrared transmissions. onCreateView inflates the layout,
 * registers this fragment as the click listener for the buttons, converts one hardcoded Pronto hex
 * string per button into a "frequency,duration,..." string with toIrPattern, and stores it in
 * patterns under the button's view id; it then sets up one emitter back end by API level. onClick
 * splits on the same API 19 boundary: API 19 and later transmit through ConsumerIrManager in
 * sendConsumerIr, while older releases pass the string to a write_irsend method found by
 * reflection on the "irda" system service. Clicks depend on onCreateView having filled patterns,
 * hasIrEmitter and the emitter fields first.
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
 * Every field is filled in onCreateView or in the init methods it calls, and patterns and
 * hasIrEmitter are rebuilt each time the view is created again.
 */
public class HitachiLCD28LD5200eFragment extends Fragment implements View.OnClickListener {

	// Variable to stock selection to take in to account if it is possible to send IR code
	Boolean hasIrEmitter;
	// Two ways to send IR (IRDA or CONSUMERIR)
	Object irService;
	/**
	 * The public write_irsend(String) method of the irda service class, looked up in initIrda; it
	 * is left null when the lookup fails, and onCreateView then reports that through hasIrEmitter.
	 */
	Method irsendMethod;
	/**
	 * Assigned by initConsumerIr, which onCreateView calls only on API 19 and later;
	 * sendConsumerIr uses it without a null check, so both must stay on the same API split.
	 */
	ConsumerIrManager mCIR;
	// IR patterns keyed by button id
	SparseArray<String> patterns;
	 //Default View
	View rootView;
 

	// Function for send IR command using CONSUMERIR
	@TargetApi(Build.VERSION_CODES.M)
	private void sendConsumerIr(View view) {
		// Ids that were given a listener but no pattern (index, Ok_left, Ok_right) come back null
		// here.
		String patternstr = patterns.get(view.getId());
		// A missing pattern alone returns silently; the toast appears only when no emitter is
		// available, whatever the button. hasIrEmitter is unboxed here, so it must already have
		// been set by onCreateView.
		if (patternstr == null||!hasIrEmitter) {
			if(!hasIrEmitter) Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
			return;
		}
		// A pattern is a set of Hi and Lo lengths (in microseconds) beginning
		// with a Hi length.
		// So, the pattern length must be always even! 
		// If an odd length is received, the transmit method will throw an exception.
		String[] str = patternstr.split(",");

		// Index 0 holds the carrier frequency, so the pattern takes the remaining fields; the
		// trailing comma from toIrPattern yields no empty last field because String.split drops
		// trailing empty strings. Example: "38028,8918,4472,546,572," gives frequency 38028 and
		// pattern {8918, 4472, 546, 572}. A non-numeric field throws NumberFormatException from
		// this loop, which is outside the try below.
		int[] pattern = new int[str.length - 1];
		for (int i = 0; i < pattern.length; i++) {
			pattern[i] = Integer.parseInt(str[i + 1]);
			Log.d("PATTERN", str[i + 1] + "");
		}
		 
		 
		// Creates a CIR transmission pulse.
		// carrierFrequency is an int. for the carrier frequency of the
		// 			transmission in Hz (hertz). 

		// pattern is an int array. for the pattern of alternating high-frequency and low-frequency signals. The origin (first
		//           value) is a high-frequency pulse. Even array indices must always indicate a
		//           high-frequency pulse, and odd array indices must always indicate a low-frequency
		//        	spacer.
		try{
			// The same frame goes out twice back to back, with the carrier parsed from field 0
			// each time. NumberFormatException is an IllegalArgumentException, so an unparsable
			// frequency is caught here too; if the first call throws, the second is skipped and
			// the click only logs a stack trace.
			mCIR.transmit(Integer.parseInt(str[0]), pattern);
			mCIR.transmit(Integer.parseInt(str[0]), pattern);
			Log.d("FREQ", str[0] + "");}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

	}

	// Function for send IR command using IRSEND
	private void sendIrdaCommand(View view) {
		// Same lookup and guard as sendConsumerIr, but the IrDA service receives the whole comma
		// string, frequency first and trailing comma included, with no parsing here.
		String patternstr = patterns.get(view.getId());
		if (patternstr == null||!hasIrEmitter) {
			if(!hasIrEmitter) Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
			return;
		}
		try {
			// Requires initIrda to have set both irService and irsendMethod; every reflection
			// failure, including an exception thrown inside write_irsend and wrapped as
			// InvocationTargetException, is only logged.
			irsendMethod.invoke(irService, patternstr);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	// Conversion function from a Pronto hex code to "frequency,durations,..."
	protected String toIrPattern(String tmp) {
		// Tokens are split on single spaces and parsed as base 16, so the input must be
		// space-separated hex words with at least four header words. Fewer words make the
		// remove(0) calls throw IndexOutOfBoundsException, and a non-hex word throws
		// NumberFormatException back to the caller, here onCreateView.
		String[] str = tmp.split(" ");
		// The copy into an ArrayList is needed because Arrays.asList returns a fixed-size list on
		// which remove throws UnsupportedOperationException. After the first word is dropped, the
		// carrier word follows: 0x006D = 109, and 1000000 / (109 * 0.241246) = 38028.87, truncated
		// to 38028. A carrier word of 0000 divides a double by zero, and the int cast then gives
		// Integer.MAX_VALUE.
		List<String> irPattern = new ArrayList<String>(Arrays.asList(str));
		// Remove the first entry of the pronto header
		irPattern.remove(0);
		//Calculate Pulse frequency(sets base time units  0.241246)
		int freq = (int) (1000000 / ((Integer.parseInt(irPattern.remove(0), 16)) * 0.241246));
		// Can remove next two entries. Don't need them either.
		irPattern.remove(0);
		// With these two words also skipped, every remaining word is a duration, so the loop below
		// converts all of them.
		irPattern.remove(0);
		for (int i = 0; i < irPattern.size(); i++) {
			// Every word takes one of the two branches, because failing this test means API 19 or
			// later, or an HTC device, which the second test accepts. The first branch keeps the
			// raw count (0x0157 becomes 343); the second multiplies by 26 (0x0157 becomes 8918,
			// 0x0015 becomes 546). RELEASE is compared as a string, so "4.4.2" sorts before
			// "4.4.3" and takes the first branch, while "4.4.4" takes the second.
			if ((android.os.Build.VERSION.SDK_INT < 19 && !android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC"))
					|| (android.os.Build.VERSION.SDK_INT == 19 && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				// If the device is running KitKat before 4.4.3 (or is older and not an HTC), use this
				irPattern.set(
						i,
						Integer.toString(Integer.parseInt(irPattern.get(i),
								16)));
			} else if (android.os.Build.VERSION.SDK_INT >= 19||android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// If the device is running 4.4.3 or above (or is an HTC), use this
				irPattern.set(
						i,
						Integer.toString(Integer.parseInt(irPattern.get(i),
								16) * 26));
			}
		}

		// The frequency is inserted at index 0 only after the loop, so the loop converts durations
		// alone. Every value, the last included, is followed by a comma, e.g.
		// "38028,8918,4472,546,572,...,".
		irPattern.add(0, Integer.toString(freq));
		String irPatternStr = "";
		for (String s : irPattern)
			irPatternStr += s + ",";
		return irPatternStr;
	}

	// ConsumerIR manger
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		// Needs an attached activity; onCreateView calls this only on API 19 and later, where
		// CONSUMER_IR_SERVICE exists.
		mCIR = (ConsumerIrManager)  getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	// IRDA manager
	public void initIrda() {
		// "irda" is not a standard service name, and getSystemService returns null where it is
		// absent; getClass on the next line would then throw, which is why onCreateView checks for
		// null before calling this.
		irService = getActivity().getSystemService("irda");
		Class<?> irdaClass = irService.getClass();
		Class<?>[] params = new Class[1];
		params[0] = String.class;
		try {
			// getMethod finds only public methods, matched by name and a single String parameter;
			// on NoSuchMethodException irsendMethod stays null, and onCreateView turns that into
			// hasIrEmitter = false.
			irsendMethod = irdaClass.getMethod("write_irsend", params);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	// On click to identify which button is pressed and send corresponding command
	@Override
	public void onClick(View v) {
		// The two tests cover every API level and match the split used in onCreateView, so each
		// click goes to the back end that was initialized.
		if (android.os.Build.VERSION.SDK_INT >= 19)
			sendConsumerIr(v);
		else if (android.os.Build.VERSION.SDK_INT < 19)
			sendIrdaCommand(v);
	}

	/**
	 * Runs on every view creation, so patterns is rebuilt and hasIrEmitter recomputed each time.
	 * hasIrEmitter starts from the consumer IR system feature; on pre-19 devices that have an irda
	 * service, it is replaced by whether write_irsend was found. Every listener points at this
	 * fragment, which dispatches by view id in onClick.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// Inflate the default remote view
		rootView = inflater.inflate(R.layout.full_remote_fragment,container, false);

		// Check if the device has IR emitter
		hasIrEmitter = getActivity().getApplicationContext().getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

		// All click listeners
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
		((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_left))
				.setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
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
		((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);	

		/*
		 * 28 lD5200e COMMANDS
		 * 	 */
		patterns = new SparseArray<String>();

		// Each string goes through toIrPattern once here rather than on each click, so a malformed
		// entry fails onCreateView instead of a button press. Keys must be view ids registered
		// above; index, Ok_left and Ok_right have listeners but no entry, so pressing them sends
		// nothing.
		patterns.put(R.id.powerOnOff,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.mute,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.buttonAV,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button1,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button2,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button3,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button4,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button5,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button6,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button7,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button8,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button9,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.button0,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.Ch_list,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.volume_UP,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.volume_DOWN,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.channel_UP,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.channel_DOWN,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.menu_full,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.Ok,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.Ok_Up,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.OK_Down,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.red,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.green,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.blue,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patterns.put(R.id.yellow,toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

		// Init IR Emitter command manager
		if (android.os.Build.VERSION.SDK_INT >= 19) //AndroidVersion Kitkat (4.4)
			initConsumerIr();
		else if (android.os.Build.VERSION.SDK_INT < 19){
			// initIrda calls getClass on the service, so it runs only when the service exists;
			// otherwise hasIrEmitter keeps the feature-check value and irsendMethod stays null.
			if(getActivity().getSystemService("irda") != null) {
				initIrda();
				// On pre-19 devices with an irda service, the emitter counts as present only if
				// write_irsend was resolved, so a failed lookup makes clicks show the toast
				// instead of invoking a null method.
				hasIrEmitter = irsendMethod != null;
			}
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports this remote's screen name through MyApplication each time the fragment resumes,
		// not only on first display.
		MyApplication.getInstance().trackScreen("Hitachi LCD28LD5200e");
	}
}

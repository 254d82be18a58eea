/*
 * Turns button presses on a full remote layout into infrared transmissions. When the view is
 * created, onCreateView wires the buttons to onClick, runs a hex pattern string for most button
 * ids through parsePattern and stores the comma-separated result in patternMap, decides whether an
 * emitter exists, and prepares a sender. On API 19 and up the sender is ConsumerIrManager; below
 * that it is a write_irsend method found by reflection on the "irda" system service. onClick looks
 * up the clicked view's string and passes it to sendConsumerIr or sendIrdaCommand, split by the
 * same API level. onCreateView must run before any click, because it fills patternMap and
 * hasIrEmitter and sets up the sender objects.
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

public class AkaiTV05Fragment extends Fragment implements View.OnClickListener {
	View rootView;
	/**
	 * Set in onCreateView. On API 19 and up it is the consumer IR feature flag; below that it
	 * records whether the "irda" service exists, narrowed after initIrda to whether write_irsend
	 * was found. Both send methods read it to choose between transmitting and showing a toast.
	 */
	Boolean hasIrEmitter;
	/**
	 * Assigned only on API 19 and up, by initConsumerIr. On older releases it stays null, and
	 * there onClick never reaches sendConsumerIr.
	 */
	ConsumerIrManager consumerIrManager;
	// maps button view ids to their transmit patterns
	SparseArray patternMap;
	/**
	 * Found by reflection in initIrda. If the service class has no write_irsend(String) it stays
	 * null, and onCreateView then clears hasIrEmitter so that sendIrdaCommand never invokes it.
	 */
	Method irsendMethod;
	/**
	 * Receiver object for irsendMethod. It is fetched only below API 19, and only when the service
	 * lookup was already non-null.
	 */
	Object irdaService;

	/**
	 * Sends the clicked button's stored pattern through ConsumerIrManager. It splits the
	 * parsePattern string back into a frequency and an int array of durations. If there is no
	 * emitter it shows the toast; if the id has no entry but an emitter exists, it does nothing.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void sendConsumerIr(View v)
	{
		// Values are the strings built by parsePattern, so the first comma field is the frequency
		// and the rest are durations.
		String pattern1 = (String) patternMap.get(v.getId());
		if (pattern1 != null&&hasIrEmitter)
		{

			// parsePattern ends its output with a comma, and String.split drops trailing empty
			// fields. For example, "259071,832,1248," yields three fields, not four.
			String[] patternArray = pattern1.split(",");

			// The array is one shorter than the field count because field 0 holds the frequency.
			// With the example above it becomes {832, 1248}.
			int[] pattern = new int[patternArray.length - 1];
			// loop from 1 as the carrier frequency value is not required in
			// pattern

			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(patternArray[i + 1]);
				Log.d("PATTERN", patternArray[i + 1]);
			}
			try {
				// The same frame is transmitted twice in a row with the same frequency. Only
				// IllegalArgumentException from transmit is caught; it is printed, and the press
				// then has no further effect.
				consumerIrManager.transmit(
						Integer.parseInt(patternArray[0]),
						pattern);
				consumerIrManager.transmit(
						Integer.parseInt(patternArray[0]),
						pattern);
				Log.d("FREQ", patternArray[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		else if (!hasIrEmitter) {
			// Reached only when there is no emitter. A null pattern with an emitter present falls
			// through both branches silently.
			Toast toast = Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}
	/**
	 * Pre-API-19 path: hands the stored string to write_irsend on the irda service object. The
	 * hasIrEmitter check also protects against a null irsendMethod, because onCreateView sets the
	 * flag false whenever the lookup failed.
	 */
	private void sendIrdaCommand(View v) {
		String pattern = (String) patternMap.get(v.getId());
		if (pattern != null&&hasIrEmitter) {

			try {
				// The whole parsePattern string, trailing comma included, is passed unchanged;
				// this path does no splitting or int conversion. Reflection failures and
				// exceptions thrown inside write_irsend are only printed.
				irsendMethod.invoke(irdaService, pattern);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		else if (!hasIrEmitter) {
			Toast toast = Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}
	/**
	 * Converts a space-separated string of hex words into "frequency,duration,duration,...,". The
	 * first word is dropped and the second is read as the carrier word. The third and fourth are
	 * discarded, and every remaining word is converted to decimal, scaled or not depending on the
	 * device. Malformed hex or fewer than four words throws from parseInt or remove.
	 */
	protected String parsePattern(String patternData /*Data for pattern*/) {

		// The list is copied into an ArrayList because the list returned by Arrays.asList cannot
		// have elements removed, and the following lines remove from its front.
		List<String> pattern = new ArrayList<String>(Arrays.asList(patternData.split(" ")));
		// Discards the first word without reading it; the carrier word then sits at index 0.
		pattern.remove(0);

		// extract the carrier frequency
		int carrierFrequency = Integer.parseInt(pattern.remove(0), 16);

		// discard sequence1 length
		pattern.remove(0);

		// discard sequence2 length
		pattern.remove(0);

		// Each duration goes through exactly one branch. Raw decimal is used for pre-KitKat
		// non-HTC devices and for KitKat with a release string ordering below "4.4.3". Every other
		// case, including pre-KitKat HTC devices, multiplies by 26. The release check is a plain
		// String compareTo, not a numeric version comparison.
		for (int i = 0; i < pattern.size(); i++) {
			//multiply all the elements with the factor used to get it back to the original value
			// because Android API is expecting this
			if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) ||
					(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				// Example: the word 0020 becomes "32".
				pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16)));
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// Example: the word 0020 becomes 32 * 26 = "832". The elements are still Strings,
				// so each one is parsed and written back as text.
				pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
			}
		}

		// convert the carrier frequency to Hz, truncated to an int
		double carrierFValue = (1000000/(carrierFrequency*0.241246));
		// Worked example with a carrier word of 0010 (16): 16 * 0.241246 = 3.859936, and 1000000 /
		// 3.859936 ≈ 259071.6, stored as "259071". A carrier word of 0000 makes the double
		// division yield Infinity, which the int cast turns into Integer.MAX_VALUE. The frequency
		// is inserted at index 0 so that sendConsumerIr can read it as field 0.
		pattern.add(0, Integer.toString((int) carrierFValue));

		Iterator<String> it = pattern.iterator();
		// Every element, including the last, is followed by a comma. sendConsumerIr relies on
		// split dropping the final empty field.
		String patternForApi = "";

		while (it.hasNext()) {
			patternForApi += it.next() + ",";
		}

		return patternForApi;
	}

	/**
	 * Fetches the platform consumer IR service. onCreateView calls it only on API 19 and up.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		consumerIrManager = (ConsumerIrManager)
				getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

	}
	public void initIrda()
	{
		// Only called when hasIrEmitter is already true, which below API 19 means this lookup
		// returned non-null in onCreateView, so getClass is not called on null.
		irdaService = getActivity().getSystemService("irda");
		Class<? extends Object> irdaService_Class = irdaService.getClass();
		// The parameter signature searched for is a single String, which matches the string that
		// sendIrdaCommand passes.
		Class[] irdaService_Class_types = new Class[1];
		irdaService_Class_types[0] = String.class;

		try {
			// getMethod finds only public methods. On failure the exception is printed and
			// irsendMethod stays null, and onCreateView reads that to turn hasIrEmitter off.
			irsendMethod = irdaService_Class.getMethod("write_irsend", irdaService_Class_types);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

	} // end of init


	/**
	 * Every registered button lands here. The API level, not hasIrEmitter, picks the sender, and
	 * each sender checks hasIrEmitter itself. The two branches are exhaustive, so exactly one
	 * sender runs per click.
	 */
	@Override
	public void onClick(View v)
	{
		// If device is running KitKat or lollipop then...
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			sendConsumerIr(v);

		} // end if
		// If we're running < kitkat do...
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

			sendIrdaCommand(v);

		} // end else
	} // end of onClick()

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		rootView= inflater.inflate(R.layout.full_remote_fragment, container,
				false);
		PackageManager packManager = getActivity().getApplicationContext().getPackageManager();
		// Detection differs by API level. On 19 and up it asks PackageManager for the consumer IR
		// feature; below that it treats a non-null "irda" system service as an emitter, which
		// initIrda may later narrow.
		hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				? packManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
				: getActivity().getSystemService("irda") != null;
		// button listeners
		((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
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
		((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);




		// Rebuilt on every onCreateView, so a recreated view gets a fresh map. Raw SparseArray
		// values are Objects, which is why the send methods cast them back to String.
		patternMap = new SparseArray();


		// put all the R.IDs and the costant data pattern in the map
		// to be picked up when onClick is called
		patternMap.put(R.id.powerOnOff, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015" +
						" 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 " +
						"0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016" +
						" 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015" +
						" 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);
		// Every entry here begins with the same four header words, so after parsePattern every
		// stored value starts with the same computed frequency. Only the duration words differ
		// between buttons.
		patternMap.put(R.id.mute, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);
		patternMap.put(R.id.buttonAV, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		patternMap.put(R.id.button1, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015" +
						" 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 " +
						"0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 " +
						"0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
						"0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.button2, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);
		patternMap.put(R.id.button3, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

		patternMap.put(R.id.button4, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));



		patternMap.put(R.id.button5, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015" +
						" 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041" +
						" 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015" +
						" 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041" +
						" 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 " +
						"0689 0157 0056 0015 0E94")
		);

		patternMap.put(R.id.button6, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);

		patternMap.put(R.id.button7, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);

		patternMap.put(R.id.button8, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.button9, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.button0, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.volume_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.volume_DOWN,  parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.channel_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.channel_DOWN,  parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.menu_full, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);

		patternMap.put(R.id.Ok, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016" +
						" 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041" +
						" 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016" +
						" 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041" +
						" 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);



		patternMap.put(R.id.Ok_left, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015" +
						" 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015" +
						" 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015" +
						" 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015" +
						" 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);
		patternMap.put(R.id.Ok_right, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);
		patternMap.put(R.id.Ok_Up, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015" +
						" 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041" +
						" 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015" +
						" 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041" +
						" 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.OK_Down, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.red, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.green, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.blue, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		patternMap.put(R.id.yellow, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")
		);


		// Sets up the sender after the map is filled and the emitter flag is known. The consumer
		// IR manager is fetched on API 19 and up even when no emitter was reported.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			initConsumerIr();
		}
		else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT&&hasIrEmitter) {
			// Skipped when the "irda" service was absent, so initIrda never sees a null service.
			initIrda();
			// Narrows the flag, so an irda service without write_irsend counts as no emitter and
			// clicks show the toast instead of invoking a null Method.
			hasIrEmitter = irsendMethod != null;
		}
		return rootView;
	} // end of onCreateView

	@Override
	public void onResume() {
		super.onResume();
		// Reports this screen by name through the application singleton each time the fragment
		// resumes.
		MyApplication.getInstance().trackScreen("Akai TV 05");
	}
} // end of class

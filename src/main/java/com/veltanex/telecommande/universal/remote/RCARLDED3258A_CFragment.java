/*
 * Turns taps on a full set of on-screen remote buttons into infrared transmissions. onCreateView
 * decides whether IR hardware is usable, attaches onClick to every button, and fills
 * commandPatterns by converting each hex code string through buildPattern into a comma-separated
 * "frequency,duration,..." string keyed by button id. Depending on the SDK level, it then sets up
 * either the ConsumerIrManager or a write_irsend method found by reflection on the "irda" system
 * service. onClick uses the same SDK split to pick a sender, which looks up the tapped button's
 * string and either parses it into a frequency and an int array or passes it on whole. When
 * irAvailable is false, both senders show a toast instead of sending.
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

public class RCARLDED3258A_CFragment extends Fragment implements
		View.OnClickListener {

	/**
	 * Reflected write_irsend(String) of the irda service; it stays null if the lookup fails, and
	 * onCreateView then sets irAvailable to false.
	 */
	Method irsendMethod;
	/**
	 * Result of getSystemService("irda") and the receiver for irsendMethod; it is set only on SDK
	 * levels below 19.
	 */
	Object irdaService;
	/**
	 * Maps a button view id to the string buildPattern produced for it; both senders read it with
	 * v.getId(), and an id with no entry sends nothing.
	 */
	SparseArray commandPatterns;
	/**
	 * Set by initConsumerIr only on SDK 19 and above, and used only by transmitConsumerIr.
	 */
	ConsumerIrManager irManager;
	/**
	 * Boxed flag set in onCreateView before any click can arrive; the senders unbox it, so it must
	 * be non-null by the time they run.
	 */
	Boolean irAvailable;
	View rootView;
    
	@TargetApi(23)
	private void transmitConsumerIr(View v) {
		String pattern = (String) commandPatterns.get(v.getId());
		if (pattern != null && irAvailable) {
			// The first field is the carrier frequency and the rest are durations. String.split
			// drops trailing empty strings, so the trailing comma from buildPattern adds no field
			// and length - 1 durations remain. For "414514,416,832," this gives frequency 414514
			// and durations {416, 832}.
			String[] stringIntParts = pattern.split(",");
			int[] irnumberParts = new int[stringIntParts.length - 1];
			for (int i = 0; i < irnumberParts.length; i++) {
				irnumberParts[i] = Integer.parseInt(stringIntParts[i + 1]);
				Log.d("PATTERN", stringIntParts[i + 1]);
			}
			try {
				// The same frame is transmitted twice in a row; an IllegalArgumentException from
				// the manager is only logged.
				irManager.transmit(
						Integer.parseInt(stringIntParts[0]),irnumberParts);
				irManager.transmit(
						Integer.parseInt(stringIntParts[0]), irnumberParts);
				Log.d("FREQ", stringIntParts[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}else if(!irAvailable){
			Toast.makeText(
					getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Pre-19 path: hands the whole comma string, unparsed, to write_irsend through reflection; any
	 * reflection failure is only logged, and the tap then does nothing further.
	 */
	private void sendViaIrda(View v) {
		String pattern = (String) commandPatterns.get(v.getId());
		if (pattern != null && irAvailable) {
			try {
				irsendMethod.invoke(irdaService, pattern);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
		else if(!irAvailable){
			Toast.makeText(
					getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG)
					.show();
		}
	}

	// Converts a Pronto hex code into "frequency,duration,duration,..." form
	protected String buildPattern(String IR_Code) {
		// Splits on single spaces, so the code must have exactly one space between hex words. The
		// list is copied into an ArrayList because the list from Arrays.asList cannot shrink, and
		// the removals below need that.
		List<String> listStr = new ArrayList<String>(Arrays.asList(IR_Code
				.split(" ")));
		// Drops the leading word, so the next word is the one read as the hex frequency value.
		listStr.remove(0);

		
		int IR_frequency = Integer.parseInt(listStr.remove(0), 16);

		// Drops the two count words, leaving only the duration words, which the loop below
		// converts in place.
		listStr.remove(0);
		listStr.remove(0);
		for (int i = 0; i < listStr.size(); i++) {
			{
				// Release strings are compared lexically, not numerically. On KitKat below "4.4.3"
				// values stay as raw hex counts; on other releases they are multiplied by 26 when
				// the SDK is 19 or higher or the maker is HTC, and kept raw otherwise. Example on
				// SDK 21: "0010" becomes 16 * 26 = 416.
				if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT
						|| Build.VERSION.RELEASE.compareTo("4.4.3") >= 0) {

					if (Build.VERSION.SDK_INT >= 19
							|| (Build.MANUFACTURER
									.equalsIgnoreCase("HTC"))) {

						listStr.set(
								i,
								Integer.toString(Integer.parseInt(
										listStr.get(i), 16) * 26));

					} else {
						listStr.set(
								i,
								Integer.toString(Integer.parseInt(
										listStr.get(i), 16)));
					}

				}

				else {
					listStr.set(
							i,
							Integer.toString(Integer.parseInt(listStr.get(i),
									16)));
				}
			}
		}

		// Puts the first field, computed from the frequency word, at the front; the int cast
		// truncates. With frequency word "000A" (10): 1000000 / (10 * 0.241246) = 414514.6, stored
		// as "414514". A frequency word of zero gives Infinity in double arithmetic, which the
		// cast turns into Integer.MAX_VALUE.
		listStr.add(
				0,
				Integer.toString((int) (1000000.0 / (IR_frequency * 0.241246))));

		// Every value gets a trailing comma, including the last one, e.g. "414514,416,832,";
		// transmitConsumerIr relies on split discarding it.
		String pat = "";
		for (String s : listStr) {
			pat += s + ",";
		}
		return pat;
	}

	/**
	 * Reached only when the SDK is 19 or above; stores the system IR manager that
	 * transmitConsumerIr uses.
	 */
	@TargetApi(23)
	public void initConsumerIr() {
		irManager = (ConsumerIrManager) getActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * getClass is called on the service directly, so the caller must ensure
	 * getSystemService("irda") is non-null; onCreateView calls this only when irAvailable says the
	 * service exists. A missing write_irsend is logged and leaves irsendMethod null.
	 */
	public void initIrda() {
		irdaService = getActivity().getSystemService("irda");
		Class irdaServiceClass = irdaService.getClass();
		Class[] params = new Class[1];
		params[0] = String.class;

		try {
			irsendMethod = irdaServiceClass.getMethod("write_irsend", params);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	// Called when the view is clicked
	@Override
	public void onClick(View v) {
		// The SDK split here matches the one in onCreateView, so each sender only touches the
		// object that was initialized for it.
		if (Build.VERSION.SDK_INT >= 19) {
			transmitConsumerIr(v);

		} else if (Build.VERSION.SDK_INT < 19) {
			sendViaIrda(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(
				R.layout.full_remote_fragment, container, false);
		// On SDK 19 and above, availability comes from the consumer IR system feature; older
		// releases count a non-null irda service as available. It is computed first so that the
		// init step at the end can narrow it.
		irAvailable = Build.VERSION.SDK_INT >= 19
				? getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
				: getActivity().getSystemService("irda") != null;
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
		((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);

		// Every button given this listener above also gets an entry below, so no button wired to
		// onClick lacks a pattern.
		commandPatterns = new SparseArray();

		// buildPattern reads each code as a leading word, a frequency word, two count words, and
		// then the duration words; the words must be hex and separated by single spaces.
		commandPatterns
		.put(R.id.powerOnOff,
				buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));

commandPatterns
				.put(R.id.mute,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));

		commandPatterns
				.put(R.id.buttonAV,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D4"));



		commandPatterns
				.put(R.id.button1,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 044C"));

		commandPatterns
				.put(R.id.button2,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));

		commandPatterns
				.put(R.id.button3,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));

		commandPatterns
				.put(R.id.button4,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));

		commandPatterns
				.put(R.id.button5,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));
		commandPatterns
				.put(R.id.button6,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));

		commandPatterns
				.put(R.id.button7,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));

		commandPatterns
				.put(R.id.button8,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));

		commandPatterns
				.put(R.id.button9,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));
		commandPatterns
				.put(R.id.button0,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));
		commandPatterns
				.put(R.id.index,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));
		commandPatterns
				.put(R.id.Ch_list,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));
		commandPatterns
				.put(R.id.volume_UP,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));

		commandPatterns
				.put(R.id.volume_DOWN,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));


		commandPatterns
				.put(R.id.channel_UP,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434"));
		commandPatterns
				.put(R.id.channel_DOWN,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));
		commandPatterns
				.put(R.id.menu_full,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C"));
		commandPatterns
				.put(R.id.Ok,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC"));
		commandPatterns
				.put(R.id.Ok_left,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
		commandPatterns
				.put(R.id.Ok_right,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC"));
		commandPatterns
				.put(R.id.Ok_Up,
						buildPattern("0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC"));
		commandPatterns
				.put(R.id.OK_Down,
						buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D4"));
		commandPatterns
		.put(R.id.red,
				buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
	commandPatterns
		.put(R.id.green,
			buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC"));
	commandPatterns
		.put(R.id.blue,
			buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC"));
	commandPatterns
		.put(R.id.yellow,
			buildPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC"));
		

		// Runs after the table is filled. On older releases, the irda setup runs only if the
		// service exists, and irAvailable is then narrowed to whether write_irsend was found.
		if (Build.VERSION.SDK_INT >= 19) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19) {
			if (irAvailable) {
				initIrda();
				irAvailable = irsendMethod != null;
			}
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Passes this screen's label to the application's trackScreen on every resume, not only on
		// first creation.
		MyApplication.getInstance().trackScreen("RCA RLDED3258A_C");
	}

}

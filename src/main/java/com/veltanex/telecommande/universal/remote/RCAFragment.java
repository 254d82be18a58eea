/*
 * Shows a remote layout with separate power-on and power-off keys and sends an infrared code for
 * each pressed button. onCreateView registers this fragment as listener on the buttons, stores an
 * encodePattern string per view id in patterns, and prepares either ConsumerIrManager on API 19
 * and up or the reflected write_irsend method of the "irda" service on older releases. onClick
 * then picks the matching send method by API level, and both send methods fall back to a toast
 * when hasIrEmitter is false.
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

public class RCAFragment extends Fragment implements View.OnClickListener {
	ConsumerIrManager consumerIrManager;
	/**
	 * View id to "frequency,t1,t2,...," string from encodePattern; ids without an entry return
	 * null and nothing is sent.
	 */
	SparseArray<String> patterns;
	Method irsendMethod;
	Object irdaService;

	/**
	 * First set from the consumer IR feature flag; before KitKat it is overwritten by whether the
	 * irda service exists and then by whether write_irsend was found.
	 */
	Boolean hasIrEmitter;

	View rootView;

	/**
	 * Element 0 of the stored string is the carrier frequency and the rest are timings; split
	 * drops the empty item after the trailing comma, so the timing array has one entry fewer than
	 * the split result.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void sendConsumerIr(View view){
		String buttonId = patterns.get(view.getId());
		if (buttonId != null && hasIrEmitter) {
			String[] data = buttonId.split(",");
			int[] pattern = new int[data.length - 1];

			for (int i = 0; i < pattern.length; ++i) {
				pattern[i] = Integer.parseInt(data[i + 1]);
				Log.d("PATTERN", data[i+1]);
			}

			try {
				// Envoyer le signal pour l'émetteur infrarouge
				consumerIrManager.transmit(Integer.parseInt(data[0]), pattern);
				// Second identical transmission right after the first; a NumberFormatException
				// from the frequency is an IllegalArgumentException and is caught and printed here
				// too.
				consumerIrManager.transmit(Integer.parseInt(data[0]), pattern);
				Log.d("FREQ", data[0]);
			}  catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		} else if (!hasIrEmitter) {
			// Shown only when no emitter is known; a null pattern with an emitter present does
			// nothing.
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}
	// IRDA************************************************************************
	private void sendIrdaCommand(View view){
		// Passes the stored comma-separated string unsplit to write_irsend; reflection failures
		// are printed and otherwise ignored.
		String buttonId = patterns.get(view.getId());

		if (buttonId != null && hasIrEmitter) {
			try {
				// Envoyer le signal pour l'émetteur infrarouge
				irsendMethod.invoke(irdaService, buttonId);
			}  catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else if (!hasIrEmitter) {
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Same conversion as buildPattern in the set-top box fragment, except that scaled timings are
	 * truncated by the int cast rather than rounded. With "0000 0010 0000 0001 0002 0004", freq is
	 * 16, 0002 becomes (int)7.72 = 7 and 0004 becomes (int)15.44 = 15, giving "259071,7,15,".
	 */
	protected String encodePattern(String codeset) {
		List<String> list = new ArrayList<>(Arrays.asList(codeset.split(" ")));
		// Drops the leading word; together with the removals below, codes shorter than four words
		// make remove(0) throw.
		list.remove(0);

		int frequency = Integer.parseInt(list.remove(0), 16);
		list.remove(0);
		// The two words after the frequency are discarded and never used as timings.
		list.remove(0);
		for (int i = 0; i < list.size(); ++i) {
			// Complementary with the branch below, so every timing is converted: plain
			// hex-to-decimal before API 19 on non-HTC devices and on API 19 whose release string
			// sorts before "4.4.3" lexically, scaled otherwise.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));
			} else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				list.set(i, Integer.toString((int) (Integer.parseInt(list.get(i), 16) * frequency * 0.241246)));
			}
		}

		// Inserted at the front after the loop so the loop only sees timings; truncated by the int
		// cast.
		list.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));	// Frequency

		String result = "";
		for (String s : list) {
			result += s + ",";
		}

		return result;
	}
	// FIN IRDA************************************************************************

	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		// Must run before the first click, since sendConsumerIr uses the manager without a null
		// check.
		consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Reflectively finds write_irsend(String) on the "irda" service; on NoSuchMethodException
	 * irsendMethod stays null and onCreateView then clears hasIrEmitter.
	 */
	public void initIrda(){
		irdaService = getActivity().getSystemService("irda");
		try {
			Class<?> claz = irdaService.getClass();
			Class<?>[] arrayOfClass = new Class<?>[1];
			arrayOfClass[0] = String.class;
			irsendMethod = claz.getMethod("write_irsend", arrayOfClass);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		// The conditions are complementary, so each click takes exactly one path, chosen by API
		// level only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			sendConsumerIr(view);
		}   else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			sendIrdaCommand(view);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.poweronoff_seperate, container, false);
		// Feature-flag result used from KitKat on; replaced below on older releases.
		hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);	
		((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOn)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOff)).setOnClickListener(this);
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

		//Data
		patterns = new SparseArray<String>();
		
		// Codes are converted once per view creation. Ch_list, the five Ok keys, menu_full and the
		// colour keys have listeners but no entry, so pressing them sends nothing when an emitter
		// is present.
		patterns.put(R.id.powerOn,encodePattern("0000 0048 0001 001a 047d 00d9 001d 0070 001d 0070 001d 0070 001d 0070 001d 0037 001d 0037 001d 0070 001d 0070 001d 0070 001d 0037 001d 0070 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0070 001d 0070 001d 0037 001d 0037 001d 0037 001d 0070 001d 0037 001d 0070 003f 01ca 00e8 00d8"));
		patterns.put(R.id.powerOff,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.mute,encodePattern("0000 0048 0001 001a 047d 00d9 001d 0070 001d 0070 001d 0070 001d 0070 001d 0037 001d 0037 001d 0070 001d 0070 001d 0070 001d 0070 001d 0070 001d 0070 001d 0037 001d 0037 001d 0037 001d 0037 001d 0070 001d 0070 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 003f 01ca 00e8 00d8"));
		patterns.put(R.id.buttonAV,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 003f 01ca 00e8 00d8"));

		patterns.put(R.id.button1,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button2,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button3,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 003f 01ca 00e8 00d8"));
		patterns.put(R.id.button4,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 003f 01ca 00e8 00d8"));
		patterns.put(R.id.button5,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button6,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button7,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button8,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button9,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.button0,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 003f 01c9 00e8 00d8"));
		patterns.put(R.id.index,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 003f 01ca 00e8 00d8"));

		patterns.put(R.id.volume_UP,encodePattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.channel_UP,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 003f 01c9 00e8 00d8"));
		patterns.put(R.id.volume_DOWN,encodePattern("0000 0048 0001 001a 047d 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 0037 001d 006f 003f 01ca 00e8 00d8"));
		patterns.put(R.id.channel_DOWN,encodePattern("0000 0048 0001 001a 0481 00d9 001d 006f 001d 006f 001d 006f 001d 006f 001d 0037 001d 0037 001d 006f 001d 0037 001d 006f 001d 006f 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 0037 001d 006f 001d 006f 001d 0037 001d 006f 001d 0037 001d 0037 001d 006f 001d 006f 003f 01ca 00e8 00d8"));
		// END DATA


		 // IF KITKAT USE TRANSMIT
        // IF IRDA USE INITIR
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			 initConsumerIr();
		 }else	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && (hasIrEmitter = getActivity().getSystemService("irda") != null)) {
			 initIrda();
			 // A missing write_irsend clears the flag so clicks show the toast instead of reaching
			 // the null method field.
			 hasIrEmitter = irsendMethod != null;
		 }
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen under a fixed name on every resume.
		MyApplication.getInstance().trackScreen("RCA");
	}

}

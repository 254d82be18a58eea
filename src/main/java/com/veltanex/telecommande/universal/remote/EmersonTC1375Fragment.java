/*
 * Shows a full remote layout whose buttons each send one fixed infrared code. onCreateView wires
 * every button to onClick, converts each button's Pronto-style hex string with buildIrPattern into
 * a comma-separated string, and stores it in irCodes under the button's view id. It then prepares
 * a sender that depends on the SDK level: ConsumerIrManager from SDK 19 on, or a write_irsend
 * method found by reflection on the "irda" system service below that. onClick picks the matching
 * sender by the same SDK test, so every field it reads must already have been set in onCreateView.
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
 * Fragment pour tv emerson tc1375.
 * 
 */
public class EmersonTC1375Fragment extends Fragment implements View.OnClickListener {

	/**
	 * Inflated layout, kept so the buttons can be looked up while onCreateView runs.
	 */
	View rootView;// obtient la zone de contenu de la fenêtre
	/**
	 * Keyed by button view id. Each value is the output of buildIrPattern: a leading number, then
	 * the durations, each followed by a comma.
	 */
	SparseArray<String> irCodes; // SparseArray Map intégré pour les objets
									// Integer
	Boolean hasIrEmitter; // vérifie si le dispositif a émetteur IR ou non
	/**
	 * Set only by initIrda, which onCreateView calls only below SDK 19 and only when the service
	 * is non-null.
	 */
	Object irdaService; // service IR "irda"
	/**
	 * Stays null if the write_irsend lookup fails. onCreateView then sets hasIrEmitter to false.
	 */
	Method irsendMethod; // méthode permet invoquer le service IR
	/**
	 * Set by initConsumerIr, which onCreateView calls only from SDK 19 on.
	 */
	ConsumerIrManager consumerIr; // ConsumerIr supporté à partir API
									// niveau 19(kit kat)
	

	/*
	 * ConsumerIr, convertir le format de chaîne IR en un tableau
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void transmitConsumerIr(View v) {
		// The clicked view's id selects the code. A view with no entry gives null, and then
		// nothing is sent, and no toast appears either if an emitter exists.
		String ir_data = irCodes.get(v.getId());
		if (ir_data != null && hasIrEmitter) {
			// Element 0 is the leading number that buildIrPattern put first; the rest are
			// durations. The trailing comma adds no empty element, because String.split drops
			// trailing empty strings. For example, "38028,546,546," splits into three elements.
			String[] numbers_str = ir_data.split(",");
			// Holds one entry fewer than the split array, since element 0 is passed separately as
			// the first argument of transmit.
			int[] ir_pattern = new int[numbers_str.length - 1];
			for (int i = 0; i < ir_pattern.length; i++) {
				// Index i + 1 skips element 0, so with "38028,546,546," the pattern becomes {546,
				// 546}.
				ir_pattern[i] = Integer.parseInt(numbers_str[i + 1]);
				Log.d("PATTERN", numbers_str[i + 1]);
			}
			try {
				// The same pattern is transmitted twice in a row, using element 0 as the first
				// argument. An IllegalArgumentException from transmit is only printed, and the
				// click then has no further effect.
				consumerIr.transmit(Integer.parseInt(numbers_str[0]),
						ir_pattern);
				consumerIr.transmit(Integer.parseInt(numbers_str[0]),
						ir_pattern);
				Log.d("FREQ", numbers_str[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else if (!hasIrEmitter) {
			// Reached when the device reports no emitter, whether or not this button has a code.
			Toast.makeText(getActivity().getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/*
	 * Service IR irda
	 */
	private void sendIrdaCommand(View v) {
		// Same id lookup as transmitConsumerIr, but the string is passed on whole rather than
		// split.
		String ir_data = irCodes.get(v.getId());
		if (ir_data != null && hasIrEmitter) {
			try {
				// Passes the full comma-separated string, leading number and trailing comma
				// included, as the single String argument of the reflected method.
				irsendMethod.invoke(irdaService, ir_data);

			} catch (IllegalArgumentException e) {
				// Each reflection failure is only printed, so a failed send is silent to the user.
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

	// convertit un code Pronto hexadécimal en "fréquence,durée,durée,..."
	protected String buildIrPattern(String irData) {
		// Splits on single spaces and copies into an ArrayList, because the list from
		// Arrays.asList alone is fixed-size and would reject the remove calls below. A string with
		// fewer than four tokens makes one of the removes throw IndexOutOfBoundsException.
		List<String> temp_array = new ArrayList<String>(Arrays.asList(irData
				.split(" ")));
		// After this removal, index 0 holds the second token.
		temp_array.remove(0); // omit the first number
		// The second token is read as hex; for example, 006D gives 109. A token that is not valid
		// hex throws NumberFormatException.
		int frequency = Integer.parseInt(temp_array.remove(0), 16);
		// This removal and the next drop the third and fourth tokens, so the loop sees only the
		// remaining ones.
		temp_array.remove(0); // repeating code
		temp_array.remove(0); // repeating code
		for (int i = 0; i < temp_array.size(); i++) {
			// Keeps plain decimal values when below SDK 19 on a non-HTC maker, or on SDK 19 with a
			// release string that sorts below "4.4.3". The release check is a lexicographic String
			// comparison, not a numeric one. Every other case, including SDK 19 with release 4.4.3
			// or later, any later SDK, or HTC below 19, falls to the second branch.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				// Converts hex to decimal only; for example, 0015 becomes 21.
				int temp = Integer.parseInt(temp_array.get(i), 16);
				temp_array.set(i, Integer.toString(temp));
			} else if (Build.VERSION.SDK_INT >= 19
					|| Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// Converts hex to decimal and multiplies by 26; for example, 0015 gives 21 × 26 =
				// 546. An int this size cannot overflow, since four hex digits are at most 65535.
				int temp = Integer.parseInt(temp_array.get(i), 16);
				temp = temp * 26;
				temp_array.set(i, Integer.toString(temp));
			}
		}
		// Inserts at the front 1000000 divided by frequency × 0.241246, truncated to int. With
		// 109, the divisor is about 26.2958, giving about 38028.9 and so 38028. A frequency of 0
		// gives a divisor of 0.0. The double result is then Infinity, and the cast yields
		// Integer.MAX_VALUE rather than throwing.
		temp_array
				.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
		// Appends a comma after every element, so the result always ends with a comma. A new
		// string is built on each pass.
		String ir_seq = "";
		for (String s : temp_array) {
			ir_seq += s + ",";
		}
		return ir_seq;
	}

	/**
	 * Fetches the system ConsumerIrManager from the hosting activity. onCreateView calls this from
	 * SDK 19 on, regardless of the feature check.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		consumerIr = (ConsumerIrManager) getActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);// Contexte IR
	}

	/*
	 * for devices using the irda service, and here is how to invoke
	 * the service
	 */
	public void initIrda() {
		// Looked up by the service name "irda". onCreateView calls this only after checking that
		// the same lookup returned non-null.
		irdaService = getActivity().getSystemService("irda");
		Class<?> c = irdaService.getClass();
		Class<?>[] paramTypes = new Class<?>[1];
		paramTypes[0] = String.class;
		try {
			// Looks for a public method named write_irsend taking one String. If it is missing,
			// the exception is printed and irsendMethod keeps its previous value, null on first
			// use.
			irsendMethod = c.getMethod("write_irsend", paramTypes);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	public void onClick(View v) {
		// Uses the same SDK 19 boundary as onCreateView, so the path taken matches whichever
		// sender was initialised there.
		if (Build.VERSION.SDK_INT >= 19) {
			transmitConsumerIr(v);
		} else if (Build.VERSION.SDK_INT < 19) {
			sendIrdaCommand(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, // récupérer
																			// la
																			// vue
																			// de
																			// remote
																			// à
																			// partir
																			// du
																			// fichier
																			// xml
			Bundle savedInstanceState) {
		// attachToRoot is false, so the view is not added to container here; the fragment
		// framework attaches the returned view.
		rootView = inflater.inflate(R.layout.full_remote_fragment, container,
				false);
		// Set from the system feature flag. Below SDK 19 it may be overwritten after the irda
		// lookup further down.
		hasIrEmitter = getActivity().getApplicationContext().getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

		// mettre la sortie d'un écouteur de vue utilisée pour répondre aux
		// clics sur les boutons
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

		// A new map is built on every onCreateView, so the codes and buildIrPattern's SDK checks
		// are redone each time the view is recreated. Ok_left and Ok_right get click listeners but
		// no entry here, so their clicks look up null and send nothing.
		irCodes = new SparseArray<String>();
		irCodes.put(R.id.powerOnOff,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.mute,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.buttonAV,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button1,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button2,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button3,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button4,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button5,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button6,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button7,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button8,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button9,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.button0,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.index,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.Ch_list,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.volume_UP,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.volume_DOWN,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.channel_UP,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.channel_DOWN,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.menu_full,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.Ok,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.Ok_Up,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		irCodes.put(R.id.OK_Down,
				buildIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

		// utiliser le modèle de construction d'ir.
		if (Build.VERSION.SDK_INT >= 19) {
			// Runs whenever the SDK is 19 or higher, even if hasIrEmitter is false; in that case
			// the sender only shows the toast.
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19) {
			// If the irda service is absent, initIrda is skipped and hasIrEmitter keeps the value
			// from the feature check.
			if (getActivity().getSystemService("irda") != null) {
				initIrda();
				// Overwrites the feature-check result, so below SDK 19 sending is enabled only
				// when the reflection lookup found write_irsend.
				hasIrEmitter = irsendMethod != null;
			}
		}

		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Passes a fixed screen name to MyApplication's trackScreen on every resume, including
		// each return to this page.
		MyApplication.getInstance().trackScreen("Emerson TC1375");
	}

}

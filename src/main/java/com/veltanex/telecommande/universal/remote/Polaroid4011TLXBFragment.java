/*
 * Drives a remote-control screen whose 29 buttons, the four color keys included, each send an
 * infrared code. onCreateView wires every button to this fragment, converts each hex code once
 * with toIrPattern into a comma-separated decimal string held in buttonCodes, and then prepares a
 * sender based on the SDK level. A tap goes through onClick to transmitIrPattern, which uses
 * ConsumerIrManager from KitKat on, or to sendIrdaCommand, which invokes write_irsend by
 * reflection on older releases. hasConsumerIr gates both paths; when it is false, a toast replaces
 * the transmission.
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

/**
 * All state below is filled in onCreateView, so the click handlers rely on the view having been
 * created first.
 */
public class Polaroid4011TLXBFragment extends Fragment implements View.OnClickListener {
	/**
	 * Inflated layout, kept so the buttons can be looked up and returned.
	 */
	View rootView;
	/**
	 * Set only on KitKat and later by initConsumerIr; used only by transmitIrPattern.
	 */
	ConsumerIrManager consumerIrManager;
	/**
	 * Starts as the package manager's consumer IR feature check. On older releases with an "irda"
	 * service, it is replaced by whether irsendMethod was found. Both send paths unbox it.
	 */
	Boolean hasConsumerIr;
	/**
	 * The "irda" system service object, the receiver for the reflected call below; set only before
	 * KitKat.
	 */
	Object irdaService;
	/**
	 * write_irsend(String) on that service, found by reflection; stays null when the lookup fails.
	 */
	Method irsendMethod;
	/**
	 * View id to converted pattern string; a raw SparseArray, so each lookup casts back to String.
	 */
	SparseArray buttonCodes;

	// Converts a Pronto hex code into a comma-separated "frequency,duration,duration,..." string
	protected String toIrPattern(String pronto) {

		// Words are split on single spaces, so codes must use exactly one space between words. The
		// list is copied into an ArrayList because Arrays.asList is fixed-size and remove on it
		// would throw. At least four words are needed or the removes below fail.
		List list = new ArrayList(Arrays.asList(pronto.split(" ")));
	
		list.remove(0); // Remove 'constant' header field

		// The second word, read as hex; in an invented code "0000 0064 0001 0000 000A 000B" this
		// gives 100.
		int frequency = Integer.parseInt((String) list.remove(0), 16);

		list.remove(0); // Remove sequence 1 length
		list.remove(0); // Remove sequence 2 length

		// Every word after the first four is treated as a duration, whatever the two length words
		// said, so both sequences end up in one flat list.
		for (int i = 0; i < list.size(); i++) {
			// Unchanged-value branch: below KitKat on any manufacturer other than the one named,
			// or on SDK 19 with a release string sorting before "4.4.3". The comparison is
			// lexicographic, so "4.4.2" and "4.4" both land here. With "000A", this writes "10".
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				list.set(i, Integer.toString(Integer.parseInt((String)list.get(i),16)));
			} else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// Reached only after the first test fails, and then this test always holds, so
				// every word is converted by one branch or the other. With "000A", this writes
				// "260".
				list.set(i, Integer.toString(Integer.parseInt((String)list.get(i),16)*26));
			}
		}

		// Double division, then truncation toward zero: 100 gives 1000000 / 24.1246 = 41451.46,
		// stored as 41451. A zero word yields Infinity, which the cast turns into
		// Integer.MAX_VALUE. transmitIrPattern later passes this value to transmit as the carrier
		// frequency.
		int period = (int) (1000000 / (frequency * 0.241246));

		// Field 0 must be this value, because transmitIrPattern reads it from index 0 and treats
		// every later field as a duration.
		list.add(0, Integer.toString(period));

		// The raw Iterator returns Object, hence the cast below.
		Iterator it = list.iterator();

		String output = "";
		while(it.hasNext()) {
			// Every entry gets a trailing comma; the invented code above becomes "41451,260,286,",
			// and split later drops the empty last field.
			output += (String)it.next() + ",";
		}
		
		return output;
    }

	@TargetApi(Build.VERSION_CODES.M)
	private void transmitIrPattern(View action) {
		
		// Null for any view without a stored code; then nothing is sent, and the toast appears
		// only when there is no emitter.
		String irData = (String) buttonCodes.get(action.getId());
		
		if (irData != null && hasConsumerIr) {
			
			String[] irDataSegments = irData.split(",");
			// One slot fewer than the fields, since field 0 is the frequency.
			int irDataPattern[] = new int[irDataSegments.length-1];
			
	        for (int i = 0; i < irDataPattern.length; i++) {
	        	// Shifted by one past the frequency field; each field must be decimal digits or
	        	// parseInt throws.
	        	irDataPattern[i] = Integer.parseInt(irDataSegments[i+1]);
	        	Log.d("PATTERN", irDataSegments[i+1]); 
	        }
		
		
			try	{
				
				// Each tap transmits the same frame twice in succession.
				consumerIrManager.transmit(Integer.parseInt(irDataSegments[0]), irDataPattern);
				consumerIrManager.transmit(Integer.parseInt(irDataSegments[0]), irDataPattern);
				Log.d("FREQ", irDataSegments[0]); 	
		
			} catch (IllegalArgumentException e) {
			    // NumberFormatException extends IllegalArgumentException, so a bad frequency field
			    // parsed inside the try lands here; the loop's parses above are outside it.
			    e.printStackTrace();
			}
		} else if (!hasConsumerIr) {
			// Shown whenever no emitter is present, whether or not the view had a code.
			Toast.makeText(getActivity().getApplicationContext(), (CharSequence)getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Pre-KitKat sender. It passes the whole stored string, frequency field included, to
	 * write_irsend on the irda service. It depends on initIrda having set irsendMethod, and the
	 * catches cover a bad argument, an inaccessible method and an exception raised inside
	 * write_irsend.
	 */
	private void sendIrdaCommand(View action) {
		
		String irData = (String) buttonCodes.get(action.getId());
		
		if (irData != null && hasConsumerIr) {
			
			try {
				
				// One String argument, matching the String.class parameter list used in the
				// lookup.
				irsendMethod.invoke(irdaService, irData);
				
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		
		} else if (!hasConsumerIr) {
			Toast.makeText(getActivity().getApplicationContext(),
					(CharSequence)getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Fetches the consumer IR service; onCreateView calls this only from KitKat on, and the
	 * annotation affects lint only.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
	}
	
	/**
	 * Finds the "irda" system service and its public write_irsend(String) method. onCreateView
	 * checks that the service is non-null before calling this, since getClass on null would throw.
	 */
	public void initIrda() {
		
		irdaService = getActivity().getSystemService("irda");
        
        Class irdaClass = irdaService.getClass();
        Class[] paramSupply = {String.class};
        
        try {
        	
            // getMethod finds public methods only; when none matches, the exception is printed and
            // irsendMethod stays null, which onCreateView turns into hasConsumerIr = false.
            irsendMethod = irdaClass.getMethod("write_irsend", paramSupply);
            
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onClick(View v) {
		
		// The two branches split on KitKat and cover every SDK value, matching the split
		// onCreateView uses to prepare the sender.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			transmitIrPattern(v);
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			sendIrdaCommand(v);
		}
	}
	
	/**
	 * Order matters here: the feature flag is read first, listeners are registered, all codes are
	 * converted into buttonCodes, and finally the sender for the SDK is prepared, which may
	 * overwrite the flag.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
		
		hasConsumerIr = getActivity().getApplicationContext().getPackageManager().
				hasSystemFeature("android.hardware.consumerir");

		// Reused for each button below; only the listener registration matters, and no reference
		// to the button is kept.
		int id;
		Button btn;
		
		id = R.id.mute;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.powerOnOff;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.buttonAV;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button0;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button1;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button2;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button3;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button4;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button5;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button6;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button7;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button8;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.button9;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.index;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.Ch_list;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.Ok_Up;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.volume_UP;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.channel_UP;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.Ok_left;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.Ok;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.Ok_right;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.volume_DOWN;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.channel_DOWN;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.OK_Down;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.menu_full;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		// The four color keys are wired the same way, bringing the total to 29 buttons, each of
		// which gets a code further down.
		id = R.id.red;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.green;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.blue;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		id = R.id.yellow;
		btn = (Button) rootView.findViewById(id);
		btn.setOnClickListener(this);
		
		// Recreated on every onCreateView; the codes are converted once here instead of on every
		// tap.
		buttonCodes = new SparseArray();

		// Pronto hex codes per button

		int id1 =  R.id.powerOnOff;
		// Every code in this block shares the same four header words, so toIrPattern derives the
		// same frequency for all of them; only the duration words differ.
		String powerOnOff = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id1, toIrPattern(powerOnOff));
		
		int idMute = R.id.mute;
		String mute = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(idMute, toIrPattern(mute));
		
		int id2 =  R.id.buttonAV;
		String buttonAV = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id2, toIrPattern(buttonAV));
				
		int id3 =  R.id.button1; 
		String button1 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id3, toIrPattern(button1));
		
		int id4 =  R.id.button2; 
		String button2 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id4, toIrPattern(button2));
		
		int id5 =  R.id.button3;
		String button3 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id5, toIrPattern(button3));
		
		int id6 =  R.id.button4;
		String button4 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id6, toIrPattern(button4));
		
		int id7 =  R.id.button5;
		String button5 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id7, toIrPattern(button5));
		
		int id8 =  R.id.button6;
		String button6 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id8, toIrPattern(button6));
		
		int id9 =  R.id.button7;
		String button7 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		
		buttonCodes.put(id9, toIrPattern(button7));
		
		int id10 = R.id.button8;
		String button8 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id10, toIrPattern(button8));

		int id11 = R.id.button9;
		String button9 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id11, toIrPattern(button9));
		
		int id12 = R.id.button0;
		String button0 = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id12, toIrPattern(button0));
		
		int id13 = R.id.index;
		String index = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id13, toIrPattern(index));
		
		int id14 = R.id.Ch_list;
		String CH_list = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id14, toIrPattern(CH_list));
		
		int id15 = R.id.volume_UP;
		String volume_UP = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id15, toIrPattern(volume_UP));
		
		int id16 = R.id.volume_DOWN;
		String volume_DOWN = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id16, toIrPattern(volume_DOWN));
			
		int id17 = R.id.channel_UP;
		String channel_UP = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id17, toIrPattern(channel_UP));
		
		int id18 = R.id.channel_DOWN;
		String channel_DOWN = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id18, toIrPattern(channel_DOWN));
		
		int id19 = R.id.Ok_Up;
		String ok_UP = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id19, toIrPattern(ok_UP));
		
		int id20 = R.id.Ok_left;
		String ok_left = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id20, toIrPattern(ok_left));
		
		int id21 = R.id.Ok;
		String ok = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id21, toIrPattern(ok));
		
		int id22 = R.id.Ok_right;
		String ok_right = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id22, toIrPattern(ok_right));
		
		int id23 = R.id.OK_Down;
		String ok_down = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id23, toIrPattern(ok_down));	
		
		int id24 = R.id.menu_full;
		String menu = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";
		buttonCodes.put(id24, toIrPattern(menu));
		
        int id26 = R.id.red;
        String red = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";		
        buttonCodes.put(id26, toIrPattern(red));
        
        int id27 = R.id.green;
        String green = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94";		
        buttonCodes.put(id27, toIrPattern(green));
        
        int id28 = R.id.blue;
        String blue = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";		
        buttonCodes.put(id28, toIrPattern(blue));
        
        int id29 = R.id.yellow;
        String yellow = 	"0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94";		
        buttonCodes.put(id29, toIrPattern(yellow));

		// Before KitKat, the irda path is set up only when the service exists; otherwise nothing
		// is initialized and hasConsumerIr keeps the feature check result.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null) {
			initIrda();
			// A failed reflection lookup sends sendIrdaCommand to its toast branch instead of
			// invoking a null method.
			hasConsumerIr = irsendMethod != null;
		}

		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();

		// Reports a fixed screen label through MyApplication on every resume, after super.onResume
		// has run as the lifecycle requires.
		MyApplication.getInstance().trackScreen("Polaroid 4011TLXB");
	}
}

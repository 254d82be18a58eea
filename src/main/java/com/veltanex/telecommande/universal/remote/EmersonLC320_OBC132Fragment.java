/*
 * Shows the same full remote layout with its own set of hex codes and, on a button press, sends
 * that code through the phone's IR hardware. onCreateView checks the consumer IR feature and makes
 * this fragment the listener of every button. It then fills buttonPatterns by view id with comma
 * strings of frequency and durations from buildPatternString, and sets up a sender split at API
 * level 19. onClick splits on the same level: transmitPattern sends through ConsumerIrManager, and
 * sendViaIrda calls a reflected write_irsend on the irda service. Both senders read hasIrEmitter
 * and buttonPatterns, so they rely on onCreateView having run.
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

/**
 * Every button press lands in the single onClick, and the view id is the only thing used to pick
 * the code.
 */
public class EmersonLC320_OBC132Fragment extends Fragment implements View.OnClickListener {

/**
 * Inflated layout; every button is found in it and it is returned from onCreateView.
 */
View remoteView;

/**
 * Declared raw, so both senders cast the stored value back to String. Every value is put there by
 * buildPatternString.
 */
SparseArray buttonPatterns;

/**
 * Irda service object; write_irsend is invoked on it. It is set only on pre-API-19 devices.
 */
Object irdaService;
Method irsendMethod;
/**
 * Fetched only at API 19 and later, and used by transmitPattern without a null check.
 */
ConsumerIrManager irManager;
/**
 * Unboxed by the senders, and assigned in onCreateView before any click can arrive. On pre-19
 * devices with an irda service it becomes whether write_irsend was found.
 */
Boolean hasIrEmitter;

/**
 * Splits the stored comma string, passes element 0 as the frequency and the rest as durations,
 * then transmits the same pattern twice. The trailing comma leaves no empty element, because split
 * drops trailing empty strings. An IllegalArgumentException is printed, and it stops the second
 * call if the first throws.
 */
@TargetApi(Build.VERSION_CODES.M) 
private void transmitPattern(View v) {

	String irPattern = (String) buttonPatterns.get(v.getId());
	if( irPattern!=null && hasIrEmitter ) {
		String[] irArray = irPattern.split(","); 
		int pattern[] = new int[irArray.length-1];
		for (int i = 0; i<pattern.length; i++)  {
			pattern[i] = Integer.parseInt(irArray[i+1]);
			Log.d("PATTERN",irArray[i+1]);
		}
		try	{ 	irManager.transmit(Integer.parseInt(irArray[0]), pattern);
				irManager.transmit(Integer.parseInt(irArray[0]), pattern);
				Log.d("FREQ",irArray[0]);
		}
		catch (IllegalArgumentException e) { e.printStackTrace(); }
	}
	// Toast if the device is not capable
	else if( hasIrEmitter==false ) {
		// Reached only when the flag is false; a capable device with no stored pattern does
		// nothing.
		Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
	}
}

/**
 * Passes the whole comma string, frequency included, to the reflected method once per press. Each
 * of the three reflection exceptions is printed and the press is dropped.
 */
private void sendViaIrda(View v) {
	String irPattern = (String) buttonPatterns.get(v.getId());
	if( irPattern!=null && hasIrEmitter ) {
		try { irsendMethod.invoke(irdaService, irPattern); }
		catch (IllegalArgumentException e) { e.printStackTrace(); }
		catch (IllegalAccessException e) { e.printStackTrace(); } 
		catch (InvocationTargetException e) { e.printStackTrace(); }
	}
	else if( hasIrEmitter==false ) {
		Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
	}
}

// Convert a pattern like this: "0000 006D 0000 0024 0080 0034 0012 0012 0012 0012 0012 0012 0012 0012 0012"
// to a comma separated string starting with the frequency, then the on,off,on,off pulse lengths.
protected String buildPatternString(String patternStr) {
	// An ArrayList copy is needed because the Arrays.asList view is fixed-size and would reject
	// the removes below.
	List<String> buildingList = new ArrayList<String>(Arrays.asList(patternStr.split(" ")));
	int frequency;
	buildingList.remove(0);
	// Of the four header words, only this second one is kept, parsed as hex; for 0071 that is 113.
	frequency = Integer.parseInt(buildingList.remove(0), 16);
	buildingList.remove(0);
	buildingList.remove(0);
	
	for (int i = 0; i < buildingList.size(); i++)
	{
		// Uses the raw level 19 for KitKat. Pre-19 non-HTC devices, and level-19 releases that
		// compare below "4.4.3" as strings, keep the plain hex value. Every other device takes the
		// next branch, so each word is converted exactly once.
		if((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
		{
			buildingList.set(i, Integer.toString(Integer.parseInt(buildingList.get(i), 16)));	
		} 
		else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
		{
			// For example, 0020 becomes 32 times 26, which is 832.
			buildingList.set(i, Integer.toString(Integer.parseInt(buildingList.get(i), 16) * 26));	
		} 
	}

	// For 113 this computes 1000000/27.260798, about 36682.7, truncated to 36682 and placed first.
	buildingList.add(0, Integer.toString((int)(1000000/(frequency * 0.241246))));
	
	String ret = "";

	// Every value gets a trailing comma, the last one included; the senders' split handles this.
	for (String element:buildingList) {
		ret = ret + element + ",";
	}
    
	return ret;
}

/**
 * Fetches the consumer IR service; onCreateView calls it only at API 19 and later.
 */
@TargetApi(Build.VERSION_CODES.M) 
public void initConsumerIr() {
	irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
}

/**
 * Looks up a public write_irsend(String) on the irda service's class by reflection. It is called
 * only once the service is known to be non-null. A missing method is printed and leaves
 * irsendMethod null, which onCreateView turns into hasIrEmitter being false.
 */
@SuppressWarnings("rawtypes")
public void initIrda() {
	irdaService = getActivity().getSystemService("irda");
	Class irdaClass = irdaService.getClass();
	Class[] intArgsClass = new Class[] { String.class };
	try { irsendMethod = irdaClass.getMethod("write_irsend", intArgsClass);	}
	catch (NoSuchMethodException e) { e.printStackTrace(); }
}

@Override
public void onClick(View v) {
	// Matches the split used in onCreateView, so each press reaches the sender whose fields were
	// prepared there.
	if( Build.VERSION.SDK_INT >= 19) 
		transmitPattern(v);
	else if ( Build.VERSION.SDK_INT <19 ) 
		sendViaIrda(v);
}

/**
 * Public no-argument constructor, which the framework uses when it recreates the fragment.
 */
public EmersonLC320_OBC132Fragment() { }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	// The feature flag and the pattern table are filled before the sender setup, because the irda
	// branch below overwrites hasIrEmitter.
	remoteView = inflater.inflate(R.layout.full_remote_fragment, container, false);
	
//-------------------------------Check For IR Emitter
	
	// Warn the user if their phone is not capable from a hardware perspective
	hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
	
//-------------------------------Set OnClick	
	
	((Button) remoteView.findViewById(R.id.mute)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.buttonAV)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button0)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button1)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button2)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button3)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button4)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button5)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button6)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button7)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button8)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.button9)).setOnClickListener(this);	
	((Button) remoteView.findViewById(R.id.index)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.Ch_list)).setOnClickListener(this);	
	((Button) remoteView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.volume_UP)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.channel_UP)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.Ok_left)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.Ok)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.Ok_right)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.OK_Down)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.menu_full)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.red)).setOnClickListener(this);	
	((Button) remoteView.findViewById(R.id.green)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.blue)).setOnClickListener(this);
	((Button) remoteView.findViewById(R.id.yellow)).setOnClickListener(this);

	// Each id given this listener above has an entry here, so no registered button is left without
	// a pattern.
	buttonPatterns = new SparseArray<>();
	buttonPatterns.put(R.id.powerOnOff, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.mute,buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.buttonAV, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button1, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button2, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button3, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button4, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button5, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button6, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button7, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button8, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button9, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.button0, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.index, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.Ch_list, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
	buttonPatterns.put(R.id.volume_UP, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.volume_DOWN, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.channel_UP, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.channel_DOWN, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.menu_full, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.Ok, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.Ok_left, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.Ok_right, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.Ok_Up, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.OK_Down, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.red, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
	buttonPatterns.put(R.id.green, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
	buttonPatterns.put(R.id.blue, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));	
	buttonPatterns.put(R.id.yellow, buildPatternString("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));	
	
 // Setup IR Transmitter
	if( Build.VERSION.SDK_INT >= 19) 
		initConsumerIr();
	else if ( Build.VERSION.SDK_INT <19 && getActivity().getSystemService("irda") != null ) {
		// Runs only when the irda service exists, so initIrda's getClass call never sees null.
		initIrda();
		// Without write_irsend, sending is switched off, and sendViaIrda never invokes a null
		// Method.
		hasIrEmitter = irsendMethod != null;
	}
		
	// At level 19 and above, hasIrEmitter keeps the feature flag; below 19 with no irda service,
	// it also keeps the flag.
	return remoteView;
}

//OnResume of Fragment
@Override
public void onResume() {
   super.onResume();
   // Passes this screen's name to the application singleton's trackScreen on every resume.
   MyApplication.getInstance().trackScreen("Emerson LC320_OBC132");
}
}

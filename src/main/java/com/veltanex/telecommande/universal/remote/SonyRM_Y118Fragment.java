/*
 * Turns a fixed table of hex IR codes into comma-separated timing strings and sends the one tied
 * to a clicked button through the device's infrared hardware. onCreateView inflates the remote
 * layout, registers this fragment as the click listener of every button, and fills irPatterns by
 * passing each code through convertPattern. It then prepares the ConsumerIrManager on API 19 and
 * above, or looks up the irda service's write_irsend method by reflection below it. onClick uses
 * the same API split to pick a transmit method, so each click goes to the service prepared during
 * onCreateView. hasConsumerIr, also set there, decides whether a click transmits or shows a toast.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
 * Acts as its own click listener, so one onClick serves every button and tells them apart only by
 * view id.
 */
public class SonyRM_Y118Fragment extends Fragment implements OnClickListener {

    View rootView;
    /**
     * Boxed flag set in onCreateView, first from the consumer IR system feature and, below API 19
     * with an irda service, from whether write_irsend was found; each transmit check unboxes it,
     * so it must be set before any click.
     */
    Boolean hasConsumerIr;
	/**
	 * Filled by initConsumerIr only on API 19 and above.
	 */
	ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by button view id, holding the strings built by convertPattern;
     * entries are read back with a String cast.
     */
    SparseArray irPatterns;
    /**
     * Both set by initIrda below API 19; irdaWriteMethod stays null when the service has no public
     * write_irsend(String).
     */
    Object irdaService;
    Method irdaWriteMethod;

    @TargetApi(23)
    private void transmitConsumerIr(View view) {
        String irPatternsValues = (String) irPatterns.get(view.getId());
        if (irPatternsValues != null && hasConsumerIr) {
            // The string ends with a comma, but String.split drops trailing empty strings, so for
            // the 30-word codes here this yields 27 parts: the frequency first, then 26 durations.
            String[] split = irPatternsValues.split(",");
            // One slot fewer than the parts, because part 0 is the frequency and is passed
            // separately as the first argument of transmit.
            int[] irValues = new int[(split.length - 1)];
            for (int i = 0; i < irValues.length; i++) {
                // convertPattern wrote these values in decimal, so they are parsed in base 10
                // here.
                irValues[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", split[i + 1]);
            }
            try {
                // the pattern is sent twice
                this.consumerIrManager.transmit(Integer.parseInt(split[0]), irValues);
                // Both calls share the same frequency and array; if the first throws, the second
                // is not attempted and FREQ is not logged.
                this.consumerIrManager.transmit(Integer.parseInt(split[0]), irValues);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from transmit is only printed; the click has no
                // further effect.
                e.printStackTrace();
            }
        }else if (!hasConsumerIr)
        	{
        	// Reached on every click when the device has no emitter, whether or not the button has
        	// a pattern; getActivity() must still be attached for the toast.
        	Toast.makeText(getActivity().getApplicationContext(), this.getString(R.string.toast), Toast.LENGTH_LONG).show();
        	}
    }

    private void transmitIrda(View view) {
        // Same lookup as transmitConsumerIr, but the whole comma string, frequency included, is
        // handed to the irda service without splitting.
        String irPatternsValues = (String) irPatterns.get(view.getId());
        if (irPatternsValues != null && hasConsumerIr) {
            try {
                // Reflective call of write_irsend(String) on the service object found in initIrda;
                // each of the three reflection exceptions below is printed and the click is
                // dropped.
                irdaWriteMethod.invoke(irdaService, irPatternsValues);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }else if (!hasConsumerIr)
        {
        	Toast.makeText(getActivity().getApplicationContext(), this.getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }
	
    //Convert the pattern to a format which can be used by the ConsumerIrManager.transmit method
    protected String convertPattern (String pattern) {
 
    // Splits on single spaces, so words must be separated by exactly one space; the ArrayList copy
    // is needed because the Arrays.asList view cannot shrink under remove.
    List<String> list = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
 
    list.remove(0);//get rid of protocol
    // The second word is read as hex: 0067 gives 103.
    int frequency = Integer.parseInt(list.remove(0), 16);
    list.remove(0);//get rid of first sequence length
    list.remove(0);//get rid of second sequence length
 
    // Used only in the formula after the loop: with 103 it gives 1000000 / (103 × 0.241246) ≈
    // 40244.14, which the int cast truncates to 40244.
    final double FREQUENCY_CONSTANT = 0.241246;
 
    // The count words were dropped without being checked, so every remaining word is converted in
    // place; for the codes here 26 words remain.
    for(int i = 0; i < list.size(); i++) {
	    // Keeps the plain value on API below 19 for non-HTC makers and on API 19 whose release
	    // string sorts before 4.4.3; compareTo is lexicographic, so 4.4.2 falls here. Example:
	    // 0060 becomes 96.
	    if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
	    	list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16)));
	    } else if (Build.VERSION.SDK_INT >= 19 || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
	    	list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
	    }
	}
    // Inserted at index 0 so the result starts with the value the transmit methods read as part 0;
    // it is added after the loop, so it is not scaled by 26.
    list.add(0, Integer.toString((int) (1000000 / (frequency * FREQUENCY_CONSTANT))));
 
    String result = "";
 
    // Each item is followed by a comma, so the result ends with one, for example
    // 40244,2496,624,...,26806, on a device that scales by 26.
    for(String item : list) {
        result += item + ",";
    }
 
    return result;
    }

    @TargetApi(23)
    public void initConsumerIr() {
        // Fetched from the activity, so the fragment must be attached when this runs.
        this.consumerIrManager = (ConsumerIrManager) getActivity().getSystemService(ContextWrapper.CONSUMER_IR_SERVICE);
    }

    public void initIrda() {
        // onCreateView calls this only after the same lookup returned non-null, since getClass on
        // the next line needs an object.
        irdaService = getActivity().getSystemService("irda");
        Class<? extends Object> irdaClass = irdaService.getClass();
        // A single String parameter type, so getMethod matches only a public write_irsend(String),
        // inherited ones included.
        Class[] mStringArgClass = {String.class};
        try {
            irdaWriteMethod = irdaClass.getMethod("write_irsend", mStringArgClass);
        } catch (NoSuchMethodException e) {
            // On a miss the exception is printed and irdaWriteMethod stays null, which
            // onCreateView turns into hasConsumerIr = false.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Same API 19 boundary as onCreateView, so each click goes to the path whose service was
        // prepared; the else-if covers every remaining level.
        if (Build.VERSION.SDK_INT >= 19) {
            transmitConsumerIr(view);
        } else if (Build.VERSION.SDK_INT < 19) {
            transmitIrda(view);
        }
    }	
	
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // SonyUniversalFragment uses the same layout; attachToRoot is false because the fragment
        // host adds the returned view itself.
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);

        // May be replaced further down on API below 19.
        hasConsumerIr = this.getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Every button registers this fragment, so all of them reach onClick.
        final Button mute = (Button)rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);

        final Button power = (Button)rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);

        final Button AV = (Button)rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);

        final Button zero = (Button)rootView.findViewById(R.id.button0);
        zero.setOnClickListener(this);

        final Button one = (Button)rootView.findViewById(R.id.button1);
        one.setOnClickListener(this);

        final Button two = (Button)rootView.findViewById(R.id.button2);
        two.setOnClickListener(this);

        final Button three = (Button)rootView.findViewById(R.id.button3);
        three.setOnClickListener(this);

        final Button four = (Button)rootView.findViewById(R.id.button4);
        four.setOnClickListener(this);

        final Button five = (Button)rootView.findViewById(R.id.button5);
        five.setOnClickListener(this);

        final Button six = (Button)rootView.findViewById(R.id.button6);
        six.setOnClickListener(this);

        final Button seven = (Button)rootView.findViewById(R.id.button7);
        seven.setOnClickListener(this);

        final Button eight = (Button)rootView.findViewById(R.id.button8);
        eight.setOnClickListener(this);

        final Button nine = (Button)rootView.findViewById(R.id.button9);
        nine.setOnClickListener(this);

        final Button num_1 = (Button)rootView.findViewById(R.id.index);
        num_1.setOnClickListener(this);

        final Button rec_1 = (Button)rootView.findViewById(R.id.Ch_list);
        rec_1.setOnClickListener(this);

        final Button Ok_Up = (Button)rootView.findViewById(R.id.Ok_Up);
        Ok_Up.setOnClickListener(this);

        final Button VOLUP_1 = (Button)rootView.findViewById(R.id.volume_UP);
        VOLUP_1.setOnClickListener(this);

        final Button Channel_up_1 = (Button)rootView.findViewById(R.id.channel_UP);
        Channel_up_1.setOnClickListener(this);

        final Button Ok_left = (Button)rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);

        final Button Ok_ok = (Button)rootView.findViewById(R.id.Ok);
        Ok_ok.setOnClickListener(this);

        final Button Ok_right = (Button)rootView.findViewById(R.id.Ok_right);
        Ok_right.setOnClickListener(this);

        final Button VOLDOWN_1 = (Button)rootView.findViewById(R.id.volume_DOWN);
        VOLDOWN_1.setOnClickListener(this);

        final Button Channel_down_1 = (Button)rootView.findViewById(R.id.channel_DOWN);
        Channel_down_1.setOnClickListener(this);

        final Button Ok_down = (Button)rootView.findViewById(R.id.OK_Down);
        Ok_down.setOnClickListener(this);

        final Button menu = (Button)rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);

        final Button red = (Button)rootView.findViewById(R.id.red);
        red.setOnClickListener(this);

        final Button green = (Button)rootView.findViewById(R.id.green);
        green.setOnClickListener(this);

        final Button blue = (Button)rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);

        final Button yellow = (Button)rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Filled before the view is returned, so every pattern is in place before a button can be
        // clicked; convertPattern applies this device's API and maker test to each code on each
        // view creation.
        irPatterns = new SparseArray<String>();
        // Each code has 30 hex words: four header words, then 26 durations.
        irPatterns.put(R.id.powerOnOff, convertPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));
        irPatterns.put(R.id.mute, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        irPatterns.put(R.id.buttonAV, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc"));
        irPatterns.put(R.id.button1, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0444"));
        irPatterns.put(R.id.button2, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 042c"));
        irPatterns.put(R.id.button3, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 042c"));
        irPatterns.put(R.id.button4, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        irPatterns.put(R.id.button5, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 042c"));
        irPatterns.put(R.id.button6, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        irPatterns.put(R.id.button7, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        irPatterns.put(R.id.button8, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc"));
        irPatterns.put(R.id.button9, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 042c"));
        irPatterns.put(R.id.button0, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        irPatterns.put(R.id.index, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        irPatterns.put(R.id.Ch_list, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        irPatterns.put(R.id.volume_UP, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        irPatterns.put(R.id.Ok_Up, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        irPatterns.put(R.id.channel_UP, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 042c"));
        irPatterns.put(R.id.Ok_left, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        irPatterns.put(R.id.Ok, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc"));
        irPatterns.put(R.id.Ok_right, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        irPatterns.put(R.id.volume_DOWN, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc"));
        irPatterns.put(R.id.OK_Down, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        irPatterns.put(R.id.channel_DOWN, convertPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));
        // Red, green, blue and yellow get no entry, so when an emitter is present their clicks
        // send nothing.
        irPatterns.put(R.id.menu_full, convertPattern("0000 0067 0000 000d 0060 0018 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 0414"));

        // Mirrors onClick: API 19 and above gets the manager, while below 19 the irda path is
        // prepared only if the service exists.
        if (Build.VERSION.SDK_INT >= 19) {
        this.initConsumerIr();
		}else if (Build.VERSION.SDK_INT < 19) {
        // When this lookup returns null, initIrda is skipped and hasConsumerIr keeps its feature
        // value.
        if (this.getActivity().getSystemService("irda") != null)
            {
        this.initIrda();
        // Replaces the feature flag, so in this branch a click transmits only when write_irsend
        // was found.
        hasConsumerIr = irdaWriteMethod != null;
        }
		}
        return rootView;
    }
    @Override
    public void onResume() {
    	super.onResume();
    	// Passes the fixed screen name to trackScreen on every resume, not only on first display.
    	MyApplication.getInstance().trackScreen("Sony RM_Y118");
   	}

	
}

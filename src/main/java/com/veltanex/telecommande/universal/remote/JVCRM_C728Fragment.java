/*
 * Presents the full_remote_fragment button layout and sends a fixed infrared pattern for each
 * button. onCreateView registers this fragment as listener on each button and converts a hex code
 * string per button id through encodeIrCode into a comma-separated frequency-and-durations string
 * stored in buttonCodes. It then prepares one transmitter according to SDK level. onClick applies
 * the same SDK split and calls sendConsumerIr (KitKat and later, ConsumerIrManager) or
 * sendIrdaCommand (earlier, the "irda" system service through reflection). hasIrSupport,
 * buttonCodes and the transmitter fields are filled in onCreateView and only read on the click
 * path.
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

public class JVCRM_C728Fragment extends Fragment implements View.OnClickListener
{
    /**
     * Boxed flag unboxed by both send methods. It comes from FEATURE_CONSUMER_IR and, below KitKat
     * when an irda service exists, is overwritten by whether write_irsend was found; below KitKat
     * without that service, the feature result is kept.
     */
    Boolean hasIrSupport;
    
    View rootView;
    
    /**
     * Maps view id to the encoded string; entries are stored untyped, so lookups cast back to
     * String and give null for ids never put.
     */
    SparseArray buttonCodes;
    
    /**
     * Assigned only on KitKat and later, which is also the only path that reads it.
     */
    ConsumerIrManager irManager;
    
    /**
     * Receiver for writeMethod on the pre-KitKat path, set by initIrdaService.
     */
    Object irService;
    
    /**
     * Null when the reflective lookup fails, which onCreateView turns into hasIrSupport being
     * false.
     */
    Method writeMethod;
    
    /**
     * Element 0 of the comma split is the carrier frequency handed to transmit, and the rest
     * become the durations array. For "41451,20,60," the trailing comma adds no empty element, so
     * irCodeInts is [20, 60].
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendConsumerIr(View v)
    {
        String hexCode = (String) buttonCodes.get(v.getId());

        // With support present but no code, as for the Ok button, which has a listener but no
        // entry, neither branch runs: nothing is sent and no toast is shown. The toast appears
        // only when support is known to be absent.
        if(hexCode != null && hasIrSupport)
        {
            String [] irCode = hexCode.split(",");
            
            // One shorter than the split result, leaving room for everything after the frequency.
            int[] irCodeInts = new int[irCode.length-1];
            
            for (int i=0; i<irCodeInts.length; i++) 
            {
                irCodeInts[i] = Integer.parseInt(irCode[i + 1]);
                Log.d("PATTERN", irCode[(i+1)]);
           }

            try
            {
                 // Sent twice in succession. An IllegalArgumentException from transmit is printed
                 // and the press is otherwise ignored.
                 irManager.transmit(Integer.parseInt(irCode[0]), irCodeInts);
                 irManager.transmit(Integer.parseInt(irCode[0]), irCodeInts);
                 Log.d("FREQ", irCode[0]);
            }
            catch (IllegalArgumentException e)
            {
                 e.printStackTrace();
            }
  
        }
        else if(hasIrSupport == false)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
    }
    
    /**
     * Passes the full encoded string, commas and all, to write_irsend on irService; nothing is
     * split or parsed on this path. Argument, access and invocation failures are only printed, and
     * the invocation failure wraps any exception from the service itself.
     */
    private void sendIrdaCommand(View v)
    {
        String hexCode = (String) buttonCodes.get(v.getId());
        
        if(hexCode != null && hasIrSupport)
        {
            try
            {
                 writeMethod.invoke(irService, hexCode);
            }
            catch (IllegalArgumentException e)
            {
                 e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                 e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                 e.printStackTrace();
            }
        }
        else if(hasIrSupport == false)
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
    }
    
    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String encodeIrCode(String raw)
    {  
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // throw on the remove calls that follow.
        List<String> pwmList = new ArrayList<String>(Arrays.asList(raw.split(" ")));
        int i, freq;
        String code = "";
    
        // The first token is discarded, the second becomes freq, and the third and fourth are
        // discarded, leaving only durations. Header counts are not checked, so the longer channel
        // codes, whose third token differs, are converted in full.
        pwmList.remove(0);
    
        freq = Integer.parseInt(pwmList.remove(0), 16);
        pwmList.remove(0);
        pwmList.remove(0);
        
        for (i = 0; i < pwmList.size(); i++)
        {
            // Exactly one branch applies to every token. Raw hex values are kept below KitKat on
            // non-HTC devices, and on KitKat when RELEASE sorts before "4.4.3" as a string; every
            // other case, HTC below KitKat included, is multiplied by 26. "003c" gives 60 or 1560.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0))
            {
                pwmList.set(i, Integer.toString(Integer.parseInt(pwmList.get(i), 16)));
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
            {
                pwmList.set(i, Integer.toString(Integer.parseInt(pwmList.get(i), 16) * 26));
            }
        }
        
        // Replaces the parsed header value with a rate in Hz, truncated. A second token of "0064"
        // gives 1000000 / (100 × 0.241246) = 41451.1, stored as 41451.
        freq = (int) (1000000 / (freq * 0.241246));
    
        // Placed at index 0 so the send path reads the frequency first.
        pwmList.add(0, Integer.toString(freq));
        
        // Every value gets a trailing comma, the last one included; the later String.split
        // discards the final empty piece.
        for (String s : pwmList)
            code += s + ",";
    
        return code;
    }
    
    /**
     * Called from onCreateView only on KitKat and later, where CONSUMER_IR_SERVICE exists.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr()
    {
       irManager =  (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);  
    }
    
    /**
     * Relies on onCreateView having checked that the irda service is non-null, since getClass on
     * null would throw. A missing write_irsend(String) is printed and leaves writeMethod null.
     */
    public void initIrdaService()
    {
        irService = getActivity().getSystemService("irda");
        
        Class irdaClass = irService.getClass();
        
        Class[] cArg = new Class[1];
        cArg[0] = String.class;
        
        try
        {
            writeMethod = irdaClass.getMethod("write_irsend", cArg);
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same SDK boundary as onCreateView, so the send method always matches the
     * transmitter that was set up.
     */
    @Override
    public void onClick(View v) 
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            sendConsumerIr(v);
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            sendIrdaCommand(v);
    }

    /**
     * Order inside: support flag, listeners, code map, then the SDK-specific transmitter, which
     * may overwrite the flag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        rootView = inflater.inflate(R.layout.full_remote_fragment, container, false);
                
        // On KitKat and later this is the only source of hasIrSupport.
        hasIrSupport = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        
        
        // Each id must exist in full_remote_fragment; findViewById returns null otherwise, and the
        // setOnClickListener call would then throw.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        
        Button power = (Button) rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);

        Button AV = (Button) rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);

        Button button_0 = (Button) rootView.findViewById(R.id.button0);
        button_0.setOnClickListener(this);
        
        Button button_1 = (Button) rootView.findViewById(R.id.button1);
        button_1.setOnClickListener(this);
        
        Button button_2 = (Button) rootView.findViewById(R.id.button2);
        button_2.setOnClickListener(this);
        
        Button button_3 = (Button) rootView.findViewById(R.id.button3);
        button_3.setOnClickListener(this);
        
        Button button_4 = (Button) rootView.findViewById(R.id.button4);
        button_4.setOnClickListener(this);
        
        Button button_5 = (Button) rootView.findViewById(R.id.button5);
        button_5.setOnClickListener(this);

        Button button_6 = (Button) rootView.findViewById(R.id.button6);
        button_6.setOnClickListener(this);
        
        Button button_7 = (Button) rootView.findViewById(R.id.button7);
        button_7.setOnClickListener(this);
        
        Button button_8 = (Button) rootView.findViewById(R.id.button8);
        button_8.setOnClickListener(this);
        
        Button button_9 = (Button) rootView.findViewById(R.id.button9);
        button_9.setOnClickListener(this);
        
        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        
        Button Channel_list = (Button) rootView.findViewById(R.id.Ch_list);
        Channel_list.setOnClickListener(this);
        
        Button Ok_Up = (Button) rootView.findViewById(R.id.Ok_Up);
        Ok_Up.setOnClickListener(this);
        
        Button Vol_Up = (Button) rootView.findViewById(R.id.volume_UP);
        Vol_Up.setOnClickListener(this);
        
        Button Ch_Up = (Button) rootView.findViewById(R.id.channel_UP);
        Ch_Up.setOnClickListener(this);
        
        Button Ok_left = (Button) rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);
        
        Button okkee = (Button) rootView.findViewById(R.id.Ok);
        okkee.setOnClickListener(this);
        
        Button Ok_right = (Button) rootView.findViewById(R.id.Ok_right);
        Ok_right.setOnClickListener(this);
        
        Button Vol_Down = (Button) rootView.findViewById(R.id.volume_DOWN);
        Vol_Down.setOnClickListener(this);
        
        Button Ch_Down = (Button) rootView.findViewById(R.id.channel_DOWN);
        Ch_Down.setOnClickListener(this);
       
        Button Ok_Down = (Button) rootView.findViewById(R.id.OK_Down);
        Ok_Down.setOnClickListener(this);
        
        Button menu_full = (Button) rootView.findViewById(R.id.menu_full);
        menu_full.setOnClickListener(this);
        
        Button Red_full = (Button) rootView.findViewById(R.id.red);
        Red_full.setOnClickListener(this);
        
        Button Green_full = (Button) rootView.findViewById(R.id.green);
        Green_full.setOnClickListener(this);

        Button Blue_full = (Button) rootView.findViewById(R.id.blue);
        Blue_full.setOnClickListener(this);
        
        Button Yellow_full = (Button) rootView.findViewById(R.id.yellow);
        Yellow_full.setOnClickListener(this);
        
        // Created fresh for each view; every encodeIrCode call below reads the running device's
        // Build values, so the stored durations are already scaled for it.
        buttonCodes = new SparseArray();
        
        //Power On/Off JVC Thin
        String powerOnOff = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.powerOnOff, encodeIrCode(powerOnOff));

      //Mute JVC Thin
        String mute_sign = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.mute, encodeIrCode(mute_sign));

      //AV JVC Thin
        String AV_sign = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.buttonAV, encodeIrCode(AV_sign));
        
      //Button 1 JVC Thin
        String one = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button1, encodeIrCode(one));
        
      //Button 2 JVC Thin
        String two = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button2, encodeIrCode(two));
        
      //Button 3 JVC Thin
        String three = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button3, encodeIrCode(three));
        
      //Button 4 JVC Thin
        String four = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button4, encodeIrCode(four));
        
      //Button 5 JVC Thin
        String five = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button5, encodeIrCode(five));
        
      //Button 6 JVC Thin
        String six = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button6, encodeIrCode(six));
        
      //Button 7 JVC Thin
        String seven = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button7, encodeIrCode(seven));
        
      //Button 8 JVC Thin
        String eight = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button8, encodeIrCode(eight));
        
      //Button 9 JVC Thin
        String nine = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button9, encodeIrCode(nine));
        
      //Button 0 JVC Thin
        String Zero = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.button0, encodeIrCode(Zero));
        
      //Index JVC Thin
        String index_sign = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.index, encodeIrCode(index_sign));
        
      // channel list JVC Thin
        String channel_list = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.Ch_list, encodeIrCode(channel_list));
        
      // volume up JVC Thin
        String vol_up = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.volume_UP, encodeIrCode(vol_up));
        
      // Ok_Up JVC Thin
        String okUp = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.Ok_Up, encodeIrCode(okUp));
        
      // Channel Up JVC Thin
        String Chh_Up = "0000 006d 0024 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0769 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379";
        // This code is far longer than the single-frame ones. encodeIrCode keeps every token after
        // the four header tokens, so the whole sequence goes out in each transmit call, twice per
        // click.
        buttonCodes.put(R.id.channel_UP, encodeIrCode(Chh_Up));
        
      // Ok Left JVC Thin
        String okLeft = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.Ok_left, encodeIrCode(okLeft));
        
      // Ok Right JVC Thin
        String okRight = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.Ok_right, encodeIrCode(okRight));
        
      // Volum Down JVC Thin
        String volDown = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.volume_DOWN, encodeIrCode(volDown));
        
      // okUP-OkDown Down JVC Thin
        String okDown = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.OK_Down, encodeIrCode(okDown));
        
      // Channel Down JVC Thin
        String channelDown = "0000 006d 0024 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0768 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.channel_DOWN, encodeIrCode(channelDown));
        
      // menu_full JVC Thin
        String menu = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379";
        buttonCodes.put(R.id.menu_full, encodeIrCode(menu));
        
      // Red JVC Thin
        String red = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379";
        buttonCodes.put(R.id.red, encodeIrCode(red));
        
      // Green JVC Thin
        String green = "0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382";
        buttonCodes.put(R.id.green, encodeIrCode(green));
        
      // Blue JVC Thin
        String blue = "0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382";
        buttonCodes.put(R.id.blue, encodeIrCode(blue));
        
      // Yellow JVC Thin
        String yellow = "0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382";
        buttonCodes.put(R.id.yellow, encodeIrCode(yellow));       
        
        // The irda branch runs only when the service exists. hasIrSupport then becomes whether
        // write_irsend was found; otherwise the feature flag set above stays.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            initConsumerIr();
        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getActivity().getSystemService("irda") != null)
        {
            initIrdaService();
            hasIrSupport = writeMethod != null;
        }
       
        return rootView;
}

@Override
public void onResume() {
  super.onResume();
  // Runs on every return to the foreground, so this label is reported each time the fragment
  // resumes, not only when it is created.
  MyApplication.getInstance().trackScreen("JVC RM_C728");
}
}

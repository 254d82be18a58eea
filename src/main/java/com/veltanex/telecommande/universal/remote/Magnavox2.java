/*
 * Runs a TV remote screen that turns each button press into an infrared transmission. onCreate
 * applies the saved theme and sets up the ads. It then converts one hex pulse string per button
 * through parseIrCodes into a comma-separated "frequency,pulse,pulse,..." string, stores it in
 * buttonCodes under the button's view id, and last chooses the IR backend. irSend looks up the
 * pressed view's id and sends through ConsumerIrManager on SDK 19 and above, or on older SDKs
 * through a write_irsend method found by reflection on the "irda" system service. hasIrBlaster is
 * shared by both senders and by onBackPressed: it decides between transmitting and showing a
 * toast, and between the interstitial and video ads on exit.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Magnavox2 extends Activity
{
    /**
     * Read from the "noAds_KEY" preference in onCreate; 0, which is also the value when the
     * preference was never written, is the only value that lets onBackPressed show the
     * interstitial.
     */
    int noAdsFlag;

    ConsumerIrManager consumerIr;
    /**
     * Used only below SDK 19: irService holds the "irda" system service object and irSendMethod
     * its public write_irsend(String) method, found in initIrda; irSendMethod stays null when the
     * lookup fails.
     */
    Object irService;
    Method irSendMethod;
    /**
     * Maps a button's view id to the output of parseIrCodes, for example "41451,260,520,"; an id
     * with no entry returns null, and pressing that button then sends nothing.
     */
    SparseArray buttonCodes;
    /**
     * Starts as the FEATURE_CONSUMER_IR system feature check; below SDK 19, when an "irda" service
     * exists, onCreate replaces it with whether write_irsend was found.
     */
    Boolean hasIrBlaster;
    InterstitialAd videoAd;
    InterstitialAd interstitialAd;
    /**
     * One native ad view per theme; onCreate hides the three that don't match the saved theme and
     * loads only the remaining one.
     */
    NativeExpressAdView adBlack;
    NativeExpressAdView adPink;
    NativeExpressAdView adChoco;
    NativeExpressAdView adGrey;
    int retryCount=0;


    /**
     * Splits the stored string on commas: element 0 is the carrier frequency and the rest become
     * the pulse array, so "41451,260,520," gives frequency 41451 and pattern {260, 520}.
     * String.split drops the trailing empty piece left by the final comma. With a blaster present,
     * a missing code does nothing; without a blaster a toast is shown whatever the code.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrConsumer(View view) {
        String code = (String) buttonCodes.get(view.getId());
        if ((code != null )&& (hasIrBlaster == true)){
            String tmp[] = code.split(",");
            int irSignal[] = new int[tmp.length - 1]; //Prepare a new array the length of the number of numbers we have received
            for (int i = 0; i < irSignal.length; i++) //Fill the array
            {
                irSignal[i] = Integer.parseInt(tmp[i + 1]);
                Log.d("PATTERN", Integer.toString(irSignal[i] ) );
            }
            try {
                // An IllegalArgumentException from transmit is only printed, so the press fails
                // without any message to the user.
                consumerIr.transmit(Integer.parseInt(tmp[0]), irSignal);
                Log.d("FREQ", tmp[0] );
            } catch(IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (hasIrBlaster != true){
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Passes the whole comma-separated string, frequency first, unchanged to write_irsend on the
     * irda service; the three reflection exceptions are only printed. A missing code and a missing
     * blaster are handled the same way as in sendIrConsumer.
     */
    private void sendIrService(View v){
        String code = (String)buttonCodes.get(v.getId());
        if ((code != null )&&( hasIrBlaster == true)) {
            try {
                irSendMethod.invoke(irService, code);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (hasIrBlaster != true){
            Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows nothing if the ad has not finished loading; this method does not wait or retry.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Needs interstitialAd to exist and to already have its unit id, which is the order onCreate
     * follows.
     */
    final void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Turns a space-separated hex code into "frequency,pulse,...," text: the first token is
     * dropped, the second is the frequency word, the third and fourth are dropped, and every later
     * token becomes a pulse. Trace of "0000 0064 0000 0001 000a 0014" on SDK 21: freq = 0x64 =
     * 100, pulses 10*26 = 260 and 20*26 = 520, frequency = 1000000 / (100 * 0.241246) ≈ 41451.46,
     * cast to 41451, giving "41451,260,520,". Fewer than four tokens throws
     * IndexOutOfBoundsException, and a non-hex token throws NumberFormatException.
     */
    protected String parseIrCodes(String irCodes)
    {
        List<String> tmp = new ArrayList<String>(Arrays.asList(irCodes.split(" "))); //Put all the numbers into a list
        tmp.remove(0); //Get rid of the first 0000
        int freq = Integer.parseInt(tmp.remove(0), 16); //Convert the 4 digit string to an integer frequency
        tmp.remove(0); // Get rid of the next entry (length of the first sequence)
        tmp.remove(0);
        for (int i = 0; i < tmp.size(); i++) //Step through each number in the list
        {
            // The scaling depends only on the device, so every token of a code is treated alike.
            // SDK 21 and above, or an HTC device below 19, multiply by 26, while other devices
            // below 19 keep the raw count. SDK 19 on release 4.4, 4.4.1 or 4.4.2 keeps the raw
            // count, and any other SDK 19 release, as well as SDK 20, multiplies by 26.
            if ((Build.VERSION.SDK_INT != 19) && (Build.VERSION.SDK_INT != 20)) {
                if ((Build.VERSION.SDK_INT >= 21) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                    tmp.set(i, Integer.toString(Integer.parseInt(tmp.get(i), 16) * 26)); //If we are running Lollipop or greater convert the pulse into length expected by the lollipop specific API calls
                } else {
                    tmp.set(i, Integer.toString(Integer.parseInt(tmp.get(i), 16)));
                }
            } else if ((Build.VERSION.SDK_INT == 19) && (Build.VERSION.RELEASE.equals("4.4") || Build.VERSION.RELEASE.equals("4.4.1") || Build.VERSION.RELEASE.equals("4.4.2"))) {
                tmp.set(i, Integer.toString(Integer.parseInt(tmp.get(i), 16)));// Replace the current numbers with the base 10 version used by KitKat API
            } else {
                tmp.set(i, Integer.toString(Integer.parseInt(tmp.get(i), 16) * 26)); // KitKat 4.4.3 and later expect pulse lengths in microseconds
            }
        }
        // Uses the freq value parsed from hex above; a frequency word of 0000 divides by 0.0,
        // giving Infinity, which the int cast below turns into Integer.MAX_VALUE.
        double frequency = (1000000 / (freq * 0.241246));
        tmp.add(0, Integer.toString((int)frequency)); //Bung the frequency as the first entry in the list
        String output = ""; //Prepare a string
        for(String current : tmp){ //Create the comma seperated string from the list
            output+= current + ",";
        }
        return output; //Return the comma seperated string for use by KitKat API or a hex converted version
    }

    /**
     * Called from onCreate only when SDK is 19 or higher; on older devices consumerIr stays null,
     * which is why irSend sends them to sendIrService instead.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr(){

        consumerIr = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }
    /**
     * getMethod finds only a public method taking exactly one String; when there is none the
     * exception is printed and irSendMethod stays null, and onCreate turns that into hasIrBlaster
     * false.
     */
    public void initIrda(){
        irService =  getSystemService("irda");
        Class<? extends Object> service = irService.getClass();
        Class[] types = new Class[1];
        types[0] = String.class;
        try {
            irSendMethod = service.getMethod("write_irsend", types);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same SDK 19 split as the end of onCreate, so it always picks the backend that
     * onCreate set up.
     */
    public void irSend(View v){
        if(Build.VERSION.SDK_INT>=19){
            sendIrConsumer(v);
        }
        else{
            sendIrService(v);
        }
    }
    /**
     * The interstitial is shown only when ads are enabled and a blaster exists; the video ad is
     * shown whenever there is no blaster, whatever noAdsFlag says; with ads disabled and a
     * blaster, nothing is shown. Either ad appears only if already loaded, and finish runs in
     * every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (((noAdsFlag == 0)) && (hasIrBlaster == true)) {
            showInterstitial();}

        else if (hasIrBlaster != true) {
            showVideoAd();
        }
        finish();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so that inflated
        // views use it; a missing preference reads as "themeBlack", and an unrecognised value
        // leaves the activity's default theme.
        SharedPreferences prefs_theme = this.getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        if (prefs_theme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (prefs_theme.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (prefs_theme.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (prefs_theme.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }


        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote);
        adBlack= (NativeExpressAdView) findViewById(R.id.adView_black);

        adChoco =(NativeExpressAdView) findViewById(R.id.adView_choco);
        adGrey= (NativeExpressAdView) findViewById(R.id.adView_grey);
        adPink= (NativeExpressAdView) findViewById(R.id.adView_pink);

        // Taken before any IR setup; the SDK check at the end of onCreate may overwrite it.
        hasIrBlaster = (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR));
        SharedPreferences noAds_KEY = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = noAds_KEY.getInt("noAds_KEY",0);




        // Created and loaded on every start regardless of noAdsFlag, because onBackPressed may
        // show it whenever no blaster exists.
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new Magnavox2FirstAdListener(Magnavox2.this));


        // Also created whatever noAdsFlag is; onBackPressed is the only place that checks the flag
        // before showing it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        loadInterstitial();
        interstitialAd.setAdListener(new Magnavox2SecondAdListener(Magnavox2.this));


        // Repeats the theme comparisons above; with an unrecognised theme value no branch runs, so
        // no native ad view is hidden or loaded.
        if (prefs_theme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            adBlack.setVisibility(View.GONE);
            adGrey.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adChoco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adChoco.getAdSize()));
            AdRequest adRequest_ = new AdRequest.Builder().build();
            adChoco.loadAd(adRequest_);
        } else if (prefs_theme.getString("selected_theme", "themeBlack").equals("themeGray")) {
            adBlack.setVisibility(View.GONE);
            adChoco.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adGrey.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adGrey.getAdSize()));
            AdRequest adRequest_ = new AdRequest.Builder().build();
            adGrey.loadAd(adRequest_);
        } else if (prefs_theme.getString("selected_theme", "themeBlack").equals("themePink")) {
            adBlack.setVisibility(View.GONE);
            adGrey.setVisibility(View.GONE);
            adChoco.setVisibility(View.GONE);
            Log.d("AdID", adPink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adPink.getAdSize()));
            AdRequest adRequest_ = new AdRequest.Builder().build();
            adPink.loadAd(adRequest_);
        } else if (prefs_theme.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            adChoco.setVisibility(View.GONE);
            adGrey.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adBlack.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adBlack.getAdSize()));
            AdRequest adRequest_ = new AdRequest.Builder().build();
            adBlack.loadAd(adRequest_);
        }

        /// POWER


        buttonCodes = new SparseArray();
        // Codes are parsed once per onCreate, so the device-specific pulse scaling chosen in
        // parseIrCodes stays fixed while the screen lives.
        buttonCodes = new SparseArray();


        // The key is the button's view id, which is exactly what irSend looks up when that view is
        // passed in.
        buttonCodes.put(R.id.powerOnOff, parseIrCodes("0000 0074 0008 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0040 0020 0020 0040 001f 0020 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020"));

        /// MUTE
        buttonCodes.put(R.id.mute, parseIrCodes("0000 0074 0008 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0040 0020 0020 0040 003f 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020"));

        /// AV
        buttonCodes.put(R.id.buttonAV, parseIrCodes("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 001f 0020 0020 0020 0c64"));

        /// 1
        buttonCodes.put(R.id.button1, parseIrCodes("0000 0074 0000 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0c64"));

        /// 2
        buttonCodes.put(R.id.button2,parseIrCodes("0000 0074 0008 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0020 0020 0020 0020 0040 0040 0c64"));


        /// 3
        buttonCodes.put(R.id.button3, parseIrCodes("0000 0074 0000 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0c64"));


        /// 4
        buttonCodes.put(R.id.button4,parseIrCodes("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0c64"));


        /// 5
        buttonCodes.put(R.id.button5,parseIrCodes("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0020 0c64"));


        /// 6
        buttonCodes.put(R.id.button6,parseIrCodes("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0c64"));


        /// 7
        buttonCodes.put(R.id.button7, parseIrCodes("0000 0074 0008 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0c64"));

        /// 8
        buttonCodes.put(R.id.button8,parseIrCodes("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0020 0020 0c64"));

        /// 9
        buttonCodes.put(R.id.button9,parseIrCodes("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0040 0020 0c64"));


        /// 0
        buttonCodes.put(R.id.button0,parseIrCodes("0000 0074 0000 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0c64"));

        /// Index
        buttonCodes.put(R.id.index,parseIrCodes("0000 0074 0000 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0040 0c64"));

        /// Ch_list
        buttonCodes.put(R.id.Ch_list,parseIrCodes("0000 0074 0007 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0040 0040 0c64"));


        /// Volume_up
        buttonCodes.put(R.id.volume_UP,parseIrCodes("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0020 0020 0020 0020 0c64"));



        /// OK_Up
        buttonCodes.put(R.id.Ok_Up,parseIrCodes("0000 0074 0008 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0021 0040 0020 0020 0020 0020 0040 001f 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));


        /// Channel_UP
        buttonCodes.put(R.id.channel_UP,parseIrCodes("0000 0074 0007 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0020 0020 0020 0020 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));


        /// OK_left
        buttonCodes.put(R.id.Ok_left,parseIrCodes("0000 0074 0000 000b 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0020 0020 0040 001f 0020 0c64"));

        /// OK_Right
        buttonCodes.put(R.id.Ok_right,parseIrCodes("0000 0074 0007 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 003f 0040 003f 0020 0020 0020 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));


        /// Volume_Down
        buttonCodes.put(R.id.volume_DOWN,parseIrCodes("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0020 0020 0040 0020 0c64"));


        /// Ok_Down
        buttonCodes.put(R.id.OK_Down,parseIrCodes("0000 0074 0007 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0020 0020 0040 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));


        /// Channel_Down
        buttonCodes.put(R.id.channel_DOWN,parseIrCodes("0000 0074 0007 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0020 0020 0040 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));


        /// Menu_full
        buttonCodes.put(R.id.menu_full,parseIrCodes("0000 0074 0000 000b 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0020 0020 0020 0020 0040 0c64"));

        /// Red
        buttonCodes.put(R.id.red,parseIrCodes("0000 0074 0007 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0040 0020 0020 0040 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));

        /// Green
        buttonCodes.put(R.id.green,parseIrCodes("0000 0074 0008 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0021 0040 0020 0020 0040 003f 0040 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));

        /// Blue
        buttonCodes.put(R.id.blue,parseIrCodes("0000 0074 0007 000b 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0020 0020 0020 0020 0040 003f 0040 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));


        /// Yellow
        buttonCodes.put(R.id.yellow,parseIrCodes("0000 0074 0007 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0020 0020 0040 003f 0020 0020 0020 0020 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));



        // Runs after the codes are parsed. On SDK 19 and above hasIrBlaster keeps the feature
        // check. Below 19 without an irda service, neither backend is set up and the feature check
        // value also stays.
        if (Build.VERSION.SDK_INT>=19)
        {
            initConsumerIr();
        }
        else if((Build.VERSION.SDK_INT<19)&&(getSystemService("irda")!=null))
        {
            initIrda();
            // Overrides the feature check: a found write_irsend counts as a blaster even where
            // FEATURE_CONSUMER_IR is absent.
            hasIrBlaster = (irSendMethod != null);
        }

    }
}

/*
 * Shows a themed TV remote screen that sends infrared codes and shows ads. onCreate picks a theme
 * from preferences, loads the banner, interstitial and video ads, converts each button's Pronto
 * hex string with parseIrCode into a "frequency,duration,...," string stored in buttonCodes, and
 * then sets up the IR backend that matches the SDK level. A tap goes through irSend, which chooses
 * transmitConsumerIr on KitKat and above or invokeIrsend below it; both look up the string by the
 * tapped view's id. hasIrEmitter, set in onCreate, decides whether a code is sent or a toast is
 * shown, and onBackPressed also uses it to choose which ad to show.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ZenithP42W24 extends Activity {
    /**
     * Read from the "noAds_KEY" preference in onCreate, defaulting to 0; only 0 allows the
     * interstitial on back press.
     */
    int noAdsFlag;
    NativeExpressAdView adView, adView_choco, adView_gray, adView_pink;
    /**
     * Starts as the consumer IR system feature flag; on pre-KitKat devices that have an "irda"
     * service it is replaced by whether the reflective send method was found.
     */
    Boolean hasIrEmitter;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd videoAd;
    /**
     * Maps a button view id to the comma-separated string made by parseIrCode; it is filled once
     * in onCreate, and ids with no entry give null on lookup.
     */
    SparseArray buttonCodes;
    /**
     * Used only on the pre-KitKat path: the vendor service object and its "write_irsend(String)"
     * method, both resolved in initIrdaService and left null otherwise.
     */
    Object irdaService;
    Method irSendMethod;
    /**
     * Set only by initConsumerIr, which onCreate calls on KitKat and above, the same condition
     * under which irSend reaches transmitConsumerIr.
     */
    ConsumerIrManager consumerIrManager;
    int adShownCount=0;
    /**
     * Splits the stored string into a carrier frequency and a pattern array for
     * ConsumerIrManager.transmit; if there is no emitter it shows a toast, and if there is an
     * emitter but the id has no code it does nothing.
     */
    @TargetApi(23)
    private void transmitConsumerIr(View v){
        String pattern = (String)buttonCodes.get(v.getId());
        if(pattern != null&&hasIrEmitter) {
            // The string ends with a comma, but String.split drops trailing empty strings, so
            // elements[0] is the frequency and the rest are durations.
            String[] elements = pattern.split(",");

            // The array is one shorter than elements because index 0 holds the frequency; for
            // "38380,546,1664," this gives field = {546, 1664}.
            int[] field = new int[elements.length-1];
            for (int i = 0; i < field.length; i++) {
                field[i] = Integer.parseInt(elements[i + 1]);
                Log.d("PATTERN",Integer.toString(field[i]));
            }
            try {
                // An odd-length pattern or an unsupported frequency makes transmit throw
                // IllegalArgumentException, which is only logged here.
                consumerIrManager.transmit(
                        Integer.parseInt(elements[0]),
                        field
                );
                Log.d("FREQ",elements[0]);

            } catch(IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else if(!hasIrEmitter) {
            // Reached whenever there is no emitter, whether or not the id has a code.
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Pre-KitKat path: passes the whole stored string, trailing comma included, to the vendor
     * method by reflection; reflection failures are only logged.
     */
    private void invokeIrsend(View v) {
        String code = (String)buttonCodes.get(v.getId());
        if(code != null&&hasIrEmitter) {
            try {
                // irSendMethod is non-null here, because hasIrEmitter is true on this path only
                // when initIrdaService found the method.
                irSendMethod.invoke(irdaService, code);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
        else if(!hasIrEmitter) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Shows the interstitial only if it has finished loading; otherwise the call is a no-op and
     * nothing is queued.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * Builds a fresh default AdRequest and starts loading into interstitialAd, which must already
     * have its ad unit id set, as onCreate does first.
     */
    final void loadInterstitialRequest(){
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Like showInterstitial, shows the video ad only if it has loaded.
     */
    private void showVideoAd(){
        if(videoAd.isLoaded()){
            videoAd.show();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,...,"
    protected String parseIrCode(String rawCode) {
        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and would reject the remove and add calls below.
        List<String> elements = new ArrayList<String>(Arrays.asList(rawCode.split(" ")));
        elements.remove(0); // remove the mode
        // The frequency word is hex, so "006c" becomes 108 and "0066" becomes 102.
        int frequency = Integer.parseInt(elements.remove(0), 16); // remove frequency
        // Both count words are dropped unread, so every remaining word, whatever the counts claim,
        // is converted as a duration.
        elements.remove(0); // remove the burst pair counts
        elements.remove(0);

        for (int i = 0; i < elements.size(); i++) {

            // Below KitKat on non-HTC devices, and on KitKat releases ordering before "4.4.3" by
            // String.compareTo (a character-by-character comparison), the hex word is only
            // converted to decimal, for example "0015" becomes "21".
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                elements.set(i, Integer.toString(Integer.parseInt(elements.get(i), 16)));
            }
            else if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)||(Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                // All other devices, meaning KitKat from "4.4.3" and later SDKs as well as
                // pre-KitKat HTC devices, get the decimal value multiplied by 26, for example
                // "0015" gives 21 * 26 = 546 and "0040" gives 64 * 26 = 1664.
                elements.set(i, Integer.toString(Integer.parseInt(elements.get(i), 16) * 26));
            }
        }
        // With frequency 108: 108 * 0.241246 = 26.0546, and 1000000 / 26.0546 gives about
        // 38380.99; a frequency word of 0 would divide by zero and give Infinity.
        double frequency_critical_factor = 1000000 / (frequency * 0.241246);

        // The cast truncates toward zero, so 38380.99 is stored as 38380 and placed first; for
        // "0000 006c 0000 0001 0015 0040" on a newer device the result is "38380,546,1664,".
        elements.add(0, Integer.toString((int) frequency_critical_factor));
        String PARSED_IR_CODE = "";
        // Every element, the last one included, is followed by a comma, so the result always ends
        // with one.
        for(String pattern:elements)
        {

            PARSED_IR_CODE += pattern + ",";
        }

        return PARSED_IR_CODE;
    }
    /**
     * Looks up the consumer IR system service and stores it for transmitConsumerIr.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);

    }
    /**
     * Looks up the "irda" service and resolves its write_irsend(String) method by reflection; the
     * caller must first make sure the service is not null, because getClass would fail on null.
     */
    public void initIrdaService() {
        irdaService = getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] agrTypes = new Class[] {String.class};
        try {
            // If the method is missing, the exception is logged and irSendMethod stays null, which
            // onCreate then turns into hasIrEmitter = false.
            irSendMethod =  irdaClass.getMethod("write_irsend", agrTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives the tapped View and uses the same SDK check as onCreate, so it always reaches the
     * backend that onCreate set up.
     */
    public void irSend(View v) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {

            transmitConsumerIr(v);
        }

        else{
            // below KitKat: vendor IrDA service via reflection
            invokeIrsend(v);
        }
    }
    @Override
    public void onBackPressed() {

        // The superclass call runs first, and this.finish() below closes the activity whether or
        // not an ad is shown.
        super.onBackPressed();
        // The interstitial needs both the no-ads flag at 0 and an emitter; without an emitter the
        // video ad is tried instead, whatever the flag says, and with an emitter and a nonzero
        // flag no ad is shown.
        if(noAdsFlag==0&&hasIrEmitter)
        {
            showInterstitial();
        }

        else if(!hasIrEmitter)
        {
            showVideoAd();
        }


        this.finish();
    }
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unknown or missing theme values apply no setTheme call and match none of the banner
        // branches below, so no banner is hidden or loaded.
        SharedPreferences switchTheme=getSharedPreferences("SelectThemePrefsFile",MODE_PRIVATE);
        String selected_Theme=switchTheme.getString("selected_theme","themeBlack");
        // setTheme must run before super.onCreate and setContentView so the inflated views pick up
        // the chosen style.
        if(selected_Theme.equals("themeChoco"))
            setTheme(R.style.ChocoTheme);
        else if(selected_Theme.equals("themeGray"))
            setTheme(R.style.GrayTheme);
        else if(selected_Theme.equals("themePink"))
            setTheme(R.style.PinkTheme);
        else if (selected_Theme.equals("themeBlack"))
            setTheme(R.style.BlackTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);
        adView = (NativeExpressAdView) findViewById(R.id.adView_black);
        adView_choco=(NativeExpressAdView)findViewById(R.id.adView_choco);
        adView_gray=(NativeExpressAdView)findViewById(R.id.adView_grey);
        adView_pink=(NativeExpressAdView)findViewById(R.id.adView_pink);
        // This flag must be set before the ad branch in onBackPressed or the IR methods read it;
        // it is corrected later for pre-KitKat devices.
        hasIrEmitter=getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences setFlagOff=getSharedPreferences("noAds_KEY_SP",0);
        // Reads the same key that the onBackPressed check depends on; the default of 0 keeps ads
        // enabled.
        noAdsFlag=setFlagOff.getInt("noAds_KEY", 0);
        // Each interstitial gets its ad unit id before loadAd is called; the listeners are
        // attached after loading starts.
        videoAd=new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest_vid = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        videoAd.loadAd(adRequest_vid);
        videoAd.setAdListener(new ZenithVideoAdListener(this));
        // The listener receives this activity, so its callbacks can reach the activity's members.
        interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        loadInterstitialRequest();
        interstitialAd.setAdListener(new ZenithInterstitialAdListener(this));
        // Exactly one of the four banner views stays visible and gets a load request, the one
        // matching the theme chosen above; the other three are set to GONE.
        if(selected_Theme.equals("themeChoco")) {
            adView.setVisibility(View.GONE);
            adView_gray.setVisibility(View.GONE);
            adView_pink.setVisibility(View.GONE);
            Log.d("AdID", adView_choco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adView_choco.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            adView_choco.loadAd(adRequest);
        }
        else if(selected_Theme.equals("themeGray")){
            adView.setVisibility(View.GONE);
            adView_choco.setVisibility(View.GONE);
            adView_pink.setVisibility(View.GONE);
            Log.d("AdID", adView_gray.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adView_gray.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            adView_gray.loadAd(adRequest);
        }
        else if (selected_Theme.equals("themePink")){
            adView.setVisibility(View.GONE);
            adView_gray.setVisibility(View.GONE);
            adView_choco.setVisibility(View.GONE);
            Log.d("AdID", adView_pink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adView_pink.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            adView_pink.loadAd(adRequest);
        }
        else if(selected_Theme.equals("themeBlack")){
            adView_choco.setVisibility(View.GONE);
            adView_gray.setVisibility(View.GONE);
            adView_pink.setVisibility(View.GONE);
            Log.d("AdID", adView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adView.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
       // Every button code is parsed once here, so the SDK and manufacturer branch in parseIrCode
       // is fixed for the life of the activity.
       buttonCodes=new SparseArray();

        // Most buttons use strings with the same frequency word "006c" and lead-in words, and
        // differ only in the middle duration words.
        buttonCodes.put(R.id.powerOnOff,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.mute,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.buttonAV,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button1,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button2,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button3,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button4,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button5,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button6,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button7,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button8,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button9,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.button0,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        // The volume and channel strings use frequency word "0066" and counts "0000 0011";
        // parseIrCode still drops both count words and keeps every pair that follows.
        buttonCodes.put(R.id.volume_UP,parseIrCode("0000 0066 0000 0011 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A5 0000 0013 0000 00A5 0000 00CE 0000 00CE 0000 0013 0000 00A6 0000 0013 0000 00A6 0000 00CE 0000 00CE 0000 0013 0000 0B7F"));
        buttonCodes.put(R.id.Ok_Up,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.channel_UP,parseIrCode("0000 0066 0000 0011 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A5 0000 0013 0000 00A6 0000 00CE 0000 00CE 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A6 0000 0013 0000 00A6 0000 0BA7"));
        buttonCodes.put(R.id.Ok_left,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.Ok,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.Ok_right,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.volume_DOWN,parseIrCode("0000 0066 0000 0011 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A5 0000 00CE 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A6 0000 0013 0000 00A6 0000 00CE 0000 00CE 0000 0013 0000 0B7F"));
        buttonCodes.put(R.id.OK_Down,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        buttonCodes.put(R.id.channel_DOWN,parseIrCode("0000 0066 0000 0011 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A5 0000 00CE 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A6 0000 0013 0000 00A6 0000 0BA7"));
        buttonCodes.put(R.id.menu_full,parseIrCode("0000 006c 0022 0002 0155 00aa 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ea 0155 0055 0015 0e3e"));
        // On KitKat and above, hasIrEmitter keeps the system feature value set earlier.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        }
        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getSystemService("irda") != null) {
            // Only reached when the "irda" service exists, which protects the getClass call in
            // initIrdaService.
            initIrdaService();
            // Overrides the feature check, so a pre-KitKat device counts as having an emitter only
            // when write_irsend was found.
            hasIrEmitter = irSendMethod != null;
        }
    }

}

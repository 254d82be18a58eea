/*
 * Turns the phone into an infrared remote for one TV's buttons, and shows ads around it. onCreate
 * applies the saved theme, loads the ads and converts each hex code into a
 * "frequency,duration,..." string keyed by the button's view id. It then sets up an IR backend
 * chosen by SDK version. A press goes through irSend, which sends through ConsumerIrManager on
 * KitKat and later, or through a write_irsend method found by reflection on an "irda" system
 * service before that. hasIrEmitter, set in onCreate, decides whether anything is sent and which
 * ad back navigation shows, so onCreate must run before any other method.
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

@SuppressWarnings("deprecation")
public class DenonTV extends Activity {

	/**
	 * Looked up by initIrda on pre-KitKat devices; stays null if the irda service has no public
	 * write_irsend(String).
	 */
	Method writeIrsendMethod;
	/**
	 * The object returned for the "irda" system service, used as the receiver when
	 * writeIrsendMethod is invoked.
	 */
	Object irdaService;
	/**
	 * Maps a button's view id to its pattern string from hexToPattern: carrier frequency first,
	 * then the durations, comma-separated.
	 */
	SparseArray<String> irPatterns;
	/**
	 * Set only on KitKat and later by initConsumerIr; transmitIr relies on it being non-null
	 * there.
	 */
	ConsumerIrManager consumerIrManager;
	/**
	 * Starts as the consumer-IR feature flag, is replaced on older devices by the irda checks, and
	 * gates both sending paths and the ad choice in onBackPressed.
	 */
	Boolean hasIrEmitter;
	/**
	 * One ad view per theme; onCreate hides three of them and loads only the one matching the
	 * saved theme.
	 */
	NativeExpressAdView adViewBlack;
	NativeExpressAdView adViewChoco;
	NativeExpressAdView adViewPink;
	NativeExpressAdView adViewGrey;
	int tapCount = 0;
	/**
	 * Read from preferences in onCreate; 0 means the interstitial may be shown on back navigation.
	 */
	int noAdsValue;
	/**
	 * Loaded in onCreate and shown on back navigation only when noAdsValue is 0 and an emitter
	 * exists.
	 */
	InterstitialAd interstitialAd;
	/**
	 * Shown on back navigation when the device has no usable IR emitter.
	 */
	InterstitialAd videoAd;

    /**
     * Sends the pattern of the pressed button through ConsumerIrManager, splitting the stored
     * string so that element 0 becomes the carrier frequency and the rest become the duration
     * array.
     */
    @TargetApi(Build.VERSION_CODES.M)
	private void transmitIr(View view){
        String pattern = irPatterns.get(view.getId());
        // With an emitter but no pattern for this view id, nothing happens; without an emitter,
        // the toast is shown whatever the view.
        if (pattern != null && hasIrEmitter) {
            String[] splitPattern = pattern.split(",");
            // One slot fewer than the split parts, since part 0 is the frequency; "38028,260,780,"
            // splits into 3 parts (the trailing empty one is dropped) and gives a 2-element array
            // {260, 780}.
            int[] convertedPattern = new int[splitPattern.length-1];
            for(int i=0; i<convertedPattern.length; i++){
                convertedPattern[i] = Integer.parseInt(splitPattern[i+1]);
                Log.d("PATTERN", Integer.toString(convertedPattern[i]));
            }
            try {
                // An IllegalArgumentException from transmit is only logged, so a bad pattern fails
                // quietly for the user.
                consumerIrManager.transmit(Integer.parseInt(splitPattern[0]), convertedPattern);
                Log.d("FREQ", splitPattern[0]);
            } catch(IllegalArgumentException e){
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Tells the user the device cannot send IR.
            Toast.makeText(getApplicationContext(), getString(R.string.toast),
                    Toast.LENGTH_LONG).show();
        }
	}
	
	/**
	 * Pre-KitKat path: hands the pattern to the vendor irda service through reflection, with the
	 * same null-pattern and no-emitter handling as transmitIr.
	 */
	private void sendViaIrda(View view){
		String pattern = irPatterns.get(view.getId());
		if(pattern != null && hasIrEmitter){
			try {
				// The whole comma string goes through unchanged, frequency included; any
				// reflection failure is only logged.
				writeIrsendMethod.invoke(irdaService, pattern);
				
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else if (!hasIrEmitter) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast),
                    Toast.LENGTH_LONG).show();
        }
    }

    //показать меж. рекламу
	private void showInterstitial() {
    	// Does nothing when the ad has not finished loading, so an early back press shows no ad.
    	if (interstitialAd.isLoaded()) {
    		interstitialAd.show();
    	}
    }
    
    //загрузить меж. рекламу
    final void loadInterstitial(){
    	// Package-visible and final, so code outside this class can request a fresh interstitial
    	// with a new, empty request.
    	AdRequest adRequest = new AdRequest.Builder().build();
    	// Load the interstitial ad.
    	interstitialAd.loadAd(adRequest);
    }

    //показать видео рекламу
    private void showVideoAd() {
    	// Like showInterstitial, silently skips an ad that is not loaded yet.
    	if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    //конвертируем ИК сигнал
	protected String hexToPattern(String hex){
		// split string and create list
		String[] splitHex = hex.split(" ");
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
		// remove calls below would throw UnsupportedOperationException.
		List<String> hexList = new ArrayList<String>( Arrays.asList(splitHex));
		// remove first elem, which is not needed
		hexList.remove(0);
		// build frequency string
		int pulseLength = Integer.parseInt(hexList.remove(0), 16);
		// The second header word sets the carrier: for "006d" the pulse length is 109 and
		// 1000000/(109*0.241246) = 38028.9, truncated to 38028; "006c" (108) gives 38380.
		double pulseDouble = 0.241246;
		int frequency = (int) (1000000/(pulseLength*pulseDouble));
		// remove 2 elements, which are not needed
		hexList.remove(0);
		// After four removals only the duration words remain, so each loop step converts one
		// timing value.
		hexList.remove(0);
		for(int i=0;i<hexList.size();i++){
			// The two branches cover every device: the second catches HTC below API 19, API 19 at
			// release 4.4.3 or above, and anything above 19. Release strings are compared as text,
			// so "4.4.2" and "4.4" count as earlier than "4.4.3". For example "001e" becomes 30 in
			// the first branch and 780 in the second.
			if((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
				// below API 19 (non-HTC) and on API 19 before 4.4.3 the values are used as they are
				hexList.set(i, Integer.toString((Integer.parseInt(hexList.get(i), 16))));
			} else if(Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
				// otherwise (and on HTC devices) each value is multiplied by 26
                hexList.set(i, Integer.toString((Integer.parseInt(hexList.get(i), 16)*26)));
            }
		}
		// The frequency goes back to the front so that transmitIr can read it as element 0.
		hexList.add(0, Integer.toString(frequency));
		String finalString = "";
		for(String hexValue : hexList){
			// Every value, the last one included, is followed by a comma; String.split drops the
			// trailing empty piece, so the senders never see an empty value.
			finalString += hexValue + ",";
		}
		// For "0000 006d 0000 0020 000a 001e ..." on a device that scales by 26, the result starts
		// "38028,260,780,".
		return finalString;
	}

    //ConsumerIrManager Init
    @TargetApi(23)
	public void initConsumerIr(){
        // Called only on KitKat and later, which matches the branch irSend uses to pick
        // transmitIr.
        consumerIrManager = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
    }
	
	public void initIrda(){
		// Must be called only when this service is non-null, otherwise getClass throws; onCreate
		// checks this before calling.
		irdaService = getSystemService("irda");
		Class<?> irdaClass = irdaService.getClass();
		Class[] writeParamClass = new Class[1];
		writeParamClass[0] = String.class;
		try {
			// Needs a public method named write_irsend that takes one String; if there is none,
			// the field stays null and onCreate turns off sending.
			writeIrsendMethod = irdaClass.getMethod("write_irsend", writeParamClass);
		} catch (NoSuchMethodException e) {
			e.printStackTrace(); 
		}
	}

    /**
     * Has the View-argument shape Android uses for click handlers; the SDK test matches the one
     * onCreate uses to set up the backend.
     */
    public void irSend(View view){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            transmitIr(view);
        } else {
            sendViaIrda(view);
        }
    }
	
	@Override
	public void onBackPressed() {
		// The parent back handling runs first, then an ad is attempted, then the activity finishes
		// in any case.
		super.onBackPressed();
		// A device with an emitter but with ads removed gets no ad; a device without an emitter
		// gets the video ad even when noAdsValue is non-zero.
		if (noAdsValue == 0 && hasIrEmitter) {
			showInterstitial();
		} else if (!hasIrEmitter) {
			showVideoAd();
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Restore current theme
        SharedPreferences getTheme = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // A missing key counts as "themeBlack"; a stored value matching none of the four branches
        // sets no theme here. setTheme comes before super.onCreate and setContentView so that the
        // layout is inflated with it.
        if (getTheme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
			setTheme(R.style.ChocoTheme);
		} else if (getTheme.getString("selected_theme", "themeBlack").equals("themeGray")) {
			setTheme(R.style.GrayTheme);
		} else if (getTheme.getString("selected_theme", "themeBlack").equals("themePink")) {
			setTheme(R.style.PinkTheme);
		} else if (getTheme.getString("selected_theme", "themeBlack").equals("themeBlack")) {
			setTheme(R.style.BlackTheme);
		}
        // Restore end

		super.onCreate(savedInstanceState);
		// The four ad views below must exist in this layout, since each is used without a null
		// check.
		setContentView(R.layout.poweronoff_seperate);

		adViewBlack = (NativeExpressAdView) findViewById(R.id.adView_black);
		adViewChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
		adViewGrey = (NativeExpressAdView) findViewById(R.id.adView_grey);
		adViewPink = (NativeExpressAdView) findViewById(R.id.adView_pink);

		// First estimate of hasIrEmitter; on pre-KitKat devices it is replaced near the end of
		// onCreate.
		PackageManager packageManager = getApplicationContext().getPackageManager();
		//Check for IR emitter on Devices
		hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

		//Проверяем, удалял ли юзер рекламу или нет
		SharedPreferences noAdsValueSp = getSharedPreferences("noAds_KEY_SP", 0);
		// Defaults to 0 when the key was never written, so ads stay on by default.
		noAdsValue = noAdsValueSp.getInt("noAds_KEY", 0);

		// Create a video ad.
		videoAd = new InterstitialAd(this);
		videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));

		// Start loading the ad.
		AdRequest videoAdRequest = new AdRequest.Builder().build();
		// The listener is attached right after the load request, using a listener class that gets
		// this activity.
		videoAd.loadAd(videoAdRequest);
		videoAd.setAdListener(new DenonTvAdListener(this));

		//Create an interstitial ad.
		interstitialAd = new InterstitialAd(this);
		// Same order as the video ad: set the unit id, start the load, then attach its listener.
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

		// Load the initial interstitial ad.
		loadInterstitial();

		interstitialAd.setAdListener(new DenonTvSecondAdListener(this));

		//show ads
		if (getTheme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
			// Same pattern for every theme: hide the other three views, log the chosen view's unit
			// id and size, and load only the visible one. No branch runs for an unknown theme
			// value, so all four views stay visible and none is loaded.
			adViewBlack.setVisibility(View.GONE);
			adViewGrey.setVisibility(View.GONE);
			adViewPink.setVisibility(View.GONE);
			Log.d("AdID", adViewChoco.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewChoco.getAdSize()));
			AdRequest adRequest = new AdRequest.Builder().build();
			adViewChoco.loadAd(adRequest);
		} else if (getTheme.getString("selected_theme", "themeBlack").equals("themeGray")) {
			adViewBlack.setVisibility(View.GONE);
			adViewChoco.setVisibility(View.GONE);
			adViewPink.setVisibility(View.GONE);
			Log.d("AdID", adViewGrey.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewGrey.getAdSize()));
			AdRequest adRequest = new AdRequest.Builder().build();
			adViewGrey.loadAd(adRequest);
		} else if (getTheme.getString("selected_theme", "themeBlack").equals("themePink")) {
			adViewBlack.setVisibility(View.GONE);
			adViewGrey.setVisibility(View.GONE);
			adViewChoco.setVisibility(View.GONE);
			Log.d("AdID", adViewPink.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewPink.getAdSize()));
			AdRequest adRequest = new AdRequest.Builder().build();
			adViewPink.loadAd(adRequest);
		} else if (getTheme.getString("selected_theme", "themeBlack").equals("themeBlack")) {
			adViewChoco.setVisibility(View.GONE);
			adViewGrey.setVisibility(View.GONE);
			adViewPink.setVisibility(View.GONE);
			Log.d("AdID", adViewBlack.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewBlack.getAdSize()));
			AdRequest adRequest = new AdRequest.Builder().build();
			adViewBlack.loadAd(adRequest);
		}

        // Filled once per onCreate; a view id without an entry sends nothing when pressed.
        irPatterns = new SparseArray<>();
		// Each pattern is converted while the activity is created, so the multiply-by-26 decision
		// in hexToPattern is made once for this device.
		irPatterns.put(R.id.powerOn,hexToPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irPatterns.put(R.id.powerOff,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
		irPatterns.put(R.id.mute,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.buttonAV,hexToPattern("0000 006d 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0682"));
        irPatterns.put(R.id.button1,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
        irPatterns.put(R.id.button2,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.button3,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.button4,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.button5,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.button6,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.button7,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
        irPatterns.put(R.id.button8,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06fa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06fa"));
        irPatterns.put(R.id.button9,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.button0,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
        irPatterns.put(R.id.index,hexToPattern("0000 006c 0000 0020 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 001e 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 0047 000b 0047 000b 001e 000b 001e 000b 066b 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 0047 000b 0047 000b 0047 000b 001e 000b 001e 000b 0047 000b 001e 000b 001e 000b 0047 000b 0047 000b 066b"));
        irPatterns.put(R.id.Ch_list,hexToPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
        irPatterns.put(R.id.volume_UP,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
        irPatterns.put(R.id.Ok_Up,hexToPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06aa"));
        irPatterns.put(R.id.channel_UP,hexToPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
        irPatterns.put(R.id.Ok_left,hexToPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0632 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0632"));
        irPatterns.put(R.id.Ok,hexToPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06fa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06fa"));
        irPatterns.put(R.id.Ok_right,hexToPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
        irPatterns.put(R.id.volume_DOWN,hexToPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));
        irPatterns.put(R.id.OK_Down,hexToPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06d2"));
        irPatterns.put(R.id.channel_DOWN,hexToPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));
        irPatterns.put(R.id.menu_full,hexToPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06d2"));

        // Chooses the backend with the same KitKat test as irSend, so the field that path needs is
        // the one set up here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            initConsumerIr();
        } else {
            // On older devices the feature flag is overwritten: an emitter counts as present only
            // if the "irda" service exists.
            hasIrEmitter = getSystemService("irda") != null;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter) {
                initIrda();
                // If reflection found no write_irsend, sending is turned off, so sendViaIrda shows
                // the toast instead of invoking a null method.
                hasIrEmitter = writeIrsendMethod != null;
            }
        }
	}
	
}

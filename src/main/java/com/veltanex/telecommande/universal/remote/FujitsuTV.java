/*
 * Builds a full-screen TV remote whose buttons send infrared codes, and shows ads around it.
 * onCreate applies the saved theme, loads the native ad view for that theme plus two interstitial
 * ads, and fills buttonCommands by running buildIrPattern over Pronto hex strings. It then
 * prepares either ConsumerIrManager (API 19+) or the reflective "irda" service. irSend later reads
 * the pattern for the clicked view's id and passes it to the matching sender. hasIrEmitter and
 * noAdsFlag, set in onCreate, decide whether a press transmits or shows a toast and which ad the
 * back button shows.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FujitsuTV extends Activity {

	/** Set up fullsize remote
	 *  Init interstitial and video ads
	 *  Init Native Express Ads
	 *  
	 */

	NativeExpressAdView  adViewBlack, adViewPink, adViewChoco, adViewGrey;
	/**
	 * Both are created and loaded in onCreate; the video ad is meant for devices without an IR
	 * emitter, the interstitial for the others.
	 */
	InterstitialAd interstitialAd, videoAd;
	/**
	 * Set only by initIrdaService, on SDK versions below 19 when an "irda" system service exists.
	 */
	Object irdaService;
	/**
	 * Stays null if the service has no public write_irsend(String) method, which onCreate turns
	 * into hasIrEmitter being false.
	 */
	Method writeIrsendMethod;
	/**
	 * Maps a button's view id to its comma-separated pattern string: the frequency first, then the
	 * durations. It is filled once in onCreate, so patterns fit the running device.
	 */
	SparseArray buttonCommands;
	/**
	 * Zero, the default when the preference is missing, lets the back-button interstitial show;
	 * any other value suppresses it.
	 */
	int noAdsFlag;
	int counter = 0;
	/**
	 * Boxed, but assigned in onCreate before any click, so the unboxing in the checks below does
	 * not meet null.
	 */
	Boolean hasIrEmitter;

	/**
	 * Used only when irSend sees SDK 19 or higher.
	 */
	ConsumerIrManager consumerIrManager; 

	/**
	 * Reached only through irSend when SDK_INT is at least 19.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void transmitIr(View v) {
		// Returns null for a view id that has no put in onCreate; such a press does nothing when
		// an emitter exists.
		String pattern = (String) buttonCommands.get(v.getId());
		// With no pattern but an emitter, neither branch runs and the press is silently ignored.
		if (pattern != null && hasIrEmitter) {
			String[] irData = pattern.split(",");
			// One slot less than the tokens, because token 0 is the carrier frequency and is
			// passed on its own. The trailing comma from buildIrPattern adds no empty token, since
			// String.split drops trailing empty strings.
			int[] converteddata = new int[irData.length - 1];
			for (int j = 0; j < converteddata.length; j++) {
				converteddata[j] = Integer.parseInt(irData[j + 1]);
				Log.d("PATTERN", Integer.toString(converteddata[j]));
			}
			try{; 
			// ConsumerIrManager takes the frequency in hertz and an on/off pattern; a rejected
			// pattern is only logged below, so the user sees nothing.
			consumerIrManager.transmit(Integer.parseInt(irData[0]), converteddata);
			Log.d("FREQ", irData[0]);
			}
			catch(IllegalArgumentException e){
				e.printStackTrace();

			}

		} else if (!hasIrEmitter) {
			// Shown whenever the device reports no emitter, whether or not the button has a
			// pattern.
			Toast.makeText(getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	// Invoke Irda Send via the irda service using the pattern hex/str

	private void invokeIrda(View v) {
		// Same lookup as transmitIr; the whole comma-separated string, frequency included, goes to
		// write_irsend unchanged.
		String pattern = (String) buttonCommands.get(v.getId());
		if (pattern != null && hasIrEmitter) {
			try {

				String param = pattern;
				// Reflection failures and exceptions thrown inside the service are caught and
				// logged, so a failed send never ends the activity.
				writeIrsendMethod.invoke(irdaService, param);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else if (!hasIrEmitter) {
			Toast.makeText(getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	// Show interstitial

	private void showInterstitial() {

		// Show the ad if it's ready
		if (interstitialAd.isLoaded()) {
			// If the ad has not finished loading, nothing is shown and the back press simply
			// finishes the activity.
			interstitialAd.show();
		}

	}

	// Load interstitial ad

	final void loadInterstitial() {

		// Called once from onCreate; nothing reloads the ad after it has been shown.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}

	// Show video ad

	private void showVideoAd() {

		// Show the ad if it's ready
		if (videoAd.isLoaded()) {
			// Same rule as the interstitial: an ad that is not loaded is skipped.
			videoAd.show();
			
		}

	}

	// Convert a Pronto hex code into a comma separated pattern:
	// carrier frequency first, then the burst durations

	protected String buildIrPattern(String in) {

		// Tokens must be single-space separated with at least four header tokens, or the removes
		// below throw. A non-hex token makes parseInt throw, and since this runs inside onCreate
		// the exception is not caught.
		List<String> items = new ArrayList<String>(Arrays.asList(in.split(" ")));

		// Start_peek/end_peek remove
		items.remove(0);
		// Fequency_pulse frequency value char to int for math
		int frequencyPulse = Integer.parseInt(items.remove(0), 16);
		// number pulse-lenthg1 remove
		items.remove(0);
		// number pulse-lenthg2 remove
		items.remove(0);

		// Convert to decimal in wait_pulse
		for (int i = 0; i < items.size(); i++) {

			// hex conversion for the irda path (non-htc) and android 4.4 before 4.4.3
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
				// On the irda path without HTC, and on 4.4 releases that compare below "4.4.3" as
				// strings, each hex count is only converted to decimal. Example: 007A becomes 122.
				items.set(i, Integer.toString(Integer.parseInt(items.get(i), 16)));
			}
			
			// scaled hex conversion for android 4.4.3+ or htc device
			else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				// Every other case lands here, so each token is converted: the count is multiplied
				// by 26. Example: 007A is 122, giving 3172; 000F is 15, giving 390.
				items.set(i, Integer.toString(Integer.parseInt(items.get(i), 16) * 26));
			}
		}

		// compute frequency
		int frequency = (int) (1000000 / (frequencyPulse * 0.241246));
		// Puts the frequency in front, which is where transmitIr reads it (index 0).
		items.add(0, Integer.toString(frequency));

		// The loop leaves a trailing comma; readers split the string, so the comma yields no extra
		// value.
		String pattern = "";
		for (String item : items) {
			pattern += item +",";
		}

		return pattern;
	}


	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		// Must run before the first irSend on SDK 19+, or transmitIr would call a null manager.
		consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	// Get current irda service

	public void initIrdaService() {

		// onCreate only calls this after checking that this lookup is non-null, so getClass below
		// has an object to use.
		irdaService = getSystemService("irda");
		Class<?> irdaClass = irdaService.getClass();
		Class<?>[] TestArgs = new Class[1];
		TestArgs[0] = String.class;
		try {
			// Looks up a public method write_irsend that takes one String; when it is missing,
			// writeIrsendMethod stays null.
			writeIrsendMethod = irdaClass.getMethod("write_irsend", TestArgs);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	// Start transmit for API >= 19 (using consumerIrManager) or <19  (using irdaService)

	public void irSend(View v) {
		// The clicked view's id selects the pattern; the version test matches the one onCreate
		// used to prepare the sender.
		if (Build.VERSION.SDK_INT >= 19) {
			transmitIr(v);
		} else
			invokeIrda(v);
	}

	// Back Button show ads

	@Override
	public void onBackPressed() {

		// Runs the default back handling before the ad. The ad listeners call finish again when
		// the ad closes.
		super.onBackPressed();
		// show interstitial unless ads are disabled
		if (noAdsFlag == 0  && hasIrEmitter) {

			// When ads are disabled and an emitter exists, no ad is shown at all.
			showInterstitial();
		} else if (hasIrEmitter == false) {
			// Devices without an emitter get the video ad whatever noAdsFlag holds.
			showVideoAd();
		}
		finish();
	}

// onCreate Fujitsu tv brand class
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Set selected theme
		SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

		// A value matching none of the four names leaves the manifest theme in place. The same
		// unmatched value later loads no banner at all.
		if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")){
			setTheme(R.style.ChocoTheme);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")){
			setTheme(R.style.GrayTheme);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")){
			setTheme(R.style.PinkTheme);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")){
			setTheme(R.style.BlackTheme);
		}
		
		// The theme must be set before the layout is inflated, so setTheme comes before
		// super.onCreate and setContentView.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_remote);

		// Read All Ad View from Resources
		
		adViewBlack = (NativeExpressAdView) findViewById(R.id.adView_black);		
		// All four views come from one layout; the theme block below hides three of them.
		adViewChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
		adViewGrey = (NativeExpressAdView) findViewById(R.id.adView_grey);
		adViewPink = (NativeExpressAdView) findViewById(R.id.adView_pink);

		// Check if device have ir emitter

		hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

		// Show interstitial only if ads aren't disabled

		SharedPreferences sharedPrefs = getSharedPreferences("noAds_KEY_SP", Activity.MODE_PRIVATE);
		// Read once per creation, so a change to the preference applies on the next launch of this
		// screen.
		noAdsFlag = sharedPrefs.getInt("noAds_KEY", 0);
		

		
		// Init ad for without ir emmiter
		videoAd = new InterstitialAd(this);
		videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
		AdRequest vRequest = new AdRequest.Builder().build();
		videoAd.loadAd(vRequest);
		// The listener is attached after loadAd; closing the ad finishes this activity.
		videoAd.setAdListener(new AdListener(){
			 
			public void onAdLoaded() {
			}
	
			public void onAdClosed() {
				// Closing the video ad ends the remote screen.
				finish();
			}
	
			public void onAdFailedToLoad(int errorCode) {
			}

		});		
		

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

		// Begin loading your interstitial.
		loadInterstitial();
		// Closing the interstitial finishes the activity, matching the video ad's listener.
		interstitialAd.setAdListener(new AdListener(){
	 
			public void onAdLoaded() {
			}
	
			public void onAdClosed() {
				finish();
			}
	
			public void onAdFailedToLoad(int errorCode) {
			}

		});		
		
		// Request for Setting Banner ad based on selected theme
		
		if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")){
			// Only the banner for the current theme stays visible and gets a request; the others
			// are hidden and never loaded.
			adViewBlack.setVisibility(View.GONE);
			adViewGrey.setVisibility(View.GONE);
			adViewPink.setVisibility(View.GONE);
			Log.d("AdID", adViewChoco.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewChoco.getAdSize()));
			AdRequest request = new AdRequest.Builder().build();
			adViewChoco.loadAd(request);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")){
			adViewBlack.setVisibility(View.GONE);
			adViewChoco.setVisibility(View.GONE);
			adViewPink.setVisibility(View.GONE);
			Log.d("AdID", adViewGrey.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewGrey.getAdSize()));
			AdRequest request = new AdRequest.Builder().build();
			adViewGrey.loadAd(request);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")){
			adViewBlack.setVisibility(View.GONE);
			adViewGrey.setVisibility(View.GONE);
			adViewChoco.setVisibility(View.GONE);
			Log.d("AdID", adViewPink.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewPink.getAdSize()));
			AdRequest request = new AdRequest.Builder().build();
			adViewPink.loadAd(request);
		} else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")){
			adViewChoco.setVisibility(View.GONE);
			adViewGrey.setVisibility(View.GONE);
			adViewPink.setVisibility(View.GONE);
			Log.d("AdID", adViewBlack.getAdUnitId());
			Log.d("sizeAD", String.valueOf(adViewBlack.getAdSize()));
			AdRequest request = new AdRequest.Builder().build();
			adViewBlack.loadAd(request);
		}
		


		buttonCommands = new SparseArray();

		// Must be filled before any button can be pressed, because transmitIr and invokeIrda read
		// it.
		buttonCommands = new SparseArray();

		// Buttons for fujitsu tv remote

		buttonCommands.put(R.id.powerOnOff,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));
		
		// Every code shares the header "0000 006D 0000 0032", so all buttons send at the same
		// computed frequency of 38028.
		buttonCommands.put(R.id.mute,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));

		buttonCommands.put(R.id.volume_UP,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));

		buttonCommands.put(R.id.volume_DOWN,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.channel_UP,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));

		buttonCommands.put(R.id.channel_DOWN,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));

		buttonCommands.put(R.id.menu_full,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.Ok,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.Ok_left,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.Ok_right,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.Ok_Up,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.OK_Down,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.red,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.green,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.blue,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
		
		buttonCommands.put(R.id.yellow,
				buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));
		

		// Init consumerIrManager or ir service according to system version

		if (Build.VERSION.SDK_INT >= 19) {

			// Runs after buttonCommands is filled; the order matters only in that both must finish
			// before the first click.
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {

			// Reached only when the irda service lookup is non-null, which initIrdaService relies
			// on.
			initIrdaService();
			// A missing write_irsend method means no working sender, so presses show the toast
			// instead of reaching a null method.
			hasIrEmitter = writeIrsendMethod != null;
		}

	}

}

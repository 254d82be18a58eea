/*
 * Turns a phone's infrared emitter into a TV remote screen and shows ads around it. onCreate first
 * applies the stored colour theme and inflates the layout. It then loads the interstitial, the
 * video ad and one themed native ad. Next it converts a fixed table of hex IR codes into
 * "frequency,duration,..." strings keyed by button view id in commandPatterns, and prepares one of
 * two IR back ends. A button press goes through irSend, which uses ConsumerIrManager on API 19 and
 * later or a reflective call into the "irda" service before that; both paths look up the pattern
 * by the view's id and show a toast when hasIrEmitter is false. Leaving with Back may show an
 * interstitial or video ad before the activity finishes.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.app.Activity;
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

/**
 * Each instance builds its own pattern table and IR handle in onCreate; the send, ad and
 * back-press methods rely on those fields having been set there first.
 */
public class SeikiTV extends Activity {
	/**
	 * Shown on Back only when noAdsPurchased is 0 and an emitter exists; loaded once in onCreate
	 * through loadInterstitialAd.
	 */
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	/**
	 * A second interstitial, shown on Back when no IR emitter was found, whatever noAdsPurchased
	 * holds.
	 */
	com.google.android.gms.ads.InterstitialAd videoAd;
	/**
	 * One native ad view per theme; onCreate hides three of them with GONE and loads only the one
	 * matching the stored theme.
	 */
	NativeExpressAdView blackAdView;
	NativeExpressAdView pinkAdView;
	NativeExpressAdView chocoAdView;
	NativeExpressAdView grayAdView;

	/**
	 * Starts as the consumerir feature flag; on pre-19 devices with an irda service it is replaced
	 * by whether write_irsend was found. Both send methods unbox it, so it must be set before any
	 * button press.
	 */
	Boolean hasIrEmitter;
	/**
	 * Stored flag read from noAds_KEY, defaulting to 0; only the value 0 lets the Back
	 * interstitial appear.
	 */
	int noAdsPurchased;
	
	/**
	 * Set only on API 19 and later, by initConsumerIr.
	 */
	ConsumerIrManager consumerIrManager;

	/**
	 * Reflection target for pre-19 devices: the service object and its write_irsend(String)
	 * method, both filled by initIrdaService; irsendMethod stays null if the lookup fails.
	 */
	Object irdaService;
	Method irsendMethod;

	/**
	 * Maps a button's view id to its already converted pattern string, such as "41451,260,520,";
	 * built once in onCreate and read by both send methods.
	 */
	SparseArray<String> commandPatterns; 


	int counter = 0;



	/**
	 * Parses the stored pattern: element 0 is the carrier frequency in hertz, and the rest are
	 * durations handed to ConsumerIrManager.transmit. The annotation only affects lint; irSend
	 * calls this only on API 19 or later.
	 */
	@TargetApi(23)
	private void sendWithConsumerIr(View view) {
		String sPattern;
		String[] sPatternArr;
		int[] iPatternArr;
		// A view id with no entry gives null, and then nothing is sent even when an emitter
		// exists.
		sPattern = commandPatterns.get(view.getId());
		if (sPattern != null && hasIrEmitter){
			// split drops the trailing empty string left by buildPattern's final comma, so
			// "41451,260,520," yields three elements.
			sPatternArr = sPattern.split(",");
			// One slot fewer than the split array, because the first element is the frequency
			// rather than a duration.
			iPatternArr = new int[sPatternArr.length-1];
			for (int i = 0; i < iPatternArr.length; i++) {
				iPatternArr[i] = Integer.parseInt(sPatternArr[i+1]);
				Log.d("PATTERN", Integer.toString(iPatternArr[i]));
			}
			// transmit throws IllegalArgumentException for patterns it rejects; the exception is
			// printed and the press is dropped.
			try {
				consumerIrManager.transmit(Integer.parseInt(sPatternArr[0]),
						iPatternArr);
				Log.d("FREQ", sPatternArr[0]);
			} catch (IllegalArgumentException ex) {
				ex.printStackTrace();
			}
		}else if (!hasIrEmitter){
			Toast.makeText(getApplicationContext(),  getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Pre-19 path: passes the whole stored string, trailing comma included, to the write_irsend
	 * method found by initIrdaService. Reflection failures are only printed.
	 */
	private void sendWithReflection(View view) {
		String sPattern;

		sPattern = commandPatterns.get(view.getId());
		if (sPattern != null && hasIrEmitter) {
			try {
				// irdaService is the receiver; the single String argument matches the signature
				// looked up in initIrdaService.
				irsendMethod.invoke(irdaService, sPattern);
			} catch (IllegalArgumentException iae) {
				iae.printStackTrace();
			} catch (IllegalAccessException ieae) {
				ieae.printStackTrace();
			} catch (InvocationTargetException ite) {
				ite.printStackTrace();
			}
		}else if (!hasIrEmitter){
			Toast.makeText(getApplicationContext(),  getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Shows the ad only if its load has finished; otherwise the call does nothing and nothing is
	 * queued for later.
	 */
	private void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Builds a fresh default request on each call. onCreate calls this once, after the ad unit id
	 * is set, because the ads library needs the unit id before loadAd.
	 */
	final void loadInterstitialAd(){
		AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
		.build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Same loaded-only guard as showInterstitialAd, applied to the video interstitial.
	 */
	private void showVideoAd() {
		if (videoAd.isLoaded()) {
			videoAd.show();
		}
	}  




	// Converts a Pronto-style hex code into a "frequency,duration,duration,..." string.
	protected String buildPattern(String learnedPattern) {
		int dutyCycle;
		double freq;
		int frequency;
		String pattern = "";
		ArrayList<String> list;

		// Copied into an ArrayList because Arrays.asList is fixed size and tokens are removed and
		// inserted below. The input needs at least four space-separated words, each valid hex, or
		// remove and parseInt throw.
		list = new ArrayList<String>(Arrays.asList(learnedPattern.split(" ")));
		// Drops the first header word. The second word is the carrier divisor, and the third and
		// fourth are discarded, so only burst words remain in the list.
		list.remove(0);

		dutyCycle = Integer.parseInt(list.remove(0), 16);
		// Worked example: a second word of 0064 gives dutyCycle 100, and freq = 1000000 / 24.1246
		// ≈ 41451.46.
		freq = 1000000 / (dutyCycle * 0.241246);
		list.remove(0);
		list.remove(0);

		// Pre-19 non-HTC devices and API 19 before 4.4.3 take the raw cycle counts; all others get them scaled by 26.
		for (int i = 0; i < list.size(); i++) {
			// The same device test runs for each element, so every element takes the same branch.
			// RELEASE is compared as a string, character by character, not as a version number.
			if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))||(Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
				list.set(i, Integer.toString(Integer.parseInt(list.get(i),16)));
			}else if((Build.VERSION.SDK_INT >= 19)||(Build.MANUFACTURER.equalsIgnoreCase("HTC"))){
				// For a burst word 000A this stores 260; under the first branch it would store 10.
				list.set(i, Integer.toString(Integer.parseInt(list.get(i),16)*26));
			}
		}
		// The cast truncates toward zero, so 41451.46 becomes 41451, which is inserted as the
		// first element.
		frequency = (int) freq;
		list.add(0, Integer.toString(frequency));
		Iterator<String> itr = list.iterator();         

		// Every element, the last one included, is followed by a comma, so the result ends in one.
		// Input "0000 0064 0001 0000 000A 0014" yields "41451,260,520," on the scaled branch.
		while(itr.hasNext()) {
			String element = itr.next();    
			pattern += element + ",";
		}


		return pattern;
	}
	/**
	 * Fetches the ConsumerIrManager; the string is the value of Context.CONSUMER_IR_SERVICE.
	 */
	@TargetApi(23)
	public void initConsumerIr() {
		consumerIrManager = (ConsumerIrManager) getSystemService("consumer_ir");
	}

	/**
	 * Looks up write_irsend(String) on whatever class the irda service object has. onCreate calls
	 * this only after getSystemService("irda") returned non-null, so getClass is never called on
	 * null from there.
	 */
	public void initIrdaService() {
		Class<?> irdaClass;
		Class<?>[] irsendSignature;

		irdaService = getSystemService("irda");
		irdaClass = irdaService.getClass();
		irsendSignature = new Class<?>[1];
		irsendSignature[0] = String.class;
		try {
			// On failure irsendMethod stays null, and onCreate then sets hasIrEmitter to false.
			irsendMethod = irdaClass.getMethod("write_irsend", irsendSignature);
		} catch (NoSuchMethodException nsme) {
			nsme.printStackTrace();
		}
	}

	/**
	 * Entry point for a button press: the view's id selects the pattern, and the API level selects
	 * the back end. The version split matches the one in onCreate that set up either
	 * consumerIrManager or irdaService.
	 */
	public void irSend(View view) {
		if (Build.VERSION.SDK_INT >= 19) {
			sendWithConsumerIr(view);
		} else {
			sendWithReflection(view);
		}
	}



	/**
	 * Any ad shown here opens above the activity while finish() closes this one. noAdsPurchased
	 * gates only the interstitial, not the video ad.
	 */
	@Override
	public void onBackPressed(){
		super.onBackPressed();


		if (noAdsPurchased == 0 && hasIrEmitter){
			showInterstitialAd();
		}else if(!hasIrEmitter){
			showVideoAd();
		}
		finish();
	}

	/**
	 * Order matters: setTheme must run before super.onCreate and setContentView so the layout
	 * inflates with that theme. findViewById works only after setContentView, and the ads and
	 * pattern table must exist before any press reaches irSend.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {


		SharedPreferences prefs;
		prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
		// A missing key reads as themeBlack; a stored value matching none of the four names skips
		// setTheme.
		if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
			setTheme(R.style.ChocoTheme);
		}else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
			setTheme(R.style.GrayTheme);
		}else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")) {
			setTheme(R.style.PinkTheme);
		}else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")) {
			setTheme(R.style.BlackTheme);
		}


		super.onCreate(savedInstanceState);

		setContentView(R.layout.full_remote);

		blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
		chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
		grayAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
		pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);

		// Feature check only; on API 19 and later this stays the final value.
		hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

		SharedPreferences prefs2;
		prefs2 = getSharedPreferences("noAds_KEY_SP", 0);
		noAdsPurchased = prefs2.getInt("noAds_KEY", 0); 


		// The unit id is set before loadAd; the listener is attached after the load has started.
		videoAd = new com.google.android.gms.ads.InterstitialAd(this);  
		videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
		AdRequest adRequest3 = new com.google.android.gms.ads.AdRequest.Builder().build();
		videoAd.loadAd(adRequest3);
		videoAd.setAdListener(new SeikiTvAdListener(SeikiTV.this));


		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);	        
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		loadInterstitialAd();
		interstitialAd.setAdListener(new SeikiTvSecondAdListener(SeikiTV.this));

		// Same four-way theme test as above. Exactly one ad view stays visible and is loaded; for
		// example, themeGray keeps only grayAdView. An unmatched theme value hides and loads none.
		if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
			blackAdView.setVisibility(View.GONE);
			grayAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", chocoAdView.getAdUnitId());
			Log.d("sizeAD",  String.valueOf(chocoAdView.getAdSize()));
			AdRequest adRequestChoco = new com.google.android.gms.ads.AdRequest.Builder()
			.build();
			chocoAdView.loadAd(adRequestChoco);
		}else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
			blackAdView.setVisibility(View.GONE);
			chocoAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", grayAdView.getAdUnitId());
			Log.d("sizeAD",  String.valueOf(grayAdView.getAdSize()));
			AdRequest adRequestGrey = new com.google.android.gms.ads.AdRequest.Builder()
			.build();
			grayAdView.loadAd(adRequestGrey);
		}else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")) {
			blackAdView.setVisibility(View.GONE);
			grayAdView.setVisibility(View.GONE);
			chocoAdView.setVisibility(View.GONE);
			Log.d("AdID", pinkAdView.getAdUnitId());
			Log.d("sizeAD",  String.valueOf(pinkAdView.getAdSize()));
			AdRequest adRequestPink = new com.google.android.gms.ads.AdRequest.Builder()
			.build();
			pinkAdView.loadAd(adRequestPink);
		}else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")) {
			chocoAdView.setVisibility(View.GONE);
			grayAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", blackAdView.getAdUnitId());
			Log.d("sizeAD",  String.valueOf(blackAdView.getAdSize()));
			AdRequest adRequestBlack = new com.google.android.gms.ads.AdRequest.Builder()
			.build();
			blackAdView.loadAd(adRequestBlack);
		}

		// Every pattern is converted once here, so the device checks in buildPattern run at
		// creation rather than on each press.
		commandPatterns = new SparseArray<String>(); 

		// Adding a button means adding its view id here, with a code in the same space-separated
		// hex form that buildPattern expects.
		commandPatterns.put(R.id.powerOnOff, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.mute, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.buttonAV, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button1, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button2, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button3, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button4, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button5, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button6, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button7, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button8, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button9, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.button0, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.index, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.Ch_list, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.volume_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.channel_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.channel_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.menu_full, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.Ok, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.Ok_left, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.Ok_right, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.Ok_Up, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.OK_Down, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.red, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.green, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.blue, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
		commandPatterns.put(R.id.yellow, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));


		// Exactly one back end is prepared, using the same API 19 split as irSend.
		if(Build.VERSION.SDK_INT >= 19) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {
			initIrdaService();
			// Overrides the feature flag: true only if write_irsend was found.
			hasIrEmitter = irsendMethod != null;
		}
	}
}

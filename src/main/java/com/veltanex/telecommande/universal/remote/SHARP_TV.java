/*
 * Drives a full-screen infrared remote for one TV. onCreate picks a theme from shared preferences,
 * sets up the ads and builds a table from button view ids to IR pattern strings. It then prepares
 * the IR transmitter that suits the running API level. Each button press goes through irSend: on
 * API 19 and above the stored "frequency,duration,..." string is parsed into ints for
 * ConsumerIrManager, and below that the string is passed to a write_irsend method found by
 * reflection on the "irda" system service. hasIrSupport is shared by both send paths and the back
 * handler, and when it is false a press shows a toast instead of sending.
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

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Apart from flag, every field is set in onCreate rather than at declaration. consumerIr is set
 * only on API 19 and above, while irdaService and irsendMethod are set only below it, so whichever
 * pair the device does not use stays null.
 */
public class SHARP_TV extends Activity {

	SparseArray<String> irPatterns;	// ir patterns are organized so we can get the irPattern string by using the button id's
	/**
	 * Boxed Boolean read from the consumer-IR system feature in onCreate. Below API 19 it is then
	 * replaced by whether write_irsend was found, so the feature flag is not used there.
	 */
	Boolean hasIrSupport;			// a toast is shown on key press when this is false
	int adsRemoved;					// 0 : keep ads, otherwise remove ads
	/**
	 * One view per theme: onCreate hides the three that do not match the selected theme and loads
	 * an ad only into the matching one.
	 */
	NativeExpressAdView greyAdView;
	NativeExpressAdView chocoAdView;
	NativeExpressAdView blackAdView;
	NativeExpressAdView pinkAdView;	
	/**
	 * The interstitial is shown on back press when ads are kept and IR works. videoAd is the one
	 * shown on back press when IR is unavailable, whatever adsRemoved holds.
	 */
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	com.google.android.gms.ads.InterstitialAd videoAd;
	int flag=0;
	ConsumerIrManager consumerIr;	// for API19+ devices
	Object irdaService;				// for pre-API19 devices
	/**
	 * Stays null if the irda service is missing or lacks write_irsend. onCreate then sets
	 * hasIrSupport false, so sendViaReflection never invokes it.
	 */
	Method irsendMethod;			// for pre-API19 devices

	/**
	 * Sends the stored pattern through ConsumerIrManager. The string from parsePattern ends with a
	 * comma, but String.split drops trailing empty strings, so numbers holds only the frequency
	 * followed by the durations. For example, "41451,260,780," splits into three items, giving
	 * frequency 41451 and patternInt {260, 780}.
	 */
	@TargetApi(23)
	private void transmitIr(View v){

		String pattern;
		pattern = irPatterns.get(v.getId());


		// A button id missing from the table does nothing when IR is available. Without IR support
		// a toast is shown for any button, mapped or not.
		if ((pattern != null) && hasIrSupport) {
			String[] numbers = pattern.split(",");
			// Index 0 is the carrier frequency, so the duration array is one item shorter than the
			// split result.
			int[] patternInt = new int[numbers.length-1];
			for(int i=0; i<patternInt.length; i++){
				patternInt[i] = Integer.parseInt(numbers[i+1]);
				Log.d("PATTERN",Integer.toString(patternInt[i]));
			}
			try{
				// Only an IllegalArgumentException from transmit is caught and logged, and that
				// press is then dropped.
				consumerIr.transmit(Integer.parseInt(numbers[0]), patternInt);
				Log.d("FREQ", numbers[0]);
			} catch (IllegalArgumentException ex){
				ex.printStackTrace();
			}
		}else if(!hasIrSupport){
			Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
		return;
	}

	/**
	 * Path for API levels below 19: the whole comma-separated string, trailing comma included, is
	 * passed unchanged as the single String argument of the write_irsend method looked up in
	 * initIrdaService.
	 */
	private void sendViaReflection(View v){

		String pattern;
		pattern = irPatterns.get(v.getId());

		if ((pattern != null) && hasIrSupport){
			try {
				// irdaService and irsendMethod are non-null here. On this path hasIrSupport equals
				// irsendMethod != null, and initIrdaService returns before the lookup when the
				// service is null.
				irsendMethod.invoke(irdaService, pattern);
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			} catch (InvocationTargetException e1) {
				e1.printStackTrace();
			}
		}else if(!hasIrSupport){
			Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
		}
		return;
	}

	/**
	 * Shows the ad only if it has finished loading; otherwise the back press leaves with no ad.
	 */
	private void showInterstitialAd(){

		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}


	/**
	 * Issues a fresh request into the same interstitialAd. onCreate calls this only after
	 * setAdUnitId, which the ads library needs before any load.
	 */
	final void loadInterstitialAd(){

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	
	private void showVideoAd(){
		
		if (videoAd.isLoaded()) {
			videoAd.show();
		}
	}

	/**
	 * Three cases: with IR support and adsRemoved 0 the interstitial is tried; without IR support
	 * the video ad is tried whatever adsRemoved holds; with IR support and ads removed nothing is
	 * shown. finish runs in every case.
	 */
	@Override
	public void onBackPressed (){
		super.onBackPressed();
		if (adsRemoved==0 && hasIrSupport){
			showInterstitialAd();
		}else if(!hasIrSupport){
			showVideoAd();
		}
		finish();
	}

	// converts a Pronto hex code into "frequency,duration,duration,..."
	protected String parsePattern (String importedPattern ){
		// Splits on single spaces, so the input must use exactly one space between its hex words.
		// The first word is dropped, the second gives the frequency, the next two are dropped, and
		// every remaining word becomes a duration.
		List<String> pattern = new ArrayList<String>(Arrays.asList(importedPattern.split(" ")));
		pattern.remove(0);
		// The frequency is 1000000 divided by the parsed word times 0.241246, truncated later by
		// intValue. For example, word 0064 is 100, 100 × 0.241246 = 24.1246, and 1000000 / 24.1246
		// ≈ 41451.46, stored as 41451. A word of 0000 divides a double by zero, giving Infinity,
		// which intValue turns into Integer.MAX_VALUE.
		Double frequency = 1000000 / (Integer.parseInt(pattern.remove(0),16) *0.241246);
		pattern.remove(0);
		pattern.remove(0);
		for(int i=0; i<pattern.size(); i++){
			// Raw counts are kept below API 19 on non-HTC devices, and on API 19 releases that
			// sort before 4.4.3. Any other device falls into the next branch, so each word is
			// converted by exactly one of the two. The release check compares strings, so both
			// "4.4.2" and "4.4" sort before "4.4.3".
			if((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)){
				pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i),16)));
			}else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
				// Counts are multiplied by 26: for example, 000A becomes 10 × 26 = 260, where the
				// branch above would leave it as 10.
				pattern.set(i, Integer.toString((Integer.parseInt(pattern.get(i),16))*26));
			}
		}
		
		// The frequency is inserted at the front only after the loop, so the loop's indexes cover
		// durations alone.
		pattern.add(0,Integer.toString(frequency.intValue()));
		Iterator<String> it = pattern.iterator();
		String finalPattern="";
		// Every item, the last included, is followed by a comma, so a non-empty result always ends
		// in ','. transmitIr relies on split dropping that trailing empty field.
		while(it.hasNext()){
			finalPattern+=it.next()+",";
		}
		return finalPattern;
	}
	
	/**
	 * Called from onCreate only on API 19 and above. irSend uses the same threshold, so consumerIr
	 * is set whenever transmitIr runs.
	 */
	@TargetApi(23)
	public void initConsumerIr() {
		consumerIr = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * Looks up the "irda" system service and a public write_irsend(String) method on its runtime
	 * class. If the service is null or the method is missing, irsendMethod stays null.
	 */
	public void initIrdaService(){
		irdaService = getSystemService("irda");
		if (irdaService == null) {
			return;
		}
		Class<?> irdaClass = irdaService.getClass();
		Class<?>[] paramString = new Class[1];
		paramString[0] = String.class;
		try {
			irsendMethod = irdaClass.getMethod("write_irsend", paramString);
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Chooses the send path by API level, using the same threshold of 19 that onCreate uses to
	 * pick which transmitter to set up, so the fields that path reads are ready.
	 */
	public void irSend(View v){
		if (Build.VERSION.SDK_INT >= 19) {
			transmitIr(v);
		}else{
			sendViaReflection(v);
		}
	}

	/**
	 * Order matters: the theme is applied before super.onCreate and setContentView so the inflated
	 * views use it. The IR table and transmitter are set up last, and hasIrSupport holds its final
	 * value only after the closing block.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		SharedPreferences selectTheme = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
		// A missing key counts as themeBlack. A stored value that matches none of the four leaves
		// the manifest theme in place.
		if(selectTheme.getString("selected_theme", "themeBlack").equals("themeChoco")){
			setTheme(R.style.ChocoTheme);
		}else if(selectTheme.getString("selected_theme", "themeBlack").equals("themeGray")){
			setTheme(R.style.GrayTheme);
		}else if(selectTheme.getString("selected_theme", "themeBlack").equals("themePink")){
			setTheme(R.style.PinkTheme);
		}else if(selectTheme.getString("selected_theme", "themeBlack").equals("themeBlack")){
			setTheme(R.style.BlackTheme);
		}			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_remote);
		blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
		chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
		greyAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
		pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);
		hasIrSupport = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		
		SharedPreferences removeAds = getSharedPreferences("noAds_KEY_SP", 0);
		// Any nonzero stored value counts as ads removed, and a missing key reads as 0.
		adsRemoved = removeAds.getInt("noAds_KEY", 0);
		// The video ad is loaded even when adsRemoved is nonzero, because onBackPressed may show
		// it on devices without IR whatever that flag holds.
		videoAd = new com.google.android.gms.ads.InterstitialAd(this);
		videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		videoAd.loadAd(adRequest);
		videoAd.setAdListener(new SharpTvAdListener(this));		
		

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		loadInterstitialAd();
		interstitialAd.setAdListener(new SharpTvBackupAdListener(this));

		// The same preference is read again. A theme value matching none of the four leaves all
		// four ad views visible and none of them loaded.
		if(selectTheme.getString("selected_theme", "themeBlack").equals("themeChoco")){
			blackAdView.setVisibility(View.GONE);
			greyAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", chocoAdView.getAdUnitId());
			Log.d("sizeAD", String.valueOf(chocoAdView.getAdSize()));
			AdRequest adRequest2 = new AdRequest.Builder()
			.build();
			chocoAdView.loadAd(adRequest2);	
		}else if(selectTheme.getString("selected_theme", "themeBlack").equals("themeGray")){
			blackAdView.setVisibility(View.GONE);
			chocoAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", greyAdView.getAdUnitId());
			Log.d("sizeAD", String.valueOf(greyAdView.getAdSize()));
			AdRequest adRequest2 = new AdRequest.Builder()
			.build();
			greyAdView.loadAd(adRequest2);
		}else if(selectTheme.getString("selected_theme", "themeBlack").equals("themePink")){
			blackAdView.setVisibility(View.GONE);
			greyAdView.setVisibility(View.GONE);
			chocoAdView.setVisibility(View.GONE);
			Log.d("AdID", pinkAdView.getAdUnitId());
			Log.d("sizeAD", String.valueOf(pinkAdView.getAdSize()));
			AdRequest adRequest2 = new AdRequest.Builder()
			.build();
			pinkAdView.loadAd(adRequest2);
		}else if(selectTheme.getString("selected_theme", "themeBlack").equals("themeBlack"))	{
			chocoAdView.setVisibility(View.GONE);
			greyAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", blackAdView.getAdUnitId());
			Log.d("sizeAD", String.valueOf(blackAdView.getAdSize()));
			AdRequest adRequest2 = new AdRequest.Builder()
			.build();
			blackAdView.loadAd(adRequest2);
		}

		// Each entry is converted once here, so parsePattern's device checks fix the duration
		// units for the life of the activity. Button ids missing from this table are ignored by
		// both senders unless IR is unavailable.
		irPatterns = new SparseArray<String>();

		irPatterns.put(R.id.powerOnOff, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.mute, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.buttonAV, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button1, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button2, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button3, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button4, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button5, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button6, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button7, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button8, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button9, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.button0, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.index, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.Ch_list, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.volume_UP, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.Ok_Up, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.channel_UP, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.Ok_left, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.Ok, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.Ok_right, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.volume_DOWN, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.OK_Down, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.channel_DOWN, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.menu_full, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.red, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.green, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));		
		irPatterns.put(R.id.blue, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));
		irPatterns.put(R.id.yellow, parsePattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0679"));		
		
		// Runs after the table is built. Below API 19, hasIrSupport is replaced by whether
		// write_irsend was found, so a missing irda service disables sending and makes presses
		// show the toast.
		if (Build.VERSION.SDK_INT >= 19) {
			initConsumerIr();
		} else if (Build.VERSION.SDK_INT < 19) {
			initIrdaService();
			hasIrSupport = irsendMethod != null;
		}
	}

}

/*
 * Turns a fixed table of hex code strings into infrared transmissions, one per button view, inside
 * an Activity that also applies a saved theme and shows ads. onCreate picks the theme, sets the
 * hasIrEmitter flag, starts the ad loads and converts each code with parsePattern into a comma
 * string keyed by view id in codeMap. It then prepares one sending backend by API level:
 * ConsumerIrManager on API 19 and up, or below that a reflected write_irsend method on the "irda"
 * system service. irSend routes each request to the matching sender, so onCreate must have run
 * first. hasIrEmitter gates both senders and decides which ad onBackPressed tries to show.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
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
import java.util.Iterator;
import java.util.List;

public class Toshiba2011_12 extends Activity {
	/**
	 * Object returned by getSystemService("irda"); it is the receiver for irsendMethod and is set
	 * only by initIrda.
	 */
	Object irdaService;
	/**
	 * Reflected write_irsend(String) method; it stays null if the lookup fails, and onCreate then
	 * clears hasIrEmitter so sendWithIrda never invokes it.
	 */
	Method irsendMethod;
	/**
	 * Maps button view ids to strings from parsePattern: the frequency value first, then the
	 * timing values, each followed by a comma.
	 */
	SparseArray codeMap;
	ConsumerIrManager irManager;	
	/**
	 * Boxed flag unboxed by both senders and by onBackPressed, so onCreate must assign it before
	 * any of them run.
	 */
	Boolean hasIrEmitter;
	/**
	 * Only the ad view matching the selected theme gets an ad request; onCreate hides the other
	 * three.
	 */
	NativeExpressAdView blackAdView, grayAdView, pinkAdView, chocoAdView;
	/**
	 * Read from the noAds_KEY preference with default 0; zero lets onBackPressed show the
	 * interstitial.
	 */
	int noAdsPurchased;
	int adRequestCount=0;
	InterstitialAd interstitialAd;
	InterstitialAd videoAd;
	
	@TargetApi(23)
	private void sendWithConsumerIr(View v) {
		// A view id with no entry gives null; with an emitter present that case does nothing at
		// all, and the toast appears only when there is no emitter.
		String stringPattern = (String)codeMap.get(v.getId());
		if(stringPattern!= null && hasIrEmitter){
			// The stored string ends in a comma, but split drops trailing empty strings, so temp
			// holds exactly the frequency plus the timings and pattern gets all entries after the
			// first.
			String[] temp = stringPattern.split(",");
			int pattern[] = null;
			pattern = new int[temp.length-1];
			for(int i=0; i<pattern.length; i++) {
				pattern[i] = Integer.parseInt(temp[i+1]);
				Log.d("PATTERN",Integer.toString(pattern[i]));
			}			
			try {				
				// temp[0] becomes transmit's carrier frequency argument; transmit throws
				// IllegalArgumentException for input it rejects, which is caught here so a bad
				// code only prints a stack trace.
				irManager.transmit(Integer.parseInt(temp[0]), pattern);
				Log.d("FREQ", temp[0]);
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else if(!hasIrEmitter){
			Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
		} 
	}



	private void sendWithIrda(View v) {
		// Same lookup as the API 19 path, but the whole comma string, leading frequency included,
		// goes to the service in one call.
		String pattern = (String)codeMap.get(v.getId());
		if(pattern != null && hasIrEmitter){			
			try {
				// irsendMethod cannot be null here, because onCreate sets hasIrEmitter false
				// whenever the lookup failed; failures inside the service arrive wrapped as
				// InvocationTargetException.
				irsendMethod.invoke(irdaService, pattern);
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			} catch (InvocationTargetException e1) {
				e1.printStackTrace();
			}				
		} else if(!hasIrEmitter){
			Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
		}
	}
	private void showInterstitialAd() {
	    // If loading has not finished, nothing is shown and no retry is made.
	    if (interstitialAd.isLoaded()) {
	        interstitialAd.show();
	    }
	}
	/**
	 * Needs interstitialAd to be assigned first; onCreate creates it and sets its unit id before
	 * calling this.
	 */
	final void loadInterstitialAd() {
	    AdRequest adRequest =  new AdRequest.Builder().build();    
	    interstitialAd.loadAd(adRequest);
	}
	private void showVideoAd() {
	    if (videoAd.isLoaded()) {
	        videoAd.show();
	    }
	}	
	/**
	 * Splits on single spaces, then uses the tokens by position: token 0 is dropped, token 1 is a
	 * hex timer tick, tokens 2 and 3 are dropped, and the rest are hex timings. Fewer than four
	 * tokens makes remove throw IndexOutOfBoundsException, and a non-hex token makes parseInt
	 * throw NumberFormatException.
	 */
	protected String parsePattern(String raw) {
	    List parsed = new ArrayList(Arrays.asList(raw.split(" ")));
	    String timerTick;
	    parsed.remove(0);
	    timerTick = (String)parsed.remove(0);
	    // Example: "006b" is 107; 107 * 0.241246 ≈ 25.8133; 1000000 / 25.8133 ≈ 38739.7, which is
	    // truncated to 38739 at the insert below.
	    double tmr = 1000000/(Integer.parseInt(timerTick, 16)*.241246);
	    parsed.remove(0);
	    parsed.remove(0);
	    for (int i = 0; i < parsed.size(); i++) {
	        // Raw counts are kept below API 19 except on HTC, and on API 19 when the release
	        // string sorts before "4.4.3" (a string comparison, so "4.4.2" qualifies). All other
	        // devices get each count multiplied by 26, e.g. "0014" = 20 becomes 520.
	        if ((android.os.Build.VERSION.SDK_INT < 19 && !android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (android.os.Build.VERSION.SDK_INT == 19 && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
	            parsed.set(i, Integer.toString(Integer.parseInt((String)parsed.get(i),16)));
	        } else {
	            parsed.set(i, Integer.toString(Integer.parseInt((String)parsed.get(i),16)* 26));
	        }
	    }
	    // The frequency is inserted only after the loop, so the loop converts timings only. For
	    // the "0000 006b 0022 0002 015b 00b1 …" codes on the multiplied branch, the result starts
	    // "38739,9022,4602,".
	    parsed.add(0,Integer.toString((int) (tmr)));
	        String toRet = "";
	        // Every element is followed by a comma, including the last; the ConsumerIr sender's
	        // split ignores that trailing comma.
	        for (Iterator it = parsed.iterator(); it.hasNext();) {
	            toRet += (String)it.next() + ",";
		    }
	        return toRet;	   			
	}
	@TargetApi(23)
	public void initConsumerIr() {
		// Called only on API 19 and up; sendWithConsumerIr relies on irManager being set here.
		irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);			
	
	}
	public void initIrda() {
		// Assumes the service is non-null; onCreate calls this only when hasIrEmitter is true,
		// which below API 19 means this same lookup returned non-null.
		irdaService = getSystemService("irda");
		Class irda = irdaService.getClass();
		Class[] paramTypes = { String.class};
		try {
			// On NoSuchMethodException irsendMethod stays null, and onCreate turns that into
			// hasIrEmitter = false.
			irsendMethod = irda.getMethod("write_irsend", paramTypes);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}
	public void irSend(View v) {
		// Uses the same API 19 threshold that onCreate uses to pick a backend, so the sender
		// always matches the backend that was prepared.
		if(android.os.Build.VERSION.SDK_INT >= 19){		
			sendWithConsumerIr(v);
		} else {
			sendWithIrda(v);
		}		
	};
	@Override
    public void onBackPressed() {
        super.onBackPressed();
        // With an emitter and a purchase recorded, no ad is tried; without an emitter the video ad
        // is tried whatever noAdsPurchased holds.
        if(noAdsPurchased == 0 && hasIrEmitter){
        	showInterstitialAd();
        } else if(!hasIrEmitter){
        	showVideoAd();
        }
    	finish();
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			// The theme must be set before super.onCreate and setContentView so the inflated views
			// use it; a missing key counts as themeBlack, and any other unknown value leaves the
			// default theme untouched.
			SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
			if(prefs.getString("selected_theme", "themeBlack").equals("themeChoco")){
				setTheme(R.style.ChocoTheme);
				}
			else if(prefs.getString("selected_theme", "themeBlack").equals("themeGray")){
				setTheme(R.style.GrayTheme);
				}
			else if(prefs.getString("selected_theme", "themeBlack").equals("themePink")){
				setTheme(R.style.PinkTheme);
				}
			else if(prefs.getString("selected_theme", "themeBlack").equals("themeBlack")){
				setTheme(R.style.BlackTheme);
				}
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.poweronoff_seperate);
		
		// All four ad views come from the same layout; the theme block further down keeps one and
		// hides the rest.
		blackAdView = (NativeExpressAdView)findViewById(R.id.adView_black);
		chocoAdView = (NativeExpressAdView)findViewById(R.id.adView_choco);
		grayAdView = (NativeExpressAdView)findViewById(R.id.adView_grey);
		pinkAdView = (NativeExpressAdView)findViewById(R.id.adView_pink);
		hasIrEmitter = android.os.Build.VERSION.SDK_INT >= 19 ? getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir") : getSystemService("irda") != null;
		
		SharedPreferences prefs_noAds = getSharedPreferences("noAds_KEY_SP", 0); 
		// The preferences file name and key differ from the theme ones; a missing value reads as
		// 0, meaning no purchase.
		noAdsPurchased = prefs_noAds.getInt("noAds_KEY", 0);
			
	    videoAd = new InterstitialAd(this);
    	videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
     	AdRequest adRequest =  new AdRequest.Builder().build();
     	// The load starts before the listener is attached on the next line.
     	videoAd.loadAd(adRequest);
		videoAd.setAdListener(new ToshibaVideoAdListener(this));
	       
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // interstitialAd has to be created and given its unit id before this call, which is why it
        // comes after those two lines.
        loadInterstitialAd();
        interstitialAd.setAdListener(new ToshibaInterstitialAdListener(this));       
		
		// Same theme test as at the top; an unrecognised value matches no branch, so no ad view is
		// hidden or loaded.
		if(prefs.getString("selected_theme", "themeBlack").equals("themeChoco")){
			blackAdView.setVisibility(View.GONE);
			grayAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
			Log.d("AdID", chocoAdView.getAdUnitId());
	        Log.d("sizeAD", String.valueOf(chocoAdView.getAdSize()));
        	AdRequest adRequest1 =  new AdRequest.Builder().build();
    		chocoAdView.loadAd(adRequest1);
			}
		else if(prefs.getString("selected_theme", "themeBlack").equals("themeGray")){
			blackAdView.setVisibility(View.GONE);
			chocoAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
	        Log.d("AdID", grayAdView.getAdUnitId());
	        Log.d("sizeAD", String.valueOf(grayAdView.getAdSize()));		
        	AdRequest adRequest1 =  new AdRequest.Builder().build();
    		grayAdView.loadAd(adRequest1); 
			}
		else if(prefs.getString("selected_theme", "themeBlack").equals("themePink")){
			blackAdView.setVisibility(View.GONE);
			grayAdView.setVisibility(View.GONE);
			chocoAdView.setVisibility(View.GONE);
	        Log.d("AdID", pinkAdView.getAdUnitId());
	        Log.d("sizeAD", String.valueOf(pinkAdView.getAdSize()));		
        	AdRequest adRequest1 =  new AdRequest.Builder().build();
    		pinkAdView.loadAd(adRequest1);  
			}
		else if(prefs.getString("selected_theme", "themeBlack").equals("themeBlack")){
			chocoAdView.setVisibility(View.GONE);
			grayAdView.setVisibility(View.GONE);
			pinkAdView.setVisibility(View.GONE);
	        Log.d("AdID", blackAdView.getAdUnitId());
	        Log.d("sizeAD", String.valueOf(blackAdView.getAdSize()));		
        	AdRequest adRequest1 =  new AdRequest.Builder().build();
    		blackAdView.loadAd(adRequest1);
			}
		// Every code is converted once here, so sends only look up a ready string; irSend before
		// this point would fail on a null codeMap.
		codeMap = new SparseArray();
		codeMap.put(R.id.powerOn, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 001a 0012 0019 0013 0018 0016 0017 0014 0018 0013 0044 0013 0018 0015 0042 0014 0043 0014 0043 0014 0043 0013 0043 0015 0042 0014 0018 0014 0043 0014 001a 0012 0043 0016 0042 0013 0043 0015 0042 0014 0043 0014 0043 0016 0016 0014 0042 0014 0019 0015 0017 0014 0018 0014 0018 0014 001a 0012 0018 0014 0043 0015 061a 015b 0059 0014 0e93"));
		codeMap.put(R.id.powerOff, parsePattern("0000 006b 0022 0002 015b 00b1 0016 0016 0015 0019 0013 0018 0014 0017 0017 0016 0015 0017 0014 0043 0014 0017 0017 0040 0016 0040 0014 0044 0014 0044 0012 0044 0015 0043 0014 0018 0014 0043 0014 0043 0013 0043 0014 0043 0016 0041 0014 0043 0014 0043 0012 0044 0014 001a 0012 0018 0014 0019 0016 0016 0014 0018 0014 0018 0014 001a 0012 0018 0014 0043 0016 0619 015b 0059 0014 0e93"));
		codeMap.put(R.id.mute, parsePattern("0000 006b 0022 0002 015b 00b1 0015 0017 0014 0017 0015 0019 0013 0018 0014 0018 0017 0014 0015 0043 0014 0017 0017 0040 0014 0043 0015 0042 0015 0042 0014 0042 0016 0041 0016 0017 0014 0042 0015 0019 0013 0017 0016 0015 0018 0014 0015 0042 0015 0017 0016 0017 0014 0017 0015 0042 0015 0042 0015 0042 0014 0042 0016 0015 0015 0043 0016 0040 0015 0043 0015 061a 015b 0059 0015 0e92"));
		codeMap.put(R.id.buttonAV, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 001b 0011 0019 0013 0018 0016 0017 0015 0017 0013 0044 0013 0018 0015 0042 0014 0043 0014 0043 0014 0043 0013 0043 0015 0042 0014 0018 0014 0043 0014 0043 0014 0042 0014 0043 0016 0041 0014 0018 0014 0018 0014 0018 0015 0017 0014 0018 0014 001a 0012 0019 0013 0019 0013 0043 0014 0043 0014 0043 0014 0043 0016 0619 015b 0059 0014 0e93"));
		codeMap.put(R.id.button1, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 0018 0014 0019 0013 0018 0016 0017 0014 0018 0013 0044 0013 0018 0016 0041 0014 0043 0014 0043 0014 0043 0013 0043 0015 0042 0014 0018 0014 0043 0014 0043 0015 0017 0014 0018 0015 0017 0014 0018 0014 001a 0012 0019 0013 0018 0016 0016 0015 0042 0014 0043 0014 0043 0013 0043 0014 0043 0015 0042 0014 0043 0014 061b 015b 0059 0014 0e94"));
		codeMap.put(R.id.button2, parsePattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0018 0014 0017 0014 0018 0016 0016 0015 0042 0015 0016 0017 0040 0016 0041 0016 0041 0016 0041 0015 0041 0017 0040 0016 0017 0015 0041 0016 0018 0014 0041 0016 0016 0017 0015 0016 0016 0016 0016 0016 0018 0014 0016 0016 0041 0016 0018 0014 0041 0016 0041 0015 0041 0016 0041 0017 0040 0016 0041 0016 0619 015c 0058 0016 0e91"));
		codeMap.put(R.id.button3, parsePattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0018 0014 0016 0016 0017 0017 0015 0016 0041 0015 0016 0018 003f 0016 0041 0016 0041 0016 0041 0015 0042 0017 0040 0016 0016 0016 0041 0016 0041 0017 003f 0016 0017 0015 0018 0014 0017 0016 0016 0018 0014 0016 0016 0016 0016 0016 0018 0014 0041 0016 0041 0015 0041 0016 0041 0017 0040 0016 0041 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.button4, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0015 0019 0013 0018 0014 0017 0017 0016 0015 0017 0014 0044 0015 0016 0017 0040 0015 0043 0015 0041 0016 0041 0014 0042 0017 0041 0015 0017 0016 0040 0015 0018 0014 0016 0015 0043 0016 0015 0016 0016 0016 0018 0012 0018 0014 0017 0017 0040 0015 0041 0015 0017 0016 0041 0014 0042 0016 0042 0014 0044 0014 0043 0014 061c 015b 0059 0015 0e92"));
		codeMap.put(R.id.button5, parsePattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0016 0016 0018 0014 0017 0015 0017 0016 0016 0015 0042 0014 0017 0017 0040 0016 0041 0016 0041 0016 0041 0014 0042 0017 0040 0016 0016 0016 0041 0016 0041 0017 0015 0016 0041 0014 0019 0014 0017 0016 0016 0017 0015 0016 0016 0016 0018 0014 0041 0016 0016 0016 0041 0014 0042 0016 0041 0017 0040 0016 0041 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.button6, parsePattern("0000 006b 0022 0002 015b 00b1 0015 0016 0016 0016 0015 0018 0015 0016 0014 0018 0016 0016 0015 0042 0014 0017 0017 0040 0016 0041 0015 0042 0016 0041 0014 0041 0016 0042 0016 0016 0015 0041 0015 0019 0013 0043 0015 0042 0013 001b 0010 001b 0012 0018 0014 0018 0015 0017 0014 0043 0014 0018 0014 0018 0014 0043 0012 0044 0014 0043 0014 0043 0014 0044 0014 061b 015b 0059 0013 0e94"));
		codeMap.put(R.id.button7, parsePattern("0000 006b 0022 0002 015c 00b0 0014 0018 0016 0016 0016 0016 0015 0017 0015 0018 0014 0018 0014 0043 0014 0017 0015 0042 0017 0040 0014 0043 0015 0042 0014 0042 0015 0042 0015 0017 0015 0042 0015 0042 0015 0041 0015 0042 0015 0017 0017 0015 0017 0015 0017 0016 0015 0017 0016 0016 0016 0016 0016 0016 0014 0043 0016 0040 0015 0042 0015 0042 0015 0042 0015 061a 015b 0059 0015 0e92"));
		codeMap.put(R.id.button8, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0013 0019 0014 001a 0012 0019 0012 001a 0014 0018 0012 0045 0012 0019 0016 0041 0014 0043 0013 0044 0014 0043 0012 0044 0014 0043 0014 0018 0013 0044 0014 001a 0011 0019 0014 0018 0016 0041 0014 0018 0014 0018 0014 0019 0012 0019 0014 0043 0014 0043 0014 0043 0014 0018 0013 0043 0014 0043 0016 0041 0014 0043 0017 0618 015b 0059 0014 0e93"));
		codeMap.put(R.id.button9, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 0018 0014 001a 0012 0019 0013 0019 0015 0017 0013 0044 0014 0017 0017 0040 0014 0043 0015 0042 0015 0042 0014 0042 0016 0041 0014 0019 0014 0042 0014 0043 0016 0016 0015 0017 0016 0041 0014 0018 0015 0017 0015 0017 0017 0015 0016 0016 0015 0042 0016 0041 0014 0018 0014 0042 0015 0042 0016 0041 0016 0041 0016 0619 015c 0058 0014 0e93"));
		codeMap.put(R.id.button0, parsePattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0015 0016 0016 0015 0017 0015 0018 0014 0018 0014 0043 0015 0016 0016 0041 0017 0040 0015 0042 0015 0042 0014 0042 0015 0042 0016 0016 0015 0042 0016 0016 0016 0016 0016 0016 0016 0016 0015 0019 0013 0017 0015 0017 0015 001a 0012 0042 0015 0042 0015 0042 0016 0041 0014 0042 0015 0042 0015 0042 0015 0042 0016 0619 015b 0059 0015 0e92"));
		codeMap.put(R.id.index, parsePattern("0000 006c 0022 0002 0157 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05f0 0157 0055 0016 0e52"));
		codeMap.put(R.id.volume_UP, parsePattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0018 0014 0017 0015 0016 0018 0015 0015 0017 0014 0043 0015 0016 0018 003f 0016 0041 0016 0041 0016 0041 0014 0042 0017 0040 0016 0016 0016 0041 0016 0017 0014 0042 0016 0016 0016 0041 0014 0042 0016 0016 0016 0018 0014 0017 0014 0042 0016 0018 0013 0042 0016 0016 0016 0019 0012 0042 0017 0041 0016 0041 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.Ok_Up, parsePattern("0000 006b 0022 0002 015d 00af 0017 0015 0016 0016 0017 0015 0016 0016 0016 0017 0014 0018 0015 0042 0016 0015 0017 0040 0017 0040 0016 0041 0016 0041 0014 0042 0016 0041 0016 0016 0016 0041 0016 0016 0017 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0018 0014 0016 0041 0014 0042 0016 0041 0016 0041 0016 0041 0015 0017 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.channel_UP, parsePattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0017 0015 0017 0014 0018 0016 0016 0015 0042 0014 0017 0017 0040 0016 0041 0016 0041 0016 0041 0015 0041 0017 0040 0016 0017 0014 0042 0016 0041 0017 003f 0016 0017 0015 0041 0017 0040 0016 0016 0016 0016 0018 0014 0016 0016 0016 0016 0016 0041 0017 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 0619 015d 0057 0016 0e92"));
		// Its third and fourth tokens differ from the other codes, but parsePattern discards both,
		// so only the second token and the timings affect the result.
		codeMap.put(R.id.Ok_left, parsePattern("0000 006d 0000 0022 0158 00ac 0015 0016 0015 0016 0014 0017 0015 0016 0015 0016 0014 0017 0015 0042 0014 0017 0015 0042 0014 0042 0016 0040 0016 0041 0014 0042 0016 0040 0016 0015 0016 0040 0016 0041 0014 0042 0015 0016 0014 0017 0015 0016 0015 0016 0014 0017 0015 0042 0014 0017 0015 0016 0016 0040 0016 0041 0015 0041 0016 0040 0016 0041 0014 0017 0015 05f4"));
		codeMap.put(R.id.Ok, parsePattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0018 0014 0017 0015 0016 0018 0015 0016 0016 0015 0042 0014 0016 0018 003f 0016 0041 0016 0041 0016 0041 0015 0041 0017 0040 0016 0016 0016 0041 0016 0041 0017 0015 0016 0016 0016 0041 0014 0018 0016 0016 0017 0015 0016 0041 0015 0017 0016 0040 0016 0041 0016 0016 0016 0041 0018 003f 0016 0041 0014 0018 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.Ok_right, parsePattern("0000 006c 0022 0002 015a 00ae 0015 0017 0014 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0042 0015 0017 0015 0042 0015 0042 0014 0042 0015 0042 0015 0042 0014 0043 0015 0017 0014 0043 0015 0017 0014 0043 0015 0017 0013 0018 0014 0018 0015 0017 0013 0018 0014 0043 0013 0044 0014 0018 0013 0044 0014 0042 0014 0043 0013 0044 0014 0043 0014 0018 0014 0604 015a 0058 0014 0e78"));
		codeMap.put(R.id.volume_DOWN, parsePattern("0000 006b 0022 0002 015b 00b1 0014 0018 0016 0016 0015 0017 0014 0018 0014 001b 0011 0019 0013 0044 0013 001a 0012 0043 0014 0043 0014 0043 0014 0043 0015 0041 0014 0043 0014 0018 0015 0042 0015 0017 0015 0042 0015 0042 0016 0040 0015 0042 0014 0018 0015 0019 0013 0017 0014 0043 0015 0017 0014 0019 0014 0017 0015 0017 0016 0041 0015 0042 0015 0042 0014 061b 015c 0058 0017 0e90"));
		codeMap.put(R.id.OK_Down, parsePattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0017 0014 0018 0014 0018 0016 0016 0014 0043 0015 0016 0018 003f 0016 0041 0016 0041 0016 0041 0014 0042 0017 0040 0016 0016 0016 0041 0016 0041 0017 003f 0016 0017 0015 0018 0014 0017 0016 0016 0017 0015 0016 0041 0014 0018 0017 0015 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0015 0017 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.channel_DOWN, parsePattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0016 0016 0017 0014 0018 0015 0017 0017 0015 0014 0043 0014 0017 0017 0040 0016 0041 0016 0041 0016 0041 0015 0041 0018 003f 0016 0017 0015 0041 0016 0041 0017 003f 0016 0041 0016 0041 0016 0041 0017 0015 0016 0016 0016 0018 0014 0017 0015 0016 0018 0014 0017 0015 0016 0016 0016 0041 0017 0040 0016 0041 0016 0619 015d 0057 0016 0e91"));
		codeMap.put(R.id.menu_full, parsePattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0016 0016 0016 0015 0017 0016 0017 0015 0017 0014 0043 0015 0016 0016 0041 0018 003f 0016 0041 0016 0041 0015 0041 0016 0041 0016 0016 0016 0041 0017 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0018 0014 0019 0012 0042 0016 0041 0016 0041 0017 0041 0014 0042 0016 0041 0016 0041 0016 0041 0015 0017 0016 0619 015c 0058 0016 0e91"));
		codeMap.put(R.id.red, parsePattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));
		codeMap.put(R.id.green, parsePattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));
		codeMap.put(R.id.blue, parsePattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));
		codeMap.put(R.id.yellow, parsePattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));		
		if(android.os.Build.VERSION.SDK_INT >= 19){
			initConsumerIr();
		}else if(android.os.Build.VERSION.SDK_INT < 19 && hasIrEmitter == true) {
			initIrda();
			// Below API 19 sending is allowed only if write_irsend was actually found; otherwise
			// button presses show the no-emitter toast.
			hasIrEmitter = irsendMethod != null;
		}
	}
}

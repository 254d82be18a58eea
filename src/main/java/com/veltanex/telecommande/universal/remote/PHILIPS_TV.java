/*
 * Acts as an infrared remote for a TV. onCreate picks a theme and the matching ad banner from
 * shared preferences. It then builds a table that maps button view ids to comma-separated IR
 * patterns through parsePattern, and prepares one of two transmit paths by API level:
 * ConsumerIrManager on API 19 and up, or a reflectively found write_irsend method on the "irda"
 * service below that. irSend takes the pressed view, looks up its pattern and sends it by the path
 * onCreate prepared, or shows a toast when no emitter was found. A back press may show an
 * interstitial or a video ad before the activity finishes.
 */
package com.veltanex.telecommande.universal.remote;

import android.annotation.TargetApi;
import android.app.Activity;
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

public class PHILIPS_TV extends Activity {

    /**
     * Set only by initConsumerIr, which onCreate calls on API 19 and above; transmitIr is its only
     * reader.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button view id to the comma-separated decimal string from parsePattern; filled once
     * at the end of onCreate and read by both transmit methods, which cast entries back to String.
     */
    SparseArray patterns;
    /**
     * Instance of the "irda" system service, set by initIrda below API 19 and used as the receiver
     * when writeIrSendMethod is invoked.
     */
    Object irdaService;
    /**
     * Reflective handle to write_irsend(String); stays null if the lookup fails, and onCreate then
     * sets hasIrEmitter to false.
     */
    Method writeIrSendMethod;
    /**
     * Boxed flag assigned in onCreate before any reader runs; the transmit methods and
     * onBackPressed unbox it, so it must not be read before onCreate sets it.
     */
    Boolean hasIrEmitter;
    int pendingCount = 0;
    NativeExpressAdView blackAdView, chocoAdView, greyAdView, pinkAdView;
    /**
     * Read from "noAds_KEY" with default 0; onBackPressed shows the interstitial only while it is
     * 0.
     */
    int noAdsState;
    /**
     * Shown on back press when the no-ads flag is 0 and an emitter is present.
     */
    InterstitialAd interstitialAd;
    /**
     * Shown on back press when no emitter is present, whatever the no-ads flag holds.
     */
    InterstitialAd videoAd;

    /**
     * Sends the pressed button's pattern through ConsumerIrManager: field 0 is the carrier
     * frequency and the rest are timing values, so a stored "41451,416,416," splits into 3 fields
     * (String.split drops the trailing empty one), giving frequency 41451 and an int array of
     * length 2.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View view) {
        String sequence = (String) patterns.get(view.getId());
        // If an emitter exists but the view has no pattern, nothing happens; the toast only
        // appears when there is no emitter.
        if (sequence != null && hasIrEmitter) {
            String[] split = sequence.split(",");
            int[] irSequence = new int[split.length - 1];
            for (int i = 0; i < irSequence.length; i++) {
                // Indices are shifted by one because field 0 holds the frequency; parsePattern
                // only writes decimal integers, so these parses see plain digits.
                irSequence[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", Integer.toString(irSequence[i]));
            }
            try{
                // A NumberFormatException from parsing field 0 is an IllegalArgumentException, so
                // the catch below also takes it and only prints it.
                consumerIrManager.transmit(Integer.parseInt(split[0]), irSequence);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }else if(!hasIrEmitter){
            Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 the stored string, trailing comma included, is passed unchanged to write_irsend
     * on the irda service; any reflection failure, including an exception thrown inside the call
     * and wrapped in InvocationTargetException, is printed and the press is dropped.
     */
    private void transmitIrReflective(View view) {
        String pattern = (String) patterns.get(view.getId());
        if (pattern != null && hasIrEmitter) {
            try {
                writeIrSendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }else if(!hasIrEmitter){
            // Reached when there is no emitter; this includes below API 19 after the write_irsend
            // lookup failed, because onCreate clears hasIrEmitter in that case.
            Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows nothing if loading has not finished; onCreate starts the load, so a back press right
     * after opening may show no ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    // Invoke loadInterstitial() from the onCreate() method.
    final void loadInterstitial() {
        // Load the ad.

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // interstitialAd must already exist with its ad unit id set, which onCreate does just
        // before calling this.
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Uses the same loaded check as showInterstitial, for the video ad that onCreate requests.
     */
    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Converts a space-separated hex code into the comma-separated decimal form that the transmit
     * methods split. Token 0 is dropped, token 1 becomes the frequency, tokens 2 and 3 are
     * dropped, and each remaining token is converted from hex. The result always ends with a
     * comma. Input with fewer than four tokens makes one of the removes throw.
     */
    protected String parsePattern(final String irPattern) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove and add calls below would throw UnsupportedOperationException on it.
        List<String> split = new ArrayList<>(Arrays.asList(irPattern.split(" ")));

        // remove the first item from the list
        split.remove(0);
        // calculating frequency:
        // get the next item and parse it as an hex string
        int frequency = Integer.parseInt(split.remove(0), 16);
        // remove the following two items from the list
        split.remove(0);
        // After these removes, index 0 is the first timing token, so the loop below converts only
        // timing values.
        split.remove(0);
        // convert the remaining hex items, depending on the platform
        for (int i = 0; i < split.size(); i++) {
            // Taken below API 19 on non-HTC devices, or on API 19 when the release string sorts
            // before "4.4.3" (a string comparison, so "4.4.2" qualifies); here a value keeps its
            // hex count in decimal, so "0010" becomes "16".
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                split.set(i, Integer.toString((Integer.parseInt(split.get(i), 16) )));

            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Every case not taken above lands here, including API 19 from release 4.4.3 up,
                // any later API, and HTC below 19: "0010" becomes 16 × 26 = 416.
                split.set(i, Integer.toString((Integer.parseInt(split.get(i), 16)) * 26));
            }

        }

        // Insert the carrier frequency at the beginning of the list
        split.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
        // The frequency inserted just above is 1000000 / (frequency × 0.241246) truncated to int,
        // so token "0064" (100) gives 1000000 / 24.1246 ≈ 41451.46, stored as "41451"; a zero
        // token makes the double division infinite, and the cast yields Integer.MAX_VALUE.
        String newPattern = "";

        // A comma follows every value, so the result ends in a comma, which String.split in
        // transmitIr discards.
        for (String msg : split) {
            newPattern += msg + ",";
        }
        return newPattern;
    }

    /**
     * Only called on API 19 and above, where CONSUMER_IR_SERVICE exists.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * The caller must make sure the "irda" service exists, because getClass on a null result would
     * throw; onCreate only calls this when the service was found.
     */
    public void initIrda() {
        irdaService = getSystemService("irda");

        Class<?> irdaClass = irdaService.getClass();

        Class<?>[] writeIrSendParameters = new Class<?>[1];
        writeIrSendParameters[0] = String.class;

        try {

            // Looks up a public method named write_irsend that takes one String, on the service's
            // runtime class; if it is absent, the field stays null.
            writeIrSendMethod = irdaClass.getMethod("write_irsend", writeIrSendParameters);

        } catch (NoSuchMethodException e) {

            e.printStackTrace();

        }
    }

    /**
     * Entry point for a button press. The API 19 split matches the one in onCreate, so each path
     * finds the object prepared for that level, or below 19 without an emitter only shows the
     * toast.
     */
    public void irSend(View view) {
        if(android.os.Build.VERSION.SDK_INT >= 19 ) {
            transmitIr(view);
        } else {
            transmitIrReflective(view);
        }
    }

    /**
     * super.onBackPressed runs first, then an ad may be shown, then finish() is called. With the
     * no-ads flag set and an emitter present, neither ad is shown.
     */
    @Override
    public void onBackPressed() {
        // call the superclass onBackPressed() method and finish() the activity
        super.onBackPressed();
        if (noAdsState == 0 && hasIrEmitter) {
            showInterstitial();
        }else {
            if(!hasIrEmitter){
                showVideoAd();
            }
        }
        finish();
    }

    /**
     * Order matters here. The theme is applied before super.onCreate and setContentView so the
     * layout inflates with it, the ad views are looked up after setContentView, and hasIrEmitter
     * is set before the IR setup at the end reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences pref2 = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // Each branch rereads "selected_theme" with default "themeBlack". A stored value that
        // matches none of the four names sets no theme here and, further down, hides no ad view
        // and loads none.
        if (pref2.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);}
        else {
            if (pref2.getString("selected_theme", "themeBlack").equals("themeGray")) {
                setTheme(R.style.GrayTheme);}

            else {
                if (pref2.getString("selected_theme", "themeBlack").equals("themePink")) {
                    setTheme(R.style.PinkTheme);}

                else {
                    if (pref2.getString("selected_theme", "themeBlack").equals("themeBlack")) {
                        setTheme(R.style.BlackTheme);}}}}

        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
        chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
        greyAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
        pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);
        // On API 19 and above this is the consumer IR feature flag; below that it only checks
        // whether the "irda" service exists, and the IR setup at the end of onCreate may clear it.
        hasIrEmitter = Build.VERSION.SDK_INT >= 19
                ? getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
                : getSystemService("irda") != null;
        // A separate preferences file from the theme one; a missing key reads as 0, which lets
        // onBackPressed show the interstitial.
        SharedPreferences prefs2 = getSharedPreferences("noAds_KEY_SP",0);
        noAdsState = prefs2.getInt("noAds_KEY", 0);
        // The video ad's load is requested right away, and its listener is attached after loadAd.
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        videoAd.loadAd(adRequest3);
        videoAd.setAdListener(new PhilipsAdLoadListener(this));
        // The ad unit id is set before loadInterstitial, which only builds a request and loads it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Load the first ad.
        loadInterstitial();

        // Prepare an Interstitial Ad Listener
        interstitialAd.setAdListener(new PhilipsAdDismissListener(this));
        SharedPreferences pref = pref2;
        // pref is the same object as pref2 and uses the same four-way match as the theme chain, so
        // the banner kept matches the applied theme; the other three views become GONE and only
        // the kept one gets an ad request.
        if (pref.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            //Use Choco AdView
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            // Logs the chosen view's unit id and size; the same pair of logs appears in each
            // branch for its own view.
            Log.d("AdID", chocoAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(chocoAdView.getAdSize()));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            chocoAdView.loadAd(adRequest);
        } else {
            if (pref.getString("selected_theme", "themeBlack").equals("themeGray")) {
                //Use Grey AdView
                blackAdView.setVisibility(View.GONE);
                chocoAdView.setVisibility(View.GONE);
                pinkAdView.setVisibility(View.GONE);
                Log.d("AdID", greyAdView.getAdUnitId());
                Log.d("sizeAD", String.valueOf(greyAdView.getAdSize()));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                greyAdView.loadAd(adRequest);
            } else {
                if (pref.getString("selected_theme", "themeBlack").equals("themePink")) {
                    //Use Pink AdView
                    blackAdView.setVisibility(View.GONE);
                    greyAdView.setVisibility(View.GONE);
                    chocoAdView.setVisibility(View.GONE);
                    Log.d("AdID", pinkAdView.getAdUnitId());
                    Log.d("sizeAD", String.valueOf(pinkAdView.getAdSize()));
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();

                    pinkAdView.loadAd(adRequest);
                } else {
                    if (pref.getString("selected_theme", "themeBlack").equals("themeBlack")) {
                        //Use Black AdView
                        chocoAdView.setVisibility(View.GONE);
                        greyAdView.setVisibility(View.GONE);
                        pinkAdView.setVisibility(View.GONE);
                        Log.d("AdID", blackAdView.getAdUnitId());
                        Log.d("sizeAD", String.valueOf(blackAdView.getAdSize()));
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();

                        blackAdView.loadAd(adRequest);
                    }
                }
            }
        }
        // A raw SparseArray holding Strings, keyed by layout view ids so that the transmit methods
        // can look up a pattern by the pressed view's id.
        patterns = new SparseArray();
        String rawIRString;
        // Each code is converted once here, so a press only splits and parses decimal values.
        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 001f 0021 0ca5 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 001f 0021 0693";
        // A button with no entry in this table gets null in the transmit methods and sends
        // nothing.
        patterns.put(R.id.powerOnOff, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 003e 0021 0c85 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 003e 0021 0c85 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 003e 0021 0c97 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 003e 0021 0c85 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 003e 0021 0674";
        patterns.put(R.id.mute, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 001f 0021 0ca5 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 001f 0021 0ca6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 001f 0021 067f";
        patterns.put(R.id.buttonAV, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0041 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 0662";
        patterns.put(R.id.button1, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 0ca5 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 0cb7 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 0694";
        patterns.put(R.id.button2, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0027 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 0c84 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 0184";
        patterns.put(R.id.button3, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 0cb7 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 0ca5 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 0681";
        patterns.put(R.id.button4, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 0674";
        patterns.put(R.id.button5, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0024 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0041 01a3";
        patterns.put(R.id.button6, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0041 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0021 0c85 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0021 0c84 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0021 0c97 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0021 0c84 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0021 0676";
        patterns.put(R.id.button7, parsePattern(rawIRString));

        rawIRString = "0000 0074 0018 000c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 0ca4 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 0cb6 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 0ca4";
        patterns.put(R.id.button8, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 003e 0021 0c98 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 003e 0021 0661";
        patterns.put(R.id.button9, parsePattern(rawIRString));

        rawIRString = "0000 0074 001a 000d 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 0ca4 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 0ca4 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 0cb6";
        patterns.put(R.id.button0, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0021 001f 0021 0c85 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0021 001f 0021 0c97 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0021 001f 0021 0c85 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0021 001f 0021 0c84 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0021 001f 0021 0673";
        patterns.put(R.id.index, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0037 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0041 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0041 0cb7 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0041 0ca6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0041 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0041 0692";
        patterns.put(R.id.Ch_list, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 0cb7 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 0ca5 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 0681";
        patterns.put(R.id.volume_UP, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 0ca5 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 001f 0021 0680";
        patterns.put(R.id.Ok_Up, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 001f 0021 0cb7 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 001f 0021 0ca4 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 001f 0021 0ca4 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 001f 0021 0cb6 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 001f 0021 0681";
        patterns.put(R.id.channel_UP, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 001f 0021 003e 0021 0662";
        patterns.put(R.id.channel_DOWN, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 001f 0021 001f 0021 003e 0021 0675";
        patterns.put(R.id.volume_DOWN, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 003c 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 003e 0021 0c97 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 003e 0021 0c85 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 003e 0021 0c84 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0021 001f 0021 001f 0041 003e 0021 0674";
        patterns.put(R.id.OK_Down, parsePattern(rawIRString));

        rawIRString = "0000 0073 0000 000b 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0cbf";
        patterns.put(R.id.Ok, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0037 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0041 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0041 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0041 001f 0021 0ca4 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0041 001f 0021 0cb6 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0041 001f 0021 0681";
        patterns.put(R.id.Ok_left, parsePattern(rawIRString));

        rawIRString = "0000 0074 0016 000b 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0041 003e 0021 001f 0021 0c84 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0041 003e 0021 001f 0021 0c97 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0041 003e 0021 001f 0021 0c84";
        patterns.put(R.id.Ok_right, parsePattern(rawIRString));

        rawIRString = "0000 0074 0000 0037 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0041 0ca4 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0041 0cb6 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0041 0cb6 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0041 0ca5 0021 001f 0021 001f 0041 001f 0021 001f 0021 001f 0021 001f 0021 003e 0041 003e 0021 001f 0021 001f 0041 0680";
        // This is the last entry; any button id not put here falls under the null case above.
        patterns.put(R.id.menu_full, parsePattern(rawIRString));


        // IR setup runs last, after hasIrEmitter and the pattern table are ready.
        if (android.os.Build.VERSION.SDK_INT >= 19 ) {
            initConsumerIr();
        } else if(android.os.Build.VERSION.SDK_INT < 19 && hasIrEmitter) {
            // Below API 19, hasIrEmitter being true means the irda service was non-null, which
            // initIrda relies on.
            initIrda();
            // Clearing the flag when reflection failed sends later presses to the toast, so the
            // null Method is never invoked.
            hasIrEmitter = writeIrSendMethod != null;
        }
    }
}

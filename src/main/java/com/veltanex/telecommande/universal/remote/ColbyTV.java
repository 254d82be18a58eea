/*
 * Runs a TV infrared remote screen. onCreate applies the saved theme, shows and loads the one
 * native ad view matching it, and sets up a video ad and an interstitial ad. It then fills
 * irPatterns, mapping each button's view id to a comma-separated string that buildPattern makes
 * from a hex code string. Last, it picks the IR back end for the API level: ConsumerIrManager on
 * 19 and up, or the reflected irda write_irsend method below that. irSend, transmitIrPattern and
 * sendIrViaReflection all read hasIrEmitter, irPatterns and the back-end fields, so they depend on
 * onCreate having finished, and onBackPressed uses the same flag to choose which ad to show before
 * closing.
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

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.AdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ColbyTV extends Activity {

    /**
     * Read from "noAds_KEY", default 0. Only 0 lets onBackPressed show the interstitial; any other
     * value suppresses it, but not the video ad shown on devices without an emitter.
     */
    int noAdsFlag;
    int counter = 0;
    com.google.android.gms.ads.InterstitialAd videoAd;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Assigned only by initConsumerIr on API 19 and up, and otherwise stays null;
     * transmitIrPattern is only reached at that level.
     */
    ConsumerIrManager consumerIrManager; /** Access the Consumer Ir Manager Service */
    Object irService; /** IR service accessed through reflection */
    /**
     * Stays null if write_irsend cannot be resolved, and onCreate then turns that null into
     * hasIrEmitter = false.
     */
    Method irsendMethod;
    /**
     * Keys are view ids and values are buildPattern output: the frequency first, then the
     * durations, each followed by a comma.
     */
    SparseArray irPatterns;
    /**
     * Boxed and compared with == true / == false, which unboxes it, so it must be set in onCreate
     * before any send or back press. It starts as the FEATURE_CONSUMER_IR check and below API 19
     * may be replaced by whether write_irsend resolved.
     */
    Boolean hasIrEmitter;
    /**
     * Only the view matching the saved theme stays visible and gets an ad request; onCreate hides
     * the other three.
     */
    NativeExpressAdView blackAdView;    NativeExpressAdView chocoAdView;    NativeExpressAdView greyAdView;    NativeExpressAdView pinkAdView;

    /**
     * Sends the pattern for the pressed view through ConsumerIrManager. If there is no emitter it
     * shows the toast string. If the id has no pattern but an emitter exists, neither branch runs
     * and the press gives no feedback.
     */
    @TargetApi(23)
    private void transmitIrPattern(View v) {

        String irPattern = (String) this.irPatterns.get(v.getId());
        if (irPattern != null && hasIrEmitter == true) {

            // String.split drops trailing empty strings, so the trailing comma buildPattern adds
            // makes no empty element. Index 0 is the frequency and the rest are durations, which
            // is why the array is one shorter. Example: "38028,546,572," gives frequency 38028 and
            // pattern [546, 572].
            String[] irArray = irPattern.split(",");
            int[] transmitPattern;
            transmitPattern = new int[irArray.length - 1];

            for (int i = 0; i < transmitPattern.length; i++) {
                // This parseInt is outside the try, so a non-numeric duration throws out of the
                // method instead of being caught.
                transmitPattern[i] = Integer.parseInt(irArray[i + 1]);
                Log.d("PATTERN", Integer.toString(transmitPattern[i]));
            }
            //Transmit IR on the Consumer Ir Manager
            try {
                // NumberFormatException extends IllegalArgumentException, so a bad frequency
                // string is caught here along with any IllegalArgumentException from transmit;
                // both are only printed.
                consumerIrManager.transmit(Integer.parseInt(irArray[0]), transmitPattern);
                Log.d("FREQ", irArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (hasIrEmitter == false) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The pre-API-19 path. It passes the whole buildPattern string unchanged, with the frequency
     * at its head and the trailing comma, as the single String argument of write_irsend on
     * irService. It depends on initIrda having set both irService and irsendMethod.
     */
    private void sendIrViaReflection(View v) {
        String irPattern = (String) this.irPatterns.get(v.getId());
        if (irPattern != null && hasIrEmitter == true) {
            try {
                // Each failure is only printed. InvocationTargetException wraps whatever
                // write_irsend itself threw.
                irsendMethod.invoke(irService, irPattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (hasIrEmitter == false) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /** Check If Interstitial AD has loaded if yes, then show the AD */
    private void showInterstitialAd() {
        // If the ad has not finished loading, nothing is shown and no reload is requested here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    } /** Load the Interstitial Ad */

    /**
     * Called once from onCreate after setAdUnitId. It loads an AdRequest built with no builder
     * options set.
     */
    final void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest.Builder aRequest = new com.google.android.gms.ads.AdRequest.Builder();
        AdRequest adRequest = aRequest.build();
        interstitialAd.loadAd(adRequest);
    } /** Check If Video AD has loaded if yes, then show the AD */

    /**
     * Reached only from onBackPressed, and only when the device has no IR emitter.
     */
    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) this.getSystemService(android.content.Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up the "irda" system service and resolves its public write_irsend(String) method by
     * reflection. onCreate calls it only after checking that the service is non-null, since
     * getClass on a null service would throw.
     */
    public void initIrda() {
        this.irService = getSystemService("irda");
        Class<?> irdaClass = irService.getClass();
        Class<?>[] params = new Class<?>[1];
        params[0] = String.class;

        try {
            // On NoSuchMethodException irsendMethod keeps its previous value. In onCreate that is
            // null, which then sets hasIrEmitter to false.
            irsendMethod = irdaClass.getMethod("write_irsend", params);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a button press by API level: 19 and up use ConsumerIrManager, lower levels use
     * the reflected irda method. The pattern strings in irPatterns were already shaped for the
     * same level by buildPattern.
     */
    public void irSend(final View v) {
        if (Build.VERSION.SDK_INT >= 19)
            transmitIrPattern(v);
        else
            sendIrViaReflection(v);
    }

    @Override
    public void onBackPressed()
    {
        // The superclass handles the back press first. Then, with an emitter and noAdsFlag 0, the
        // interstitial is tried; with no emitter the video ad is tried. With an emitter and a
        // non-zero flag, no ad is shown.
        super.onBackPressed();
        if (noAdsFlag == 0 && hasIrEmitter == true)
            showInterstitialAd();
        else if (hasIrEmitter==false)
            showVideoAd(); finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme key defaults to "themeBlack" when nothing has been saved.
        SharedPreferences themePref = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);                    //Association with sharedPreferences for Selected Theme//
        // The theme is set before setContentView inflates the layout so the views take its styles.
        // A stored value matching none of the four names calls no setTheme and keeps the manifest
        // theme.
        if (themePref.getString("selected_theme", "themeBlack").equals("themeChoco"))
            setTheme(R.style.ChocoTheme);
        else if (themePref.getString("selected_theme", "themeBlack").equals("themeGray"))
            setTheme(R.style.GrayTheme);
        else if (themePref.getString("selected_theme", "themeBlack").equals("themePink"))
            setTheme(R.style.PinkTheme);
        else if (themePref.getString("selected_theme", "themeBlack").equals("themeBlack"))
            setTheme(R.style.BlackTheme);
        // Only after the theme is chosen is the activity created and the layout inflated, so the
        // findViewById calls below can find the four ad views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);
        blackAdView = (NativeExpressAdView)findViewById(R.id.adView_black);
        chocoAdView = (NativeExpressAdView)findViewById(R.id.adView_choco);
        greyAdView = (NativeExpressAdView)findViewById(R.id.adView_grey);
        pinkAdView = (NativeExpressAdView)findViewById(R.id.adView_pink);

        // This first value can be replaced below API 19 once the irda lookup runs at the end of
        // onCreate.
        hasIrEmitter = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);    /** Check If phone has Emitter */
        // Use a Shared Preference to determine whether the interstitial is shown
        SharedPreferences prefsDONATION = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // A missing key reads as 0, which allows ads.
        noAdsFlag = prefsDONATION.getInt("noAds_KEY", 0);
        videoAd = new com.google.android.gms.ads.InterstitialAd(this);                                        /** Setup the Video Ad in OnCreate */
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));      /** Get the Video Ad Unit ID from strings.xml */
        com.google.android.gms.ads.AdRequest.Builder videoAdRequest = new com.google.android.gms.ads.AdRequest.Builder();
        // The video ad starts loading here, before its listener is attached on the next line.
        AdRequest videoAdReq = videoAdRequest.build();        videoAd.loadAd(videoAdReq);
        videoAd.setAdListener(new ColbyTvAdListener(this));
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // loadInterstitialAd needs interstitialAd created and its unit id set, which the two lines
        // above do.
        loadInterstitialAd();
        interstitialAd.setAdListener(new ColbyTvAdHandler(this));
//  Assign the Adview that pertains to the current theme and make the others invisible//
        if (themePref.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            // Each branch hides the three other ad views, logs the kept view's unit id and size,
            // and loads it. A theme value matching no branch hides none of them and loads none.
            blackAdView.setVisibility(View.GONE);            greyAdView.setVisibility(View.GONE);            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID",chocoAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(chocoAdView.getAdSize()));
            AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
            chocoAdView.loadAd(adRequest2);
        }
        else if (themePref.getString("selected_theme", "themeBlack").equals("themeGray")) {
            blackAdView.setVisibility(View.GONE);            chocoAdView.setVisibility(View.GONE);            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID",greyAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(greyAdView.getAdSize()));
            AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
            greyAdView.loadAd(adRequest2);
        }
        else if (themePref.getString("selected_theme", "themeBlack").equals("themePink")) {
            blackAdView.setVisibility(View.GONE);            greyAdView.setVisibility(View.GONE);            chocoAdView.setVisibility(View.GONE);
            Log.d("AdID",pinkAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(pinkAdView.getAdSize()));
            AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
            pinkAdView.loadAd(adRequest2);
        }
        else if (themePref.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            chocoAdView.setVisibility(View.GONE);            greyAdView.setVisibility(View.GONE);            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID",blackAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(blackAdView.getAdSize()));
            AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
            blackAdView.loadAd(adRequest2);
        }
        // A raw SparseArray keyed by view id; transmitIrPattern and sendIrViaReflection cast the
        // values back to String.
        this.irPatterns = new SparseArray();
// IR Patterns
        irPatterns.put(R.id.powerOnOff, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // Each entry is converted once here by buildPattern, whose output depends on the SDK level
        // and manufacturer. The stored strings are therefore only valid for the device they were
        // built on. Every code here has the same four header tokens.
        irPatterns.put(R.id.mute, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.buttonAV, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button1, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button2, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button3, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button4, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button5, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button6, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button7, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button8, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button9, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button0, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.index, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ch_list, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.volume_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.channel_UP, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.channel_DOWN, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.menu_full, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_left, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_right, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_Up, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.OK_Down, buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        //ConsumerIrManager needs API 19+; older devices use the irda service through reflection
        if (Build.VERSION.SDK_INT >= 19) {
            // Only sets consumerIrManager; hasIrEmitter keeps the value from the feature check.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {
            // Entered only when the irda service exists. Below API 19 without it, nothing is
            // initialised and hasIrEmitter stays as the feature check left it.
            initIrda();
            // Marks the device as having an emitter only if the reflective method was found,
            // whatever the feature check said.
            hasIrEmitter = irsendMethod != null;
        }
    }

    // Build a Pattern based on the Encoded IR Command, Frequency and Pattern
    protected String buildPattern(String originalPattern) {

        // A copy into an ArrayList is needed because the list from Arrays.asList has a fixed size
        // and the remove calls below would throw UnsupportedOperationException on it.
        List<String> pronto = new ArrayList(Arrays.asList(originalPattern.split(" ")));
        pronto.remove(0); // Remove the code (0000)
        // The second token is parsed as hex; for "006D" the frequency is 109.
        int frequency = Integer.parseInt(pronto.remove(0), 16);
        // The two length tokens are dropped and not used. Every remaining token is converted,
        // however many the lengths state.
        pronto.remove(0); // Remove the first length
        pronto.remove(0); // Remove the second length

        for (int i = 0; i < pronto.size(); i++) {
            int value;
            // irda (non-HTC) and API 19 before 4.4.3: durations stay as carrier cycle counts
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // The token is kept as a plain number, only converted from hex to decimal: "0015"
                // becomes "21".
                value = Integer.parseInt(pronto.get(i), 16);
                pronto.set(i, Integer.toString(value));
            // Otherwise durations are converted to microseconds
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                value = Integer.parseInt(pronto.get(i), 16);
                // The token is converted from hex and multiplied by 26: "0015" is 21, which
                // becomes 546.
                value *= 26;
                pronto.set(i, Integer.toString(value));
            }
        }

        // The frequency is converted and put at the head of the list. The double result is cut to
        // an int: 109 gives 1E06 / (109 * 0.241246) = 1E06 / 26.295814 ≈ 38028.87, stored as
        // 38028.
        pronto.add(0, Integer.toString((int) (1E06 / (frequency * 0.241246))));
        String irPattern = "";

        Iterator iterator = pronto.iterator();
        while (iterator.hasNext()) {
            // Every element is followed by a comma, so the result always ends with one; for
            // example ["38028", "546"] gives "38028,546,". transmitIrPattern relies on split
            // dropping that trailing empty part.
            irPattern = irPattern + (String) iterator.next() + ",";
        }
        // Parsing errors are not caught anywhere in buildPattern, so one malformed hex token makes
        // onCreate throw while it builds the table.
        return irPattern;
    }
}

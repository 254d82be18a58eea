/*
 * Drives a full-screen TV remote. onCreate applies the saved theme, loads only the banner ad that
 * matches it, prepares a video ad and an interstitial ad, and turns each button's Pronto hex code
 * into a comma-separated timing string keyed by view id. It then picks an IR back end by API
 * level. Button presses go through irSend: from API 19 up they are sent with ConsumerIrManager,
 * and below that by calling a method looked up by reflection on the "irda" system service.
 * hasIrEmitter is set in onCreate and decides both whether a code is sent and which ad shows when
 * the user presses back.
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
import java.util.Iterator;
import java.util.List;

/**
 * Activity that keeps all IR and ad state in its fields, so onCreate must run before any send or
 * back press reads them.
 */
public class BroksonicTV extends Activity {

    int spare = 0;
    /**
     * Maps a button view id to the string toIrTiming builds, whose first field is a period value
     * followed by mark/space durations. A view id with no entry is ignored when pressed.
     */
    SparseArray<String> irCodeMap;
    ConsumerIrManager consumerIrManager;
    /**
     * Object returned by getSystemService("irda"); it is set only on the pre-19 path in onCreate.
     */
    Object irdaService;
    /**
     * Stays null when the irda service lacks a write_irsend(String) method; onCreate then turns
     * hasIrEmitter false.
     */
    Method writeIrsendMethod;
    /**
     * Starts as the device's consumer-IR feature flag. Below API 19 with an irda service, onCreate
     * replaces it with whether write_irsend was found. onCreate always assigns it, so the unboxing
     * in onBackPressed and the send methods has a value.
     */
    Boolean hasIrEmitter;

    //afficher les publicites
    int noAdsFlag;

    /**
     * Shown on back press when ads are enabled and the device can send IR; it is loaded once in
     * onCreate.
     */
    InterstitialAd interstitialAd;
    /**
     * Shown on back press when the device has no IR emitter, whatever noAdsFlag says.
     */
    InterstitialAd videoAd;

    //les adds

    NativeExpressAdView adBlack;
    NativeExpressAdView adGray;
    NativeExpressAdView adPink;
    NativeExpressAdView adChoco;



//retour appui dur back

    @Override
    public void onBackPressed(){
        // The base call runs first, so any ad shown below appears over an activity that is already
        // finishing.
        super.onBackPressed();

        // noAdsFlag 0 with an emitter gives the interstitial. No emitter gives the video ad even
        // when noAdsFlag is non-zero. An emitter with a non-zero flag shows no ad.
        if (this.noAdsFlag == 0 && this.hasIrEmitter) {
            showInterstitial();
        } else if (!this.hasIrEmitter) {
            showVideoAd();
        }
        // Called even after super.onBackPressed, so the activity ends whichever ad branch ran.
        finish();
    }



    /**
     * Sets up theme, ads, the code table and the IR back end in that order. The code table must be
     * filled before any click reaches irSend.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {



        //select theme la portion de code en dessous sert au masquage et affichage d'ads 3 features

        SharedPreferences getPref = getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        // setTheme has to come before super.onCreate and setContentView, or the layout inflates
        // with the default theme. If the stored value matches none of the four names, no theme is
        // set here.
        if (getPref.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (getPref.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (getPref.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (getPref.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }


        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        //adds layouts

        adBlack = (NativeExpressAdView) findViewById(R.id.adView_black);
        adChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
        adGray = (NativeExpressAdView) findViewById(R.id.adView_grey);
        adPink = (NativeExpressAdView) findViewById(R.id.adView_pink);


        //IR features for the whole activity ads and Ir commands

        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);  //at the DEVICE
        // Reads the stored ad switch; a missing key gives 0, which counts as ads enabled in
        // onBackPressed.
        SharedPreferences preferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        this.noAdsFlag = preferences.getInt("noAds_KEY", 0);


        //--- Initialize the video add Unit

        videoAd = new InterstitialAd(this);
        // The video ad starts loading now, so showVideoAd shows nothing if the load has not
        // finished when back is pressed.
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest_Interstitial_video = new AdRequest.Builder().build();
        videoAd.loadAd(adRequest_Interstitial_video);
        videoAd.setAdListener(new BroksonicTvAdListener(this));

        //--- Initialize the interstitial AD


        interstitialAd = new InterstitialAd(this);
        // Defined in res/values/strings.xml
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The interstitial load starts before its listener is attached, the reverse of the video
        // ad's order above.
        loadInterstitialAd();
        interstitialAd.setAdListener(new BroksonicTvAdHandler(this));



        // Hides the three banners that do not match the theme and loads only the fourth. With an
        // unknown theme value none of the four branches runs, so all banners stay visible and none
        // is loaded.
        if (getPref.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            adBlack.setVisibility(View.GONE);
            adGray.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            // Logs the unit id and size of the one banner that will be requested.
            Log.d("AdID", adChoco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adChoco.getAdSize()));

            //banniere
            AdRequest adRequest = new AdRequest.Builder().build();
            adChoco.loadAd(adRequest);

        } else if (getPref.getString("selected_theme", "themeBlack").equals("themeGray")) {

            adBlack.setVisibility(View.GONE);
            adChoco.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adGray.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adGray.getAdSize()));

            //banniere
            AdRequest adRequest = new AdRequest.Builder().build();
            adGray.loadAd(adRequest);

        } else if (getPref.getString("selected_theme", "themeBlack").equals("themePink")) {

            adBlack.setVisibility(View.GONE);
            adGray.setVisibility(View.GONE);
            adChoco.setVisibility(View.GONE);
            Log.d("AdID", adPink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adPink.getAdSize()));

            //banniere
            AdRequest adRequest = new AdRequest.Builder().build();
            adPink.loadAd(adRequest);

        } else if (getPref.getString("selected_theme", "themeBlack").equals("themeBlack")) {

            adChoco.setVisibility(View.GONE);
            adGray.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adBlack.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adBlack.getAdSize()));

            //banniere
            AdRequest adRequest = new AdRequest.Builder().build();
            adBlack.loadAd(adRequest);
        }


        //update --------BroksonicTV ------

        irCodeMap = new SparseArray<>();

        //power button
        irCodeMap.put(R.id.powerOnOff, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //Mute button

        irCodeMap.put(R.id.mute, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //AV button
        irCodeMap.put(R.id.buttonAV, toIrTiming("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05ca 0153 0055 0015 0e3a"));

        //0 - 9 buttons
        irCodeMap.put(R.id.button1, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        // Each code is converted once, here, using the Build values of the running device, so the
        // stored durations already match the back end chosen below.
        irCodeMap.put(R.id.button2, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button3, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button4, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button5, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button6, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button7, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button8, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button9, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        irCodeMap.put(R.id.button0, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //Up button
        irCodeMap.put(R.id.Ok_Up, toIrTiming("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));

        //channel UP button
        irCodeMap.put(R.id.channel_UP, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //Left button
        irCodeMap.put(R.id.Ok_left, toIrTiming("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));


        //Ok button
        irCodeMap.put(R.id.Ok, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0670"));

        //right button
        irCodeMap.put(R.id.Ok_right, toIrTiming("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));

        //volume UP button
        irCodeMap.put(R.id.volume_UP, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //Down button
        irCodeMap.put(R.id.OK_Down, toIrTiming("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ca 0153 0055 0015 0e3a"));

        //channel DOWN button
        irCodeMap.put(R.id.channel_DOWN, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //Volume DOWN button
        irCodeMap.put(R.id.volume_DOWN, toIrTiming("0000 006c 0000 0022 0152 00aa 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670"));

        //on screen menu button
        irCodeMap.put(R.id.menu_full, toIrTiming("0000 006c 0022 0002 0153 00aa 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05ca 0153 0055 0015 0e3a"));


        //the implementation
        if (Build.VERSION.SDK_INT >= 19) {
            // From API 19 up the ConsumerIrManager path is used, and hasIrEmitter keeps the system
            // feature value.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {
            // Below API 19 the irda branch runs only when that service exists. Otherwise nothing
            // is set up and hasIrEmitter stays the feature flag.
            initIrda();
            // A reflection lookup that found no write_irsend method turns sending off and routes
            // back presses to the video ad.
            hasIrEmitter = writeIrsendMethod != null;
        }
    }

    //Methods TvBroksonic

    //update ir transmit app

    @TargetApi(23)
    private void transmitIr(View view) {

        // A view with no code in the map yields null, which skips both the send and the toast.
        String irData = irCodeMap.get(view.getId());

        if (irData != null && hasIrEmitter) {
            // The trailing comma from toIrTiming makes no extra element, because split drops
            // trailing empty strings. For example, "41451,416,416," gives three parts.
            String[] irCodeParts = irData.split(",");
            // One fewer than the parts, because the first part is the value given to transmit as
            // carrier frequency rather than a duration.
            int[] pattern = new int[irCodeParts.length - 1];
            for (int i = 0; i < pattern.length; ++i) {
                // Parts are shifted by one so that pattern[0] is the first duration. With
                // "41451,416,416," the pattern is {416, 416}.
                pattern[i] = Integer.parseInt(irCodeParts[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // ConsumerIrManager.transmit throws IllegalArgumentException for a pattern it
                // rejects; that is only printed, so a bad code fails silently.
                consumerIrManager.transmit(Integer.parseInt(irCodeParts[0]), pattern);
                Log.d("FREQ", irCodeParts[0]);
            } catch (IllegalArgumentException x) {
                x.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // With no emitter, every mapped or unmapped button shows the same long toast.
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-19 send. The whole timing string, including its leading period field, goes to
     * write_irsend unsplit.
     */
    private void sendViaIrda(View view) {
        String irData = irCodeMap.get(view.getId());
        if (irData != null && hasIrEmitter) {
            try {
                // Reflection failures and exceptions thrown inside write_irsend are all caught and
                // printed, so the button press just does nothing.
                writeIrsendMethod.invoke(irdaService, irData);
            } catch (IllegalArgumentException x) {
                x.printStackTrace();
            } catch (IllegalAccessException x) {
                x.printStackTrace();
            } catch (InvocationTargetException x) {
                x.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    //show interstitial
    private void showInterstitial() {
        // Shows only an ad that has finished loading; otherwise back press closes the activity
        // with no ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * Builds a fresh request each time it is called; onCreate calls it once before the listener is
     * set.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
// -- video AD


    private void showVideoAd() {

        // Same rule as the interstitial: an unloaded video ad is skipped, not waited for.
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String toIrTiming(String code) {

        // Copied into an ArrayList because the list from Arrays.asList cannot have elements
        // removed.
        List<String> arrayList = new ArrayList<>(Arrays.asList(code.split(" ")));
        arrayList.remove(0); // format word
        // The second hex word is parsed as frequency; "0064" would give 100.
        int freq = Integer.parseInt(arrayList.remove(0), 16);
        arrayList.remove(0); // burst pair counts
        arrayList.remove(0);
        // Each remaining word is converted by exactly one branch. Hex is parsed as-is below API 19
        // (except on HTC), and on API 19 releases sorting before "4.4.3". In every other case it
        // is multiplied by 26. The release check compares strings, so "4.4.2" falls in the first
        // branch and "4.4.4" in the second.
        for (int i = 0; i < arrayList.size(); ++i) {
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                arrayList.set(i, Integer.toString(Integer.parseInt(arrayList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC") || Build.MANUFACTURER.equalsIgnoreCase("LG")) {
                // For example, "0010" parses to 16 and is stored as 416.
                arrayList.set(i, Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
            }
        }
        // Uses the integer parsed above. A frequency word of 100 gives 1e6 / 24.1246, truncated to
        // 41451. A word of 0 would make the division infinite and the cast would clamp to
        // Integer.MAX_VALUE.
        int period = (int) (1e6 / (freq * 0.241246));
        // Inserted at index 0 so transmitIr and sendViaIrda read it as the first field, ahead of
        // the durations.
        arrayList.add(0, Integer.toString(period));

        Iterator<String> i = arrayList.iterator();
        String result = "";
        // Every element, the last included, is followed by a comma, so the result always ends with
        // ",".
        while (i.hasNext())
            result += i.next() + ",";

        return result;
    }


    /**
     * Only called from onCreate when SDK_INT is at least 19. Before that call consumerIrManager is
     * null.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * onCreate calls this only after checking that getSystemService("irda") is non-null, so
     * getClass below has an object to act on.
     */
    public void initIrda() {
        irdaService = getSystemService("irda");
        Class<?> irdaClass = irdaService.getClass();
        Class<?>[] params = new Class[1];
        params[0] = String.class;
        try {
            // Looks for a public method write_irsend that takes one String; that is the only
            // signature sendViaIrda invokes.
            writeIrsendMethod = irdaClass.getMethod("write_irsend", params);
        } catch (NoSuchMethodException x) {
            x.printStackTrace();
        }
    }


    /**
     * Entry point for button presses. The view's id selects the code, and the same SDK_INT 19
     * boundary used in onCreate selects the back end.
     */
    public void irSend(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitIr(view);
        } else {
            sendViaIrda(view);
        }
    }


}

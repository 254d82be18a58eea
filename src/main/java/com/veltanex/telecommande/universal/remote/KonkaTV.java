/*
 * Drives an infrared remote screen. onCreate applies a saved theme and shows and loads only the
 * matching banner ad. It also prepares two full-screen ads and fills commandMap with one
 * comma-separated frequency-and-timing string per button id, converted from Pronto hex by
 * buildIrTimings. Each button press goes through irSend: on KitKat and later it sends through
 * ConsumerIrManager in transmitPattern, and on older releases it invokes a reflected write_irsend
 * method on the irda service. hasIrEmitter is settled in onCreate, gates both send paths and
 * decides which full-screen ad onBackPressed tries to show, so onCreate must finish before any
 * press or back press is handled.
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

/**
 * Activity whose state is all built in onCreate and then only read by the send and back-press
 * handlers.
 */
public class KonkaTV extends Activity {

    /**
     * Boxed flag. On KitKat and later it holds the consumer IR system feature check; on older
     * releases onCreate overwrites it with whether write_irsend was found. It is unboxed in the
     * send and back-press tests, so it must be assigned before those run.
     */
    Boolean hasIrEmitter;
    /**
     * Assigned only by initConsumerIr on KitKat and later, and read only by transmitPattern, which
     * irSend reaches only on those releases.
     */
    ConsumerIrManager irManager;
    /**
     * Reflected write_irsend(String) handle, set only by initIrdaService; it stays null when the
     * lookup fails.
     */
    Method writeIrsendMethod;
    /**
     * irda service object that writeIrsendMethod is invoked on.
     */
    Object irService;
    /**
     * Untyped SparseArray from button view id to the string built by buildIrTimings: carrier
     * frequency first, then timings, comma separated with a trailing comma.
     */
    SparseArray commandMap;
    /**
     * Read in onCreate; 0, which is also the default when nothing is stored, lets onBackPressed
     * show the interstitial.
     */
    int noAdsFlag;
    /**
     * Each full-screen ad is created and loaded in onCreate, and shown only from onBackPressed
     * through its isLoaded check.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd videoAd;
    /**
     * One banner per theme; onCreate hides three and loads the fourth.
     */
    NativeExpressAdView adViewBlack;
    NativeExpressAdView adViewChoco;
    NativeExpressAdView adViewPink;
    NativeExpressAdView adViewGrey;
    int counter = 0;

    @TargetApi(23)
    private void transmitPattern(View v) {
        String[] parts;
        int[] pattern;

        // Looked up by the pressed view's id; an id with no entry gives null, so nothing is sent.
        String command = (String) this.commandMap.get(v.getId());

        if (command != null && this.hasIrEmitter) {
            // First element is the carrier frequency, the rest are the timings
            parts = command.split(",");
            // String.split drops the trailing empty string left by buildIrTimings' final comma, so
            // parts is the frequency plus exactly the timings. For example, "41451,416,208," gives
            // three parts and a two-element pattern.
            pattern = new int[parts.length-1];
            for (int i = 0; i < pattern.length; i++) {
                // Parsed outside the try, so a malformed timing throws out of this method rather
                // than being caught below.
                pattern[i] = Integer.parseInt(parts[i+1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }

            try {
                // Sends at the frequency in parts[0]. An IllegalArgumentException from transmit is
                // caught and only printed, and so is a bad frequency number, since
                // NumberFormatException is a subclass.
                this.irManager.transmit(Integer.parseInt(parts[0]), pattern);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        } else {
            // Only a missing emitter produces the toast; a press with an emitter but no mapped
            // command does nothing visible.
            if (!hasIrEmitter)
                Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-KitKat send path, reached from irSend; uses the handles set by initIrdaService.
     */
    private void sendViaIrdaService(View v) {
        String command = (String) this.commandMap.get(v.getId());

        if (command != null && this.hasIrEmitter) {
            try {
                // Passes the whole stored string, frequency first and trailing comma included, as
                // the single String argument. Every failure of the reflective call is printed and
                // swallowed.
                this.writeIrsendMethod.invoke(this.irService, command);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }
        } else {
            if (!hasIrEmitter)
                Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void showInterstitialAd() {
        // Shows only a finished load; if the ad is not ready the call does nothing and no new load
        // starts here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Issues a fresh request on interstitialAd, which must already exist with its unit id set, as
     * onCreate arranges before calling this.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest2);
    }

    private void showVideoAd() {
        // Same ready check as the interstitial; an unready video ad is skipped silently.
        if (videoAd.isLoaded()){
            videoAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the inflated
        // layout uses it. A missing preference counts as themeBlack, and an unrecognised stored
        // value sets no theme here.
        final SharedPreferences settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        if (settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            this.setTheme(R.style.ChocoTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            this.setTheme(R.style.GrayTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            this.setTheme(R.style.PinkTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            this.setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        // full_remote holds all four themed banner views, fetched next so the non-matching ones
        // can be hidden.
        this.setContentView(R.layout.full_remote);

        //get all ads
        adViewBlack = (NativeExpressAdView) this.findViewById(R.id.adView_black);
        adViewChoco = (NativeExpressAdView) this.findViewById(R.id.adView_choco);
        adViewGrey = (NativeExpressAdView) this.findViewById(R.id.adView_grey);
        adViewPink = (NativeExpressAdView) this.findViewById(R.id.adView_pink);
        // End getting all ads

        this.hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //Get noADs flag from shared preferences
        SharedPreferences prefsNoAds = getSharedPreferences("noAds_KEY_SP", 0 );
        // Separate preferences file from the theme one; any nonzero value suppresses the
        // interstitial on back press.
        noAdsFlag = prefsNoAds.getInt("noAds_KEY",0);

        //Init ads
        //video ad
        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        // Unit id comes from string resources, and the load request is issued before the listener
        // is attached.
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new KonkaTvFirstAdListener(this));

        //interstitial ad
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Called only after the unit id is set, since loadAd needs it.
        loadInterstitialAd();
        interstitialAd.setAdListener(new KonkaTvSecondAdListener(this));

        // Initiate and set ads
        if (settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            // Same four-way test as the theme block: the banner matching the theme stays visible
            // and alone gets a load request. An unrecognised value leaves all four visible and
            // none loaded.
            this.adViewBlack.setVisibility(View.GONE);
            this.adViewGrey.setVisibility(View.GONE);
            this.adViewPink.setVisibility(View.GONE);
            // Logs the unit id and size of the banner about to load.
            Log.d ("AdID", adViewChoco.getAdUnitId());
            Log.d ("sizeAD", String.valueOf(this.adViewChoco.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            this.adViewChoco.loadAd(adRequest1);

        } else if (settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            this.adViewBlack.setVisibility(View.GONE);
            this.adViewChoco.setVisibility(View.GONE);
            this.adViewPink.setVisibility(View.GONE);
            Log.d ("AdID", adViewGrey.getAdUnitId());
            Log.d ("sizeAD", String.valueOf(this.adViewGrey.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            this.adViewGrey.loadAd(adRequest1);

        } else if (settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            this.adViewBlack.setVisibility(View.GONE);
            this.adViewGrey.setVisibility(View.GONE);
            this.adViewChoco.setVisibility(View.GONE);
            Log.d ("AdID", adViewPink.getAdUnitId());
            Log.d ("sizeAD", String.valueOf(this.adViewPink.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            this.adViewPink.loadAd(adRequest1);

        } else if (settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            this.adViewChoco.setVisibility(View.GONE);
            this.adViewGrey.setVisibility(View.GONE);
            this.adViewPink.setVisibility(View.GONE);
            Log.d ("AdID", adViewBlack.getAdUnitId());
            Log.d ("sizeAD", String.valueOf(this.adViewBlack.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();
            this.adViewBlack.loadAd(adRequest1);

        }

        // Each string is converted by buildIrTimings under this device's version and manufacturer
        // checks, so the map's timing units are fixed for the device it was built on.
        this.commandMap = new SparseArray();
        this.commandMap.put(R.id.powerOnOff, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.mute, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.buttonAV, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button1, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button2, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button3, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button4, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button5, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button6, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button7, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button8, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button9, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.button0, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.volume_UP, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.volume_DOWN, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.channel_UP, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.channel_DOWN, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.menu_full, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.Ok, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.Ok_left, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.Ok_right, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.Ok_Up, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        this.commandMap.put(R.id.OK_Down, buildIrTimings("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        // Chooses the send backend. irSend repeats the same version test, so each press uses the
        // backend initialised here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4 and up use the ConsumerIrManager api
            initConsumerIr();
        } else {
            // Older devices fall back to the irda system service
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Without an irda service no lookup happens and writeIrsendMethod stays null. The
                // next line then sets hasIrEmitter to false, replacing the feature check made
                // earlier.
                if (getSystemService("irda") != null)
                    initIrdaService();
                hasIrEmitter = writeIrsendMethod != null;
            }
        }
    }

    @TargetApi(23)
    public void initConsumerIr() {
        // Caches the manager that transmitPattern sends through.
        this.irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    public void initIrdaService() {
        // Parameter type list for getMethod: a single String argument.
        Class[] irdaClasses = new Class[1];
        irdaClasses[0] = String.class;

        this.irService = getSystemService("irda");
        // Looks the method up on the service object's runtime class; getMethod finds only public
        // methods, including inherited ones.
        Class irdaClass = this.irService.getClass();
        try {
            this.writeIrsendMethod = irdaClass.getMethod("write_irsend", irdaClasses);
        } catch (NoSuchMethodException e) {
            // On failure the handle stays null, which onCreate turns into hasIrEmitter false.
            e.printStackTrace();
        }
    }


    /**
     * Entry point for every button press: the view's id selects the command, and the KitKat split
     * matches the backend that onCreate initialised.
     */
    public void irSend(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(v);
        } else {
            sendViaIrdaService(v);
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the ad attempt, then finish.
        super.onBackPressed();

        //show ads
        if (noAdsFlag == 0 && hasIrEmitter) {
            showInterstitialAd();
        }
        else if (!hasIrEmitter)
        {
            showVideoAd();
        }
        // Runs whichever ad branch was taken, or none.
        finish();
    }

    /**
     * Converts a Pronto hex pattern into a comma-separated string whose first
     * element is the carrier frequency, followed by the timings.
     */
    protected String buildIrTimings(String pattern) {
        // Splits on single spaces, so words need exactly one space between them. Fewer than four
        // header words makes the removes below throw IndexOutOfBoundsException, and a non-hex word
        // makes parseInt throw NumberFormatException.
        List<String> patternList = new ArrayList<String>(Arrays.asList(pattern.split(" ")));

        // Remove pronto hex identifier
        patternList.remove(0);

        // Extract frequency for ease of transmission
        int frequency = Integer.parseInt(patternList.remove(0), 16);

        // Remove intro sequence length
        patternList.remove(0);
        // Remove repeat sequence length
        patternList.remove(0);

        // Every remaining word is converted. The first test covers pre-KitKat non-HTC devices and
        // KitKat releases below 4.4.3; whenever it fails, the second test holds, because the
        // device is then HTC, KitKat at or above 4.4.3, or newer. For example, word "0010" becomes
        // "16" on the first branch and "416" on the second.
        for (int i = 0; i < patternList.size(); i++) {
            // RELEASE is compared as a string, lexicographically: "4.4.2" and "4.4" sort before
            // "4.4.3", while "4.4.4" does not.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) ||
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Plain hex to decimal conversion on 4.4
                patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                    Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Multiply by a timing adjustment factor of 26
                patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16) * 26));
            }
        }
        // Add carrier frequency as first element
        int carrierFrequency = (int) (1000000 / (frequency * 0.241246));
        // Frequency word 100 gives 1000000 / 24.1246 ≈ 41451.9, and the int cast truncates it to
        // 41451, which is placed ahead of all timings.
        patternList.add(0, Integer.toString(carrierFrequency));
        // Appends a comma after every element, so the result ends with a comma; transmitPattern's
        // split discards it.
        Iterator<String> i = patternList.iterator();
        String returnString = "";

        while (i.hasNext()) {
            returnString += i.next() + ",";
        }

        return returnString;
    }

}

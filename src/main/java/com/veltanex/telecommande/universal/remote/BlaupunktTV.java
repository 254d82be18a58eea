/*
 * Turns a fixed set of hex-coded infrared codes into comma-separated timing strings and sends the
 * one tied to a tapped button through the device's IR hardware, with themed ad views and
 * full-screen ads around it. onCreate does all setup in order: it applies the saved theme, shows
 * and loads the matching ad view, prepares the full-screen ads, converts every code with
 * buildPattern into the patterns map keyed by view id, and picks an IR backend. irSend then routes
 * each tap to ConsumerIrManager on KitKat and later, or to a reflected "irda" service method on
 * older releases. hasIr is the shared gate that decides between sending, a toast, and which ad
 * onBackPressed shows, so onCreate must finish before any tap or back press.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One screen per remote; every field below is filled in onCreate, and the IR fields are then read
 * by the send path.
 */
public class BlaupunktTV extends Activity {
    /**
     * Stored no-ads flag; 0 (also the default when nothing is saved) means ads may be shown on
     * back press.
     */
    int adFree;
    int clickCount = 0;
    /**
     * Four alternative ad views from the layout; onCreate leaves only the one matching the saved
     * theme visible and loads only that one.
     */
    NativeExpressAdView blackAdView, pinkAdView, chocoAdView, greyAdView;
    /**
     * Two full-screen ads: interstitialAd is shown on exit when IR is present and ads are allowed,
     * videoAd when IR is absent.
     */
    InterstitialAd interstitialAd, videoAd;

    /**
     * Shows the video ad only if it has already finished loading; otherwise the call does nothing.
     */
    private void showVideoAd()
    {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Same check as showVideoAd: an interstitial that is not loaded yet is skipped, not queued.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Requests a fresh interstitial; called once in onCreate and again whenever one is closed, so
     * a loaded ad is ready for the next show.
     */
    final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

/**
 * Converts a space-separated hex code into "frequency,t1,t2,...," text. The first four tokens are
 * a header: token 2 is the carrier period and the rest are dropped. Each remaining token becomes a
 * decimal timing, and the frequency is put in front. Fewer than four tokens makes remove throw,
 * and a non-hex token makes parseInt throw NumberFormatException.
 */
protected String buildPattern(String tempdata) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and cannot
        // take the remove and add calls below.
        List<String> data = new ArrayList<String> (Arrays.asList(tempdata.split(" ")));

        data.remove(0); // remove preamble
        // The second header token is the period, parsed as hex: "0064" gives 100. It scales every
        // timing and the frequency below.
        int period = Integer.parseInt(data.remove(0), 16);
        data.remove(0); // eliminate bit count from the string, but not used
        data.remove(0); // remove one entry

        // convert array entry to the final timing
        String tempstring= "";
        // Rewrites each timing in place. The version test runs on every pass but gives the same
        // branch for the whole loop.
        for (int x = 0; x < data.size(); x++) {
            // On releases before KitKat (except HTC) and on KitKat below 4.4.3, entries stay as
            // raw counts, just turned from hex to decimal: "000F" becomes "15". RELEASE is
            // compared as text, character by character, not as a number.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                tempstring = data.get(x);
                data.set(x, Integer.toString(Integer.parseInt(tempstring, 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                tempstring = data.get(x);
                // Count times period times the constant, rounded to the nearest integer. With
                // period 100, "000F" gives 15 × 100 × 0.241246 = 361.869, which rounds to 362.
                data.set(x, Integer.toString((int) Math.round(Integer.parseInt(tempstring, 16) * period * .241246)));
            }
        }

        // Add ir carrier frequency to the data[0]
        int frequency = (int) (1000000 / (period * .241246));
        // The frequency is computed on every path, whatever branch the loop took, and inserted at
        // index 0 so that consumers read it as the first field. With period 100: 1000000 / 24.1246
        // ≈ 41451.5, which truncates to 41451. A period of 0 divides by 0.0, giving Infinity, and
        // the int cast turns that into Integer.MAX_VALUE.
        data.add(0, Integer.toString(frequency));

        // Every value, the last included, is followed by a comma. transmitIr's split(",") drops
        // the trailing empty string, so the comma is harmless there.
        String finalstring = "";
        for (String a : data) {
            finalstring += a + ",";
        }

        return finalstring;
    }

    /**
     * Maps a button view id to its string from buildPattern; buttons with no entry get a null
     * lookup, which the send methods treat as nothing to send.
     */
    SparseArray patterns;
    ConsumerIrManager irManager;
    /**
     * The pre-KitKat "irda" system service object, used with irsendMethod as the target of the
     * reflective call.
     */
    Object irdaService;
    /**
     * Stays null when the service has no write_irsend(String) method; onCreate then sets hasIr to
     * false.
     */
    Method irsendMethod;
    /**
     * Boxed Boolean, unboxed by every == and ! test; onCreate always assigns it before any read.
     */
    Boolean hasIr;

    /**
     * Looks up write_irsend(String) on the runtime class of the "irda" service by reflection.
     * onCreate calls this only when that service is non-null, because getClass on a null result
     * would throw.
     */
    public void initIrda()
    {
        irdaService = getSystemService("irda");
        Class<?> cls = irdaService.getClass();

        Class<?>[] args = new Class<?>[1];
        args[0] = String.class;

        // A missing method is only logged, leaving irsendMethod null for onCreate's check.
        try {
            irsendMethod = cls.getMethod("write_irsend", args);
        } catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Only fetches the service; onCreate calls this on KitKat and later, the same versions for
     * which irSend picks transmitIr.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr()
    {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Takes the tapped view; its id selects the code from patterns. SDK level alone chooses the
     * backend, matching the version split onCreate used to set that backend up.
     */
    public void irSend(View v) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            transmitIr(v);
        } else {
            sendViaIrda(v);
        }
    }

    /**
     * Sends through ConsumerIrManager, which takes the carrier frequency and the timings as
     * separate arguments, so the stored string is split apart here.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View v)
    {
        String tempString  = (String)patterns.get(v.getId());

        // A view with no pattern and IR present does nothing; the toast is shown only when IR is
        // absent, whether or not a pattern exists.
        if(tempString!=null && hasIr==true) {

            // For "41451,362,362," this gives ["41451","362","362"]: index 0 is the frequency and
            // the rest are the timings.
            String[] arrStr = tempString.split(",");
            // Sized one smaller than the token count because token 0, the frequency, is not part
            // of the timing array.
            int[] pattern = new int[arrStr.length - 1];
            for (int n = 0; n < pattern.length; n++) {
                pattern[n] = Integer.parseInt(arrStr[n + 1]);
                Log.d("PATTERN", Integer.toString(pattern[n]));
            }
            try {
                // transmit gets the frequency and the timing array; an IllegalArgumentException is
                // caught and logged, so a rejected pattern does not end the activity.
                irManager.transmit(Integer.parseInt(arrStr[0]), pattern);
                Log.d("FREQ", arrStr[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }  else if(hasIr==false) {
            Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-KitKat path: passes the whole comma string, frequency first, unchanged to the reflected
     * write_irsend method.
     */
    private void sendViaIrda(View v)
    {
        String tempString  = (String)patterns.get(v.getId());

        // Same gate as transmitIr: no pattern with IR present is silent, and IR absent shows the
        // toast.
        if(tempString!=null && hasIr==true) {

            try {
                // Each reflection failure is only logged; the tap then has no visible result.
                irsendMethod.invoke(irdaService, tempString);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if(hasIr==false) {
            Toast.makeText(getApplicationContext(),getString(R.string.toast),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The super call runs before the ad and finish, so an ad is shown over a finishing activity.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // With IR present, the interstitial is shown only when ads are allowed. Without IR, the
        // video ad is shown even when adFree is non-zero. IR present with ads off shows nothing.
        if(adFree == 0 && hasIr) {
            showInterstitial();
        } else if(!hasIr){
            showVideoAd();
        }
        finish();
    }

    /**
     * The order matters: the theme must be set before super.onCreate and setContentView to take
     * effect; the ad views exist only after setContentView, and hasIr needs its final value before
     * any tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read again for the banner choice below, so the theme and the visible ad view always
        // follow the same stored value.
        SharedPreferences themePrefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

        // A missing key counts as "themeBlack". An unknown stored value matches no branch, leaving
        // the default theme, all four ad views visible, and none loaded.
        if (themePrefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (themePrefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (themePrefs.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (themePrefs.getString("selected_theme", "themeBlack").equals("themeBlack")){
            setTheme(R.style.BlackTheme);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote);
        blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
        chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
        greyAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
        pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);

        // Has IR emitter?
        hasIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // No Ads?
        adFree=this.getSharedPreferences("noAds_KEY_SP",MODE_PRIVATE).getInt("noAds_KEY",0);

        // Loaded right away so it can be ready by the time onBackPressed checks isLoaded.
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        videoAd.loadAd(adRequest1);

        videoAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        // The listener below reloads after each close, so every shown interstitial is replaced by
        // a newly requested one.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Begin loading your interstitial.
        loadInterstitial();

        // Is called when ad is dismissed.
        interstitialAd.setAdListener(new AdListener() {
                              // Runs when the user dismisses the interstitial.
                              public void onAdClosed() {
                                  loadInterstitial();
                              }
                          });

        // Last saved banner load
        if(themePrefs.getString("selected_theme", "themeBlack").equals("themeChoco")){
            // The other three views are hidden and only the chosen one gets an AdRequest; the
            // other branches repeat this with a different view kept.
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);

            Log.d("AdID",chocoAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(chocoAdView.getAdSize()));

                // Build an AdRequest for the adView.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                // Start loading the ad in the background.
                chocoAdView.loadAd(adRequest);
        } else if(themePrefs.getString("selected_theme", "themeBlack").equals("themeGray")){
            blackAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);

            Log.d("AdID",greyAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(greyAdView.getAdSize()));

                // Build an AdRequest for the adView.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                // Start loading the ad in the background.
                greyAdView.loadAd(adRequest);
        } else if(themePrefs.getString("selected_theme", "themeBlack").equals("themePink")){
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);

            Log.d("AdID",pinkAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(pinkAdView.getAdSize()));

                // Build an AdRequest for the adView.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                // Start loading the ad in the background.
                pinkAdView.loadAd(adRequest);
        } else if(themePrefs.getString("selected_theme", "themeBlack").equals("themeBlack")){
            chocoAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);

            Log.d("AdID",blackAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(blackAdView.getAdSize()));

                // Build an AdRequest for the adView.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                // Start loading the ad in the background.
                blackAdView.loadAd(adRequest);
        }

        // SparseArray to hold codes
        patterns = new SparseArray<String>();
//power
patterns.put(R.id.powerOnOff, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));

//mute
patterns.put(R.id.mute, buildPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));

//A/V
patterns.put(R.id.buttonAV, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));


// Digit keys follow the same layout as the codes above: a four-token header, then the timing
// tokens that buildPattern converts.
patterns.put(R.id.button1, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button2, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button3, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));

patterns.put(R.id.button4, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button5, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button6, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button7, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button8, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button9, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.button0, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));


patterns.put(R.id.index, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));

//Vol+/-
patterns.put(R.id.volume_UP, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.volume_DOWN, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));

//Program+/-
patterns.put(R.id.channel_UP, buildPattern("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.channel_DOWN, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));

//Menu
patterns.put(R.id.menu_full, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));

//Navigation
patterns.put(R.id.Ok, buildPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));

patterns.put(R.id.Ok_left, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.Ok_right, buildPattern("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));

patterns.put(R.id.Ok_Up, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.OK_Down, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));


//Colours
patterns.put(R.id.red, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.green, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.blue, buildPattern("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
patterns.put(R.id.yellow, buildPattern("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));

        // check if sdk version >= KITKAT, and init accordingly the appropriate IR service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later hasIr keeps the FEATURE_CONSUMER_IR result.
            initConsumerIr();
        } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && getSystemService("irda") != null) {
            initIrda();
            // Overrides the feature check: older devices count as IR-capable only when the
            // reflected send method was found.
            hasIr = irsendMethod != null;
        }
    }
}

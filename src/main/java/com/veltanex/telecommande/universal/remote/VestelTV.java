/*
 * Runs one full-screen TV remote. onCreate applies the saved theme and sets up the ads. It then
 * turns each button's space-separated hex code, via toIrPattern, into a "frequency,duration,..."
 * string stored in irCodes under that button's view id, and picks an IR back end. irSend takes the
 * pressed View, looks up its string, and sends it through ConsumerIrManager on KitKat and later,
 * or through the reflected write_irsend method of the "irda" service below KitKat. hasIrEmitter is
 * shared by both send paths and by onBackPressed, which uses it with noAds to choose which ad to
 * show on exit.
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
import com.google.android.gms.ads.NativeExpressAdView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class VestelTV extends Activity {
    /**
     * Maps a button's view id to the pattern string from toIrPattern. It is filled once at the end
     * of onCreate, and an id with no entry gives null, so that button sends nothing.
     */
    SparseArray irCodes;

    /**
     * First set from FEATURE_CONSUMER_IR in onCreate. Below KitKat, when an "irda" service exists,
     * it is replaced by whether write_irsend was found. It is a boxed Boolean and stays null until
     * onCreate sets it.
     */
    Boolean hasIrEmitter;
    /**
     * Assigned only on KitKat and later, by initConsumerIr.
     */
    ConsumerIrManager irManager;
    /**
     * irService and writeIrsendMethod are assigned only below KitKat, by initIrda.
     */
    Object irService;
    Method writeIrsendMethod;

    /**
     * Read from the "noAds_KEY" preference, defaulting to 0; onBackPressed shows the interstitial
     * only when it is 0.
     */
    int noAds;

    /**
     * One native ad view per theme. onCreate loads only the view matching the saved theme and
     * hides the other three.
     */
    NativeExpressAdView adBlack;
    NativeExpressAdView adPink;
    NativeExpressAdView adChoco;
    NativeExpressAdView adGray;

    int adFlag = 0;

    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd videoAd;

    @TargetApi(Build.VERSION_CODES.M)
    private void sendConsumerIr(View button) {

        // String.split drops trailing empty strings, so the trailing comma from toIrPattern adds
        // no element. "41451,416,832," splits into three parts, giving frequency 41451 and pattern
        // [416, 832].
        String ird = (String) irCodes.get(button.getId());
        // With an emitter but no code for this id, nothing happens. The toast appears only when
        // there is no emitter, whether or not a code exists.
        if (ird != null && hasIrEmitter) {
            String[] irPattern = ird.split(",");
            int[] pattern = new int[irPattern.length - 1];
            for (int iterator = 0; iterator < pattern.length; iterator++) {
                pattern[iterator] = Integer.parseInt(irPattern[iterator + 1]);
                Log.d("PATTERN", Integer.toString(pattern[iterator]));
            }
            // NumberFormatException extends IllegalArgumentException, so a bad frequency parsed
            // inside this try is logged like a pattern that transmit rejects. Parse errors in the
            // duration loop above are outside the try.
            try {
                irManager.transmit(Integer.parseInt(irPattern[0]), pattern);
                Log.d("FREQ", irPattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void sendIrdaCommand(View button) {

        // Unlike the ConsumerIr path, the whole string, frequency included, goes unsplit to
        // write_irsend. All three reflection failures are only logged.
        String ird = (String) irCodes.get(button.getId());
        if (ird != null && hasIrEmitter) {
            try {
                writeIrsendMethod.invoke(irService, ird);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void showInterstitialAd() {
        // Does nothing if the ad has not finished loading. Nothing here reloads it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    final void requestInterstitialAd() {
        // Builds a new request on every call; onCreate makes the first call after setting the ad
        // unit id.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    protected String toIrPattern(String code) {
        // Copies into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on remove. Example: "0000 0064 0000 0001 0010 0020" becomes "41451,416,832," on
        // KitKat 4.4.3 or later, and "41451,16,32," on older non-HTC devices.
        List intCodes = new ArrayList(Arrays.asList(code.split(" ")));
        // The first, third and fourth words are dropped. Only the second is kept, read as hex, to
        // compute the frequency. The rest are duration words.
        intCodes.remove(0);
        final int IR_FREQUENCY = Integer.parseInt((String) intCodes.remove(0), 16);
        intCodes.remove(0);
        intCodes.remove(0);
        double no_times = 0.241246;
        for (int iterator = 0; iterator < intCodes.size(); iterator++) {

            // RELEASE is compared as a string, so "4.4.2" sorts before "4.4.3". The two branches
            // cover every case: if the first fails, the device is either KitKat or later, or below
            // KitKat and HTC, and both satisfy the second.
            if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                    || (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                // Raw hex to decimal, e.g. 0010 becomes 16.
                intCodes.set(iterator, Integer.toString(Integer.parseInt((String) intCodes.get(iterator), 16)));
            } else if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                // Hex value times 26, e.g. 0010 becomes 16 * 26 = 416.
                final int PATTERN_LENGTH = Integer.parseInt((String) intCodes.get(iterator), 16) * 26;
                intCodes.set(iterator, Integer.toString(PATTERN_LENGTH));
            }
        }
        // Inserted at index 0 after the loop so the loop converts only durations. For 0064,
        // 1000000 / (100 * 0.241246) ≈ 41451.5, truncated to 41451 by the int cast. A word of 0000
        // divides by zero in double arithmetic, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        intCodes.add(0, Integer.toString((int) ((1000000) / (IR_FREQUENCY * no_times))));
        Iterator i = intCodes.iterator();
        // Each value is followed by a comma, so the result ends with one; sendConsumerIr relies on
        // split ignoring it.
        String accum = "";
        while (i.hasNext()) {
            accum += (String) i.next() + ",";
        }
        return accum;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Called only from onCreate on KitKat and later, matching the branch irSend takes there.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void initIrda() {
        // onCreate calls this only after checking that the "irda" service is non-null, so getClass
        // has an object to work on.
        irService = getSystemService("irda");
        Class irDevice = irService.getClass();
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try {
            // Looks up a public write_irsend(String). If it is missing, writeIrsendMethod stays
            // null and onCreate sets hasIrEmitter to false.
            writeIrsendMethod = irDevice.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void irSend(View button) {
        // Uses the same SDK split as onCreate, so each path finds the fields that onCreate set up
        // for it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            sendConsumerIr(button);
        } else {
            sendIrdaCommand(button);
        }
    }

    @Override
    public void onBackPressed() {
        // The ad is shown after the default back handling, and finish still runs afterwards.
        super.onBackPressed();
        // With noAds nonzero and an emitter, no ad is shown. Without an emitter, the video ad is
        // tried whatever noAds holds.
        if (noAds == 0 && hasIrEmitter) {
            showInterstitialAd();
        } else if (!hasIrEmitter) {
            showVideoAd();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme preference defaults to "themeBlack", so a first run takes the black branch
        // both here and in the ad setup below.
        SharedPreferences preferences = getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);

        // setTheme runs before super.onCreate and setContentView so the inflated layout uses it.
        // An unrecognised value matches no branch and keeps the manifest theme.
        if (preferences.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        adBlack = (NativeExpressAdView) findViewById(R.id.adView_black);
        adChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
        adGray = (NativeExpressAdView) findViewById(R.id.adView_grey);
        adPink = (NativeExpressAdView) findViewById(R.id.adView_pink);

        // Provisional value; the back-end setup at the end of onCreate may replace it below
        // KitKat.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPref = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAds = sharedPref.getInt("noAds_KEY", 0);

        // The video ad is created and loaded regardless of noAds.
        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new VestelVideoAdListener(this));

        // Created even when noAds is nonzero, so showInterstitialAd never sees a null field in
        // this class.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestInterstitialAd();
        interstitialAd.setAdListener(new VestelInterstitialAdListener(this));

        // Hides the three other banners and loads only the theme's own. An unrecognised theme
        // value hides none and loads none.
        if (preferences.getString("selected_theme", "themeBlack").equals("themeChoco")) {

            adBlack.setVisibility(View.GONE);
            adGray.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adChoco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adChoco.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adChoco.loadAd(adRequest1);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themeGray")) {

            adBlack.setVisibility(View.GONE);
            adChoco.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adGray.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adGray.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adGray.loadAd(adRequest1);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themePink")) {

            adBlack.setVisibility(View.GONE);
            adGray.setVisibility(View.GONE);
            adChoco.setVisibility(View.GONE);
            Log.d("AdID", adPink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adPink.getAdSize()));
            com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adPink.loadAd(adRequest1);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themeBlack")) {

            adChoco.setVisibility(View.GONE);
            adGray.setVisibility(View.GONE);
            adPink.setVisibility(View.GONE);
            Log.d("AdID", adBlack.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adBlack.getAdSize()));
            com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adBlack.loadAd(adRequest1);
        }

        // Every code is converted once here, under the same view ids that irSend reads back from
        // the clicked View.
        irCodes = new SparseArray();

        irCodes.put(R.id.powerOnOff, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.buttonAV, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button1, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button2, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.button3, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button4, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.button5, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button6, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.button7, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button8, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button9, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button0, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));

        irCodes.put(R.id.volume_UP, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.channel_UP, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));

        irCodes.put(R.id.menu_full, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.Ok, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA4"));

        irCodes.put(R.id.Ok_left, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.Ok_right, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));

        irCodes.put(R.id.red, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.green, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.blue, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.yellow, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));

        // Below KitKat with no "irda" service, neither back end is set up and hasIrEmitter keeps
        // the value from FEATURE_CONSUMER_IR.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT && getSystemService("irda") != null) {
            initIrda();
            // Below KitKat, the emitter counts as present only if the reflected write method was
            // found.
            hasIrEmitter = writeIrsendMethod != null;
        }
    }
}

/*
 * Runs a remote-control screen that turns button taps into infrared bursts and shows AdMob ads.
 * onCreate applies the saved theme before inflating the layout, starts loading a video ad and an
 * interstitial, and loads only the banner matching a recognised theme. It then fills irPatterns
 * via parseIrPattern and prepares ConsumerIrManager on API 19 and later, or below that a reflected
 * write_irsend on an "irda" service. irSend picks the matching send path per tap, and
 * hasConsumerIr gates both paths. On back, a full-screen ad may be shown depending on that flag
 * and a stored no-ads value.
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
import java.util.List;

public class Vizio extends Activity {

    /**
     * One banner per theme; onCreate hides the three that don't match the saved theme and loads
     * the remaining one.
     */
    NativeExpressAdView blackAdView;
    NativeExpressAdView pinkAdView;
    NativeExpressAdView chocoAdView;
    NativeExpressAdView greyAdView;
    /**
     * View ID to comma string, frequency first and converted durations after; raw type, so reads
     * cast to String.
     */
    SparseArray irPatterns;
    /**
     * Boxed flag, first set from the consumer-IR feature check. Below API 19, when an irda service
     * exists, it is replaced by whether write_irsend was found. It gates sending and decides which
     * full-screen ad onBackPressed tries.
     */
    Boolean hasConsumerIr;
    /**
     * Read once from the noAds_KEY preference with default 0; only the value 0 lets the
     * interstitial show on back.
     */
    int adsRemoved;
    int counter = 0;
    ConsumerIrManager irManager;
    Object irdaService;
    Method writeIrsendMethod;
    /**
     * Both full-screen ads are created, given unit IDs and loaded in onCreate; the show methods
     * check isLoaded, so showing before a load finishes does nothing.
     */
    InterstitialAd interstitialAd;
    InterstitialAd videoAd;

    /**
     * Splits the prepared string and sends part 0 as the carrier frequency and the rest as the
     * pattern, once per tap. A view with no code on a supported device does nothing; an
     * unsupported device always gets the toast.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View view) {
        // null for a view that has no registered code.
        String irCode = (String) irPatterns.get(view.getId());
        if (irCode != null && hasConsumerIr) {
            String[] parts = irCode.split(",");
            // parseIrPattern's trailing comma yields no empty part, so this length leaves out only
            // the frequency: "41451,416,416," gives {416, 416}.
            int[] pattern = new int[parts.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(parts[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // Only IllegalArgumentException is caught; it also covers a NumberFormatException
                // from parsing part 0, while a bad later part throws from the loop above.
                irManager.transmit(Integer.parseInt(parts[0]), pattern);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Send path below API 19: the whole comma string, frequency included, goes unparsed to
     * write_irsend via reflection. When an irda service existed, hasConsumerIr already equals the
     * lookup result, so invoke then runs only with a method that was found.
     */
    private void sendViaIrda(View view) {
        String irCode = (String) irPatterns.get(view.getId());
        if (irCode != null && hasConsumerIr) {
            try {
                writeIrsendMethod.invoke(irdaService, irCode);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows only an interstitial that has already loaded; otherwise the call does nothing and
     * starts no new load.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Loads the interstitial with a default request; the ad unit ID must already be set, which
     * onCreate does just before its first call.
     */
    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Same effect as requestNewInterstitial: starts a fresh load of the interstitial unit.
     */
    final void handleAdEvent() {
        requestNewInterstitial();
    }

    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Same conversion as the fragment's convertPattern, except that the frequency is computed from
     * the second header word before the remaining header words are dropped, and the output is
     * joined with a StringBuilder.
     */
    protected String parseIrPattern(String textIR) {
        List<String> timings = new ArrayList<String>(Arrays.asList(textIR.split(" ")));
        timings.remove(0); // header
        // Example: the word "0064" is 100; 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.46, truncated to 41451. A word of zero divides by 0.0, and the cast gives
        // Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (Integer.parseInt(timings.remove(0), 16) * 0.241246));
        timings.remove(0);
        timings.remove(0); // burst pair counts of the two sequences
        // Convert hex timings to decimal values
        for (int i = 0; i < timings.size(); i++) {
            // 19 is KITKAT. Raw values are kept below 19 unless Build.MANUFACTURER matches the
            // named manufacturer, and on 19 when the release string sorts before "4.4.3" by plain
            // string comparison. Failing this test means API 19 or above, or that manufacturer, so
            // the ×26 branch catches every remaining case.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                timings.set(i, Integer.toString(Integer.parseInt(timings.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                // Example: "0010" is 16 and becomes "416".
                timings.set(i, Integer.toString(Integer.parseInt(timings.get(i), 16) * 26));
            }
        }
        // Prepend frequency
        timings.add(0, Integer.toString(frequency));
        // Build and return timings
        StringBuilder pattern = new StringBuilder();
        // Every item, the last too, gets a trailing comma; the later split(",") drops the empty
        // tail.
        for (String t : timings) pattern.append(t).append(",");
        return pattern.toString();
    }

    /**
     * onCreate calls this only on API 19 and later, and irSend routes to transmitIr only on the
     * same levels.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Get an instance of the ConsumerIrManager
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * getClass() would throw on a null service, so onCreate checks getSystemService("irda") first.
     * On NoSuchMethodException writeIrsendMethod stays null, and hasConsumerIr becomes false right
     * after.
     */
    public void initIrda() {
        irdaService = getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] argTypes = {String.class};
        try {
            writeIrsendMethod = irdaClass.getMethod("write_irsend", argTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, with a single View parameter, which is the form a layout's android:onClick attribute
     * calls; the API-19 split matches onCreate's setup.
     */
    public void irSend(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitIr(view);
        } else {
            sendViaIrda(view);
        }
    }

    /**
     * super.onBackPressed runs first, then at most one full-screen ad is tried. The interstitial
     * is tried when IR works and no-ads is 0; the video ad is tried whenever IR is unavailable,
     * whatever no-ads holds. Nothing is shown when IR works but no-ads is non-zero. finish() is
     * then called explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (adsRemoved == 0 && hasConsumerIr) {
            showInterstitialAd();
        } else if (!hasConsumerIr) {
            showVideoAd();
        }
        finish();
    }

    /**
     * setTheme runs before super.onCreate and setContentView so the chosen style applies to the
     * inflated views. With nothing stored the default is "themeBlack"; a value matching none of
     * the four names leaves the activity's existing theme.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        String selectedTheme = sp.getString("selected_theme", "themeBlack");
        if (selectedTheme.equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (selectedTheme.equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (selectedTheme.equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (selectedTheme.equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);
        // AdMob AdViews
        blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
        chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
        greyAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
        pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);

        // Initial support flag from the platform consumer-IR feature; it may be overwritten at the
        // end of onCreate below API 19.
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // The no-ads flag lives in its own preferences file, separate from the theme one.
        SharedPreferences shared = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        adsRemoved = (shared.getInt("noAds_KEY", 0));
        // Video Ad
        videoAd = new InterstitialAd(this);
        // The unit ID is set before loadAd, as InterstitialAd requires; the listener is attached
        // after the load has started.
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new VizioVideoAdListener(this));
        // Interstitial AD
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestNewInterstitial();
        interstitialAd.setAdListener(new VizioInterstitialAdListener(this));

        // Reads the preference again with the same default, so the banner chosen matches the theme
        // applied above. A value matching none of the four branches leaves every banner visible
        // and none loaded.
        if (sp.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);

            Log.d("AdID", chocoAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(chocoAdView.getAdSize()));
            AdRequest adRequest_choco = new AdRequest.Builder().build();
            chocoAdView.loadAd(adRequest_choco);

        } else if (sp.getString("selected_theme", "themeBlack").equals("themeGray")) {
            blackAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);

            Log.d("AdID", greyAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(greyAdView.getAdSize()));
            AdRequest adRequest_grey = new AdRequest.Builder().build();
            greyAdView.loadAd(adRequest_grey);

        } else if (sp.getString("selected_theme", "themeBlack").equals("themePink")) {
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);

            Log.d("AdID", pinkAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(pinkAdView.getAdSize()));
            AdRequest adRequest_pink = new AdRequest.Builder().build();
            pinkAdView.loadAd(adRequest_pink);

        } else if (sp.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            chocoAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);

            Log.d("AdID", blackAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(blackAdView.getAdSize()));
            AdRequest adRequest_black = new AdRequest.Builder().build();
            blackAdView.loadAd(adRequest_black);
        }

        // Each code is converted once at creation, so taps only split and parse the prepared
        // string.
        irPatterns = new SparseArray();
        // irdb codes/Vizio/Unknown_VX37L/4,-1.csv (NEC, device 4, subdevice -1)
        irPatterns.put(R.id.powerOnOff, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.mute, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.buttonAV, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button0, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button1, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button2, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button3, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button4, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button5, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button6, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button7, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button8, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.button9, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.index, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.Ch_list, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.volume_UP, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.volume_DOWN, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.channel_UP, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.channel_DOWN, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7"));
        irPatterns.put(R.id.menu_full, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 05F7"));
        irPatterns.put(R.id.Ok, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 05F7"));
        irPatterns.put(R.id.Ok_left, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 05F7"));
        irPatterns.put(R.id.Ok_right, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 05F7"));
        irPatterns.put(R.id.Ok_Up, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 05F7"));
        irPatterns.put(R.id.OK_Down, parseIrPattern("0000 006C 0022 0000 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 05F7"));

        // Sets up at most one back end. Below 19 without an irda service, neither is set up and
        // hasConsumerIr keeps the feature-check result.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {
            initIrda();
            hasConsumerIr = writeIrsendMethod != null;
        }
    }
}

/*
 * Builds a full-screen infrared remote whose buttons map to IR codes, sends those codes through
 * one of two platform paths, and shows ads around it. onCreate first applies the saved theme, then
 * sets up the ad objects, then fills irCodes with one converted code per button id, and last binds
 * the IR sender chosen by API level. Every button goes through irSend, which reads the code for
 * that view's id from irCodes. The sender is ConsumerIrManager on API 19 and up, and a reflected
 * write_irsend method on an "irda" system service below that. hasIrBlaster is shared by the send
 * paths and onBackPressed: it decides between transmitting or showing a toast, and between the two
 * ads on exit.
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
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the button-to-code table, the IR handles and the ad objects for the lifetime of one
 * activity instance; all of them are set up in onCreate.
 */
public class Sansui extends Activity {

    NativeExpressAdView greyAdView;
    NativeExpressAdView blackAdView;
    NativeExpressAdView chocoAdView;
    NativeExpressAdView pinkAdView;
    /**
     * Keyed by button view id; each value is the output of convertIrCode, a comma-separated string
     * with the carrier frequency first and the durations after it, ending in a comma.
     */
    SparseArray irCodes;
    /**
     * Starts as the device's consumer-IR feature flag; below API 19, when an "irda" service
     * exists, onCreate replaces it with whether write_irsend was found by reflection.
     */
    Boolean hasIrBlaster;
    InterstitialAd interstitialAd;
    InterstitialAd videoAd;
    int state = 0;
    /**
     * Read from the "noAds_KEY" preference, with 0 as the default; only the value 0 lets the
     * back-press interstitial show.
     */
    int noAdsFlag;
    /**
     * Set only on API 19 and up, by initConsumerIr.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Below API 19 these two are filled by initIrdaService; irSendMethod stays null if the service
     * class has no write_irsend(String).
     */
    Object irdaService;
    Method irSendMethod;

    /**
     * Splits the stored code on commas, takes token 0 as the carrier frequency and the rest as the
     * pattern, then hands both to ConsumerIrManager.transmit.
     */
    @TargetApi(23)
    private void transmitConsumerIr(View view) {
        // Ids with no entry return null, so a button missing from the table does nothing when a
        // blaster is present.
        String irPattern = (String) irCodes.get(view.getId());
        if (irPattern != null && hasIrBlaster) {
            // String.split drops trailing empty strings, so the trailing comma from convertIrCode
            // adds no extra token. For example, "41451,16,16," splits into three tokens.
            String[] irPatternStringArray = irPattern.split(",");
            // The array is one shorter than the tokens because token 0 is the frequency. In the
            // example above it holds the 2 durations.
            int[] irPatternIntArray = new int[irPatternStringArray.length - 1];
            for (int i = 0; i < irPatternIntArray.length; i++) {
                irPatternIntArray[i] = Integer.parseInt(irPatternStringArray[i + 1]);
                Log.d("PATTERN", Integer.toString(irPatternIntArray[i]));
            }
            try {
                // transmit rejects some patterns with IllegalArgumentException; it is caught and
                // printed so a bad code does not crash the activity.
                consumerIrManager.transmit(Integer.parseInt(irPatternStringArray[0]), irPatternIntArray);
                Log.d("FREQ", irPatternStringArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrBlaster) {

            // The same toast is shown on both send paths whenever no usable blaster was found.
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Passes the whole converted string, frequency included, as the single String argument of the
     * reflected write_irsend on the irda service object.
     */
    private void sendViaIrda(View view) {
        String irPattern = (String) irCodes.get(view.getId());
        if (irPattern != null && hasIrBlaster) {
            try {
                // Checked reflection failures, and any exception thrown inside write_irsend (which
                // arrives wrapped in InvocationTargetException), are printed and otherwise
                // ignored.
                irSendMethod.invoke(irdaService, irPattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrBlaster) {

            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Shows only an ad that has finished loading; otherwise nothing is shown.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Starts a fresh load on interstitialAd with a default request. interstitialAd must already
     * exist and have its unit id set, as onCreate does before calling this.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

    }

    /**
     * Shows the ad held in videoAd only once it has loaded.
     */
    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for the IR transmitter.
    protected String convertIrCode(String onkyoIrPattern) {
        // Tokens are split on single spaces and copied into a mutable ArrayList, because the
        // fixed-size list from Arrays.asList cannot have elements removed.
        List irPatternList = new ArrayList(Arrays.asList(onkyoIrPattern.split(" ")));
        // Token 0 is discarded; token 1 (now at index 0) is read as a hex frequency word.
        irPatternList.remove(0);
        int frequency = Integer.parseInt((String) irPatternList.remove(0), 16);
        // The next two header tokens are dropped, so only duration words remain in the list.
        irPatternList.remove(0);
        irPatternList.remove(0);
        // Each duration word is replaced in place by its decimal value, either raw or multiplied
        // by 26. For example, "0010" becomes 16 on the first branch and 416 on the second.
        for (int i = 0; i < irPatternList.size(); i++) {
            // The raw value is used below API 19 on non-HTC devices, and on API 19 when the
            // release string sorts before "4.4.3". That check is a plain string comparison, not a
            // numeric version comparison.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                irPatternList.set(i, Integer.toString(Integer.parseInt((String) irPatternList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                irPatternList.set(i, Integer.toString(Integer.parseInt((String) irPatternList.get(i), 16) * 26));
            }
        }
        // Derives a frequency in Hz from the word. For example, a word of 0064 (100) gives 1000000
        // / (100 * 0.241246) ≈ 41451.46, which the next line truncates to 41451.
        double irHZ = (1000 * 1000) / (frequency * 0.241246);
        // Putting the frequency at index 0 is what lets transmitConsumerIr treat token 0 as the
        // carrier.
        irPatternList.add(0, Integer.toString((int) irHZ));
        // Every element, the last one included, is followed by a comma, so the result always ends
        // in ",". Readers rely on split dropping the empty tail.
        String s = "";
        Iterator i = irPatternList.iterator();
        while (i.hasNext()) {
            s += (String) i.next() + ",";
        }
        return s;
    }

    /**
     * Fetches the consumer IR system service. Call it only on API 19 and up, as onCreate does.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up write_irsend(String) by reflection on the runtime class of the object returned for
     * the "irda" service name. If the lookup fails, irSendMethod stays null.
     */
    public void initIrdaService() {
        irdaService = getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] paramTypes = new Class[1];
        paramTypes[0] = String.class;
        try {
            irSendMethod = irdaClass.getMethod("write_irsend", paramTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the clicked View so that its id can select the code in irCodes. The API-level test
     * here matches the one in onCreate that decides which sender was initialised.
     */
    public void irSend(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            transmitConsumerIr(view);
        } else {
            sendViaIrda(view);
        }


    }

    /**
     * super.onBackPressed runs first, so the ad is shown while the activity is already finishing.
     * finish is then called again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With a blaster, the interstitial shows only when noAdsFlag is 0. Without one, the
        // videoAd ad shows whatever the flag is. With a blaster and a nonzero flag, no ad is
        // shown.
        if (noAdsFlag == 0 && hasIrBlaster) {
            showInterstitialAd();
        } else if (!hasIrBlaster) {
            showVideoAd();
        }
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is read with the default "themeBlack". A stored value that matches none of the
        // four names applies no style here.
        SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }
        // setTheme is called before super.onCreate and setContentView so that the chosen style
        // applies when the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);
        blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
        chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
        greyAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
        pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);
        // Initial blaster detection; for pre-19 devices the IR block at the end of onCreate may
        // overwrite this.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = sp.getInt("noAds_KEY", 0);
        // Both ads get their unit ids from string resources and start loading at once, so they may
        // be ready by the time back is pressed.
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new SansuiAdListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The unit id has to be set before this load call.
        loadInterstitialAd();
        interstitialAd.setAdListener(new SansuiBackupAdListener(this));
        // Only the banner matching the theme stays visible and gets a load request; the other
        // three are set to GONE. An unmatched theme name leaves all four as the layout declares
        // them and loads none.
        if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID", chocoAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(chocoAdView.getAdSize()));

            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();
            chocoAdView.loadAd(adRequest2);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
            blackAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID", greyAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(greyAdView.getAdSize()));
            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();
            greyAdView.loadAd(adRequest2);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")) {
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);
            Log.d("AdID", pinkAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(pinkAdView.getAdSize()));
            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();
            pinkAdView.loadAd(adRequest2);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            chocoAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID", blackAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(blackAdView.getAdSize()));
            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();
            blackAdView.loadAd(adRequest2);
        }
        // Each button id maps to its code, converted once here in the Pronto-style format
        // convertIrCode parses. A layout id without an entry simply sends nothing.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.mute, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.buttonAV, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.button1, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button2, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button3, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button4, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button5, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button6, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button7, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button8, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button9, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.button0, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.index, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.Ch_list, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.volume_UP, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.Ok_Up, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.channel_UP, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.Ok_left, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.Ok, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.Ok_right, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.volume_DOWN, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.OK_Down, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.channel_DOWN, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.menu_full, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.red, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.green, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.blue, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.yellow, convertIrCode("0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));

        // This must match the test in irSend. On API 19 and up, hasIrBlaster keeps the
        // feature-flag value.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {
            initIrdaService();
            // A missing write_irsend marks the device as having no blaster, so sends show the
            // toast and back-press shows the videoAd ad.
            hasIrBlaster = irSendMethod != null;
        }


    }
}

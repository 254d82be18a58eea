/*
 * Builds a themed TV remote screen that sends infrared codes stored as Pronto hex strings, and
 * manages the banner and full-screen ads around it. onCreate picks a theme and one banner from
 * shared preferences, starts loading two interstitials, converts every button's hex code into a
 * comma-separated "frequency,duration,..." string keyed by view id, and then sets up a
 * transmitter. irSend looks up the pressed view's string and sends it through ConsumerIrManager on
 * API 19 and above, or through a write_irsend(String) method found by reflection on the "irda"
 * service below that. hasConsumerIr, set in onCreate, gates both sending and which interstitial
 * onBackPressed shows, so onCreate must finish before either runs.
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

/**
 * Every field here is filled in onCreate; the send and ad methods read them and assume that has
 * already happened.
 */
public class ILO_TV extends Activity {

    /**
     * Turns a space-separated Pronto hex string into "frequency,v1,v2,...," with a trailing comma.
     * The input needs at least four words. A word that is not hex throws NumberFormatException,
     * and fewer than four words throws IndexOutOfBoundsException from the removes.
     */
    protected String convertPattern(String hexPattern) {
        String[] pattern = hexPattern.split(" ");
        ArrayList<String> patternList = new ArrayList<String>(Arrays.asList(pattern));
        patternList.remove(0); // skip the leading format word
        // Worked example with a frequency word of 0x0068 (104): 104 * 0.241246 = 25.0896, and
        // 1000000 / 25.0896 truncates to 39857 Hz. A word of 0 makes the divisor 0.0, so the
        // double result is infinite and the cast gives Integer.MAX_VALUE rather than throwing.
        int frequency = Integer.parseInt(patternList.remove(0), 16);
        frequency = (int)(1000000 / (frequency * 0.241246)); // Pronto frequency word to Hz
        // The two Pronto sequence-length words are removed and not used. Every remaining word is
        // converted in order, so the first and repeat sequences end up as one flat list.
        patternList.remove(0);
        patternList.remove(0);
        int count = 0;
        // Each remaining word goes through exactly one of the two branches below. The second
        // condition holds whenever the first fails: below API 19 only HTC reaches it, and from API
        // 19 up every case falls into one of the two.
        while (count < patternList.size()) {
            // RELEASE is compared as a string, not as a version number. "4.4.2" and "4.4" sort
            // before "4.4.3" and take this branch, while "4.4.3" and "4.4.4" do not.
            if ((Build.VERSION.SDK_INT < 19 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) { // irda (non-HTC) and API 19 before 4.4.3: hex pulse counts to decimal
                patternList.set(count, Integer.toString(Integer.parseInt(patternList.get(count), 16)));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) { // later releases and HTC devices: pulse counts times 26
                // Example: the word 0010 parses to 16 and is stored as 416. The first branch would
                // store it as plain 16.
                patternList.set(count, Integer.toString(Integer.parseInt(patternList.get(count), 16) * 26));
            }
            count++;
        }
        // The frequency is put at index 0 only after the loop, so it is never scaled like the
        // pulse values.
        patternList.add(0, Integer.toString(frequency));
        String convertedPattern = "";
        // Every value, including the last, is followed by a comma. For example, 39857 with words
        // 0010 0020 on the scaled path gives "39857,416,832,". The reader in sendConsumerIr
        // depends on String.split dropping the trailing empty field.
        for (String conText:patternList) {
            convertedPattern += conText + ",";
        }
        return convertedPattern;
    }

    /**
     * Read from the "noAds_KEY" preference with a default of 0. Only 0 lets onBackPressed show the
     * regular interstitial, and only on devices with IR.
     */
    int noAdsFlag;

    int counter = 0;

    /**
     * Created in onCreate with the video unit id and loaded there once. It is shown only on back
     * press on devices without IR.
     */
    com.google.android.gms.ads.InterstitialAd videoAd;
    /**
     * Does nothing if loading has not finished yet, so an early back press closes the screen
     * without an ad.
     */
    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Created and first loaded in onCreate. It is shown only when IR is present and noAdsFlag is
     * 0.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Needs interstitialAd to be assigned already. Each call sends a new, empty ad request.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * One banner per theme. onCreate hides three of them and loads only the one matching the saved
     * theme.
     */
    NativeExpressAdView adViewBlack;
    NativeExpressAdView adViewChoco;
    NativeExpressAdView adViewGrey;
    NativeExpressAdView adViewPink;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (noAdsFlag == 0 && hasConsumerIr) {
            showInterstitialAd();
        } else if (!hasConsumerIr) {
            showVideoAd();
        }
        finish();
    }

    /**
     * Boxed flag. It starts as the system's consumer-IR feature check. Below API 19, when an
     * "irda" service exists, it is replaced by whether write_irsend was found. Both send methods
     * and onBackPressed unbox it.
     */
    Boolean hasConsumerIr;

    /**
     * irdaService and writeIrsendMethod are set only on the pre-19 path in initIrda.
     * consumerIrManager is set only from API 19 in initConsumerIr.
     */
    Object irdaService;
    Method writeIrsendMethod;
    ConsumerIrManager consumerIrManager;
    /**
     * Raw map from view id to a string built by convertPattern, so reads need the String cast.
     */
    SparseArray irPatterns;

    @TargetApi(23)
    private void sendConsumerIr(View view) {
        String pattern = (String)irPatterns.get(view.getId());
        // When IR is present but the view id has no stored pattern, nothing happens and no message
        // is shown.
        if (pattern != null && hasConsumerIr) {
            String[] elements = pattern.split(",");
            // One shorter than the field count, because field 0 holds the frequency. Example:
            // "39857,416,832," splits into three fields and gives a pattern array of two.
            int[] transmitPattern = new int[elements.length - 1];
            for (int i = 0; i < transmitPattern.length; i++) {
                // The index is shifted by one to skip the frequency. A field that is not a number
                // throws here, outside the try below.
                transmitPattern[i] = Integer.parseInt(elements[i + 1]);
                Log.d("PATTERN", Integer.toString(transmitPattern[i]));
            }
            try {
                // Parsing the frequency happens inside the try. Its NumberFormatException is an
                // IllegalArgumentException, so it is caught together with a rejected transmit, and
                // in either case nothing is sent.
                consumerIrManager.transmit(Integer.parseInt(elements[0]), transmitPattern);
                Log.d("FREQ", elements[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasConsumerIr) {
            // Shown on every press on a device without IR, so the user knows the button cannot
            // send.
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pre-19 path. It passes the whole converted string, frequency first and trailing comma
     * included, as one argument without splitting it.
     */
    private void sendIrdaCommand(View view){
        String pattern = (String)irPatterns.get(view.getId());
        if (pattern != null && hasConsumerIr) {
            try {
                // The stored method is invoked on the stored service object. A failure inside
                // write_irsend arrives as InvocationTargetException.
                writeIrsendMethod.invoke(irdaService, pattern);
            } catch (IllegalArgumentException e) {
                // Each reflection failure is only printed. Nothing is retried and the user is not
                // told.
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

    @TargetApi(23)
    public void initConsumerIr() {
        // Called from onCreate only when SDK_INT is 19 or higher, the level that provides the
        // consumer IR service.
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void initIrda() {
        // onCreate calls this only after checking that this lookup is non-null, so getClass below
        // does not run on null.
        irdaService = getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] argTypes = new Class[] {String.class};
        try {
            // Looks up a public method write_irsend taking one String. If it is missing, the field
            // stays null and onCreate sets hasConsumerIr to false.
            writeIrsendMethod = irdaClass.getMethod("write_irsend", argTypes);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the view whose id keys irPatterns and picks the transmitter by API level, using the
     * same stored string in both cases.
     */
    public void irSend(View view) {
            if (Build.VERSION.SDK_INT >= 19) {
                sendConsumerIr(view);
            }else {
                sendIrdaCommand(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme key defaults to "themeBlack". A value matching none of the four names applies
        // no theme here and, further down, hides and loads no banner.
        SharedPreferences settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        if (settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }

        // setTheme is called above, before super.onCreate and setContentView, so the inflated
        // views pick up the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        // These lookups must follow setContentView; before it they return null.
        adViewBlack = (NativeExpressAdView) findViewById(R.id.adView_black);
        adViewChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
        adViewGrey = (NativeExpressAdView) findViewById(R.id.adView_grey);
        adViewPink = (NativeExpressAdView) findViewById(R.id.adView_pink);

        PackageManager pm = getApplicationContext().getPackageManager();
        // This is only the hardware feature check. Below API 19 it can be overridden at the end of
        // onCreate.
        hasConsumerIr = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences getAdsKey = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // A missing key reads as 0, which allows interstitials.
        noAdsFlag = getAdsKey.getInt("noAds_KEY", 0);

        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The unit id is set before loadAd, which needs it to make the request.
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));

        AdRequest videoAdRequest = new AdRequest.Builder().build();
        videoAd.loadAd(videoAdRequest);
        videoAd.setAdListener(new IloTvVideoAdListener(this));

        //Initialize the Interstitial AD for all theme
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The id is set before loadInterstitialAd sends the first request.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        loadInterstitialAd();
        interstitialAd.setAdListener(new IloTvInterstitialAdListener(this));

        // Exactly one branch matches a known theme. It hides the other three banners, logs the
        // visible one's unit id and size, and sends a single ad request to it.
        if (settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            adViewBlack.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);
            Log.d("AdID", adViewChoco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewChoco.getAdSize()));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewChoco.loadAd(adRequest);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            adViewBlack.setVisibility(View.GONE);
            adViewChoco.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);
            Log.d("AdID", adViewGrey.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewGrey.getAdSize()));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewGrey.loadAd(adRequest);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            adViewBlack.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewChoco.setVisibility(View.GONE);
            Log.d("AdID", adViewPink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewPink.getAdSize()));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewPink.loadAd(adRequest);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            adViewChoco.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);
            Log.d("AdID", adViewBlack.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewBlack.getAdSize()));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewBlack.loadAd(adRequest);
        }

        // Filled before the transmitter is set up. Every button's string exists before irSend can
        // run.
        irPatterns = new SparseArray<Object>();

        // Pronto hex codes per button, converted for transmission
        irPatterns.put(R.id.powerOnOff, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // Each code is converted once here rather than on every press. A malformed code would
        // throw during onCreate.
        irPatterns.put(R.id.mute, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.buttonAV, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button1, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button2, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button3, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button4, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button5, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button6, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button7, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button8, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button9, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button0, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ch_list, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.volume_UP, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.volume_DOWN, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.channel_UP, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.channel_DOWN, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.menu_full, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_left, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_right, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.Ok_Up, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.OK_Down, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.red, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.green, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.blue, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.yellow, convertPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // API 19 and above always use ConsumerIrManager, and hasConsumerIr keeps the feature flag.
        if (Build.VERSION.SDK_INT >= 19) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < 19 && getSystemService("irda") != null) {
            initIrda();
            // hasConsumerIr is true only when reflection found write_irsend, which is what allows
            // sendIrdaCommand to invoke it.
            hasConsumerIr = writeIrsendMethod != null;
        }
    }
}

/*
 * Drives a full-screen TV remote. onCreate applies a saved theme, builds the layout and ads, and
 * fills irPatterns with one parsed infrared pattern per button id, then picks an emitter back end
 * by API level. Each pattern goes through parsePattern once, which turns space-separated hex words
 * into a comma-separated decimal string that begins with a carrier frequency. irSend is the button
 * entry point: from KitKat on it sends the string, split into ints, through ConsumerIrManager, and
 * below KitKat it passes the raw string to a method found by reflection on the "irda" system
 * service. hasIrEmitter, set in onCreate, gates both senders and decides which ad onBackPressed
 * shows.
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
import java.util.Iterator;
import java.util.List;

/**
 * All state lives on the activity, and the IR fields are filled in onCreate, so irSend must not
 * run before onCreate has finished.
 */
public class ScottTV extends Activity{

    /**
     * Maps a button view id to the comma-separated string from parsePattern, with the frequency
     * first; it is a raw type, so reads are cast to String.
     */
    SparseArray irPatterns;
    /**
     * Read from the "noAds_KEY" preference in onCreate; only the value 0 lets onBackPressed show
     * the interstitial.
     */
    int adsRemoved;
    /**
     * Boxed flag that the IR senders and onBackPressed unbox, so it must be assigned in onCreate
     * before they run; below KitKat it is recomputed from irsendMethod.
     */
    Boolean hasIrEmitter;

    /**
     * Set only on KitKat and later, by initConsumerIr.
     */
    ConsumerIrManager irManager;
    /**
     * One banner per theme; onCreate hides three of them and loads the one that matches the saved
     * theme.
     */
    NativeExpressAdView adViewBlack;
    NativeExpressAdView adViewChoco;
    NativeExpressAdView adViewGrey;
    NativeExpressAdView adViewPink;

    /**
     * Two full-screen ads: interstitialAd for devices with an emitter when adsRemoved is 0, and
     * videoAd for devices without one.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd videoAd;
    /**
     * Set by initIrda below KitKat through reflection; irsendMethod is invoked on irdaService with
     * the pattern string.
     */
    Method irsendMethod;
    Object irdaService;
    int counter = 0;

    /**
     * Looks up the pattern string by the pressed view's id and splits it on commas. Element 0 is
     * the frequency and the rest become the pattern, so "38000,21,22," gives freq 38000 and
     * pattern {21, 22}, because split drops the empty piece after the last comma. It runs only
     * when a pattern exists and hasIrEmitter is true. With no emitter it shows a toast; with an
     * emitter but an unmapped id it does nothing. It relies on irManager from initConsumerIr,
     * which onCreate calls on the same API levels where irSend routes here.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View v) {
        //infrared transmission
        String code = (String) irPatterns.get(v.getId());
        if (code != null && hasIrEmitter) {
            String irSignal[] = code.split(",");
            int pattern[] = new int[irSignal.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Index i + 1 skips the frequency. A non-numeric piece throws
                // NumberFormatException here, which is outside the try below.
                pattern[i] = Integer.parseInt(irSignal[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            // The catch covers a NumberFormatException from parsing the frequency, because it
            // extends IllegalArgumentException, and an IllegalArgumentException from transmit;
            // both are only printed, so the press simply sends nothing.
            try {
                int freq = Integer.parseInt(irSignal[0]);
                irManager.transmit(freq, pattern);
                Log.d("FREQ", irSignal[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else {
            if (!hasIrEmitter) {
                Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
            }
        }
    }
    
    /**
     * Pre-KitKat path: passes the whole comma-separated string, frequency first, unchanged to
     * irsendMethod on irdaService. After initIrda, onCreate sets hasIrEmitter to whether the
     * method was found, so on that path passing the check means irsendMethod is set. Reflection
     * failures, including exceptions thrown inside the service method and wrapped in
     * InvocationTargetException, are printed and nothing is sent.
     */
    private void sendIrda(View v) {
        String code = (String) irPatterns.get(v.getId());
        if (code != null && hasIrEmitter) {
            try {
                irsendMethod.invoke(irdaService, code);  // For IRDA
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            if (!hasIrEmitter) {
                Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the interstitial only if its load has finished; otherwise the call has no effect and
     * nothing is queued for later.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Starts a fresh load on interstitialAd with a default request; the ad must already have its
     * unit id, which onCreate sets before the first call.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    
    /**
     * Same loaded check as showInterstitialAd, applied to videoAd; if the ad is not ready, back
     * press shows nothing.
     */
    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Turns a space-separated hex string into "frequency,d1,d2,...," with a trailing comma. Token
     * 0 is dropped, token 1 gives the frequency, and tokens 2 and 3 are dropped. Each remaining
     * token is converted from hex to decimal, either as is or times 26 depending on the device.
     * Fewer than four tokens makes a remove(0) throw IndexOutOfBoundsException, and a non-hex
     * token throws NumberFormatException.
     */
    protected String parsePattern(String s) {
        //parsing of the signal pattern
        List<String> item = new ArrayList<String>(Arrays.asList(s.split(" ")));
        item.remove(0); //remove protocol
        // Parsed as base 16, and the int cast truncates. A word of 0064 (100) gives (int)(1E06 /
        // (100 * 0.241246)) = (int)41451.7 = 41451. A zero word divides by 0.0, and the cast turns
        // the resulting Infinity into Integer.MAX_VALUE.
        int dataFreq = (int) (1E06 / (Integer.parseInt(item.remove(0), 16) * 0.241246));
        item.remove(0); //remove the two burst pair counts

        // With the remove above, this drops the third and fourth header tokens, so index 0 of item
        // is now the first body word.
        item.remove(0);

        for (int i = 0; i < item.size(); i++) {
            // First branch: below KitKat on a non-HTC maker, or on KitKat whose release string
            // sorts before "4.4.3", the word becomes its plain decimal value, e.g. 0015 -> 21. The
            // release test compares strings, so "4.4" and "4.4.2" pass but "4.4.4" does not.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) ||
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                item.set(i, Integer.toString(Integer.parseInt(item.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ||
                    Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Otherwise the value is multiplied by 26, so 0015 -> 21 * 26 = 546. This also
                // covers HTC below KitKat, which fails the first test. Since the two tests
                // together cover every device, each word is converted by exactly one branch.
                item.set(i, Integer.toString(Integer.parseInt(item.get(i), 16) * 26));
            }
        }

        // The frequency goes back in front so that transmitIr can read it as element 0.
        item.add(0, Integer.toString(dataFreq));
        Iterator<String> itr = item.iterator();
        String result = "";
        while (itr.hasNext()) {
            // Each value gets a trailing comma, the last one included; String.split in transmitIr
            // discards the empty last piece this leaves.
            result += itr.next() + ",";
        }
        return result;
    }

    /**
     * Only fetches the ConsumerIrManager service. onCreate calls it from KitKat on, and transmitIr
     * depends on irManager being set this way.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {

            irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

    }
    /**
     * Requires getSystemService("irda") to return non-null, which onCreate checks before calling,
     * since getClass on null would throw. It looks up a public write_irsend(String) method on the
     * service's runtime class. When that method is missing, the exception is printed and
     * irsendMethod stays null, which onCreate turns into hasIrEmitter = false.
     */
    public void initIrda() {

            irdaService = getSystemService("irda");
            Class<?> irdaClass = irdaService.getClass();
            Class<?>[] parameter = new Class[1];
            parameter[0] = String.class;
        try {
            irsendMethod = irdaClass.getMethod("write_irsend", parameter);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    /**
     * Entry point for the remote's buttons: it routes by API level to the back end onCreate
     * initialised. The view's id must be a key of irPatterns for anything to be sent.
     */
    public void irSend(View view){
        //Zone IR emitter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitIr(view);
        } else {
            sendIrda(view);
        }
    }


    /**
     * Chooses an ad on leaving. With adsRemoved 0 and an emitter, the interstitial is shown. With
     * no emitter, the video ad is shown whatever adsRemoved holds. With an emitter and adsRemoved
     * non-zero, nothing is shown. Either show call has no effect if its ad has not loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //showing back press ad

        if (adsRemoved == 0 && hasIrEmitter) {
            showInterstitialAd();
        } else if (!hasIrEmitter){
            showVideoAd();
        }
        finish();
    }


    /**
     * Order matters here. The theme is chosen before super.onCreate and setContentView so the
     * layout inflates with it, and hasIrEmitter must be set before any IR or back-press code can
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Sharedprefs setting theme
        SharedPreferences settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // The key defaults to "themeBlack" when it is missing. Any other unknown value matches
        // none of the four branches, so no theme is set here and, further down, no banner is
        // hidden or loaded.
        if ( settings.getString("selected_theme", "themeBlack").equals("themeChoco") ) {
            setTheme(R.style.ChocoTheme);
        } else if ( settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if ( settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if ( settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }
    
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote);

        adViewBlack = (NativeExpressAdView) findViewById(R.id.adView_black);
        adViewChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
        adViewGrey = (NativeExpressAdView) findViewById(R.id.adView_grey);
        adViewPink = (NativeExpressAdView) findViewById(R.id.adView_pink);

        // Initial emitter flag from the platform feature check; the pre-KitKat irda path at the
        // end may replace it.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        SharedPreferences adsRemovedprefs= getSharedPreferences("noAds_KEY_SP", 0); //get the adsPrefs int
        adsRemoved = adsRemovedprefs.getInt("noAds_KEY", 0); //0 when the key is missing


        //Load full screen ad
        //Interstitial ad when press back
        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest videoAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        videoAd.loadAd(videoAdRequest);
        // The listener is attached after loadAd has started, and the same order is used for
        // interstitialAd below.
        videoAd.setAdListener(new ScottTvVideoAdListener(this));

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // loadInterstitialAd needs the unit id set on the line above.
        loadInterstitialAd();
        interstitialAd.setAdListener(new ScottTvInterstitialAdListener(this));


        // Exactly one banner stays visible and gets a request, the one matching the saved theme;
        // the other three are set to GONE. The theme is read again here, so it is the same value
        // used for setTheme above.
        if ( settings.getString("selected_theme", "themeBlack").equals("themeChoco") ) {

            //getting the adview and loading the request.
            adViewBlack.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);

            Log.d("AdID", adViewChoco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewChoco.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewChoco.loadAd(adRequest);


        } else if ( settings.getString("selected_theme", "themeBlack").equals("themeGray")) {

            adViewBlack.setVisibility(View.GONE);
            adViewChoco.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);



            Log.d("AdID", adViewGrey.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewGrey.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewGrey.loadAd(adRequest);

        } else if ( settings.getString("selected_theme", "themeBlack").equals("themePink")) {

            adViewBlack.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewChoco.setVisibility(View.GONE);
            
            Log.d("AdID", adViewPink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewPink.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewPink.loadAd(adRequest);

        } else if (settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {

            //getting the adview and loading the request.
            adViewChoco.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);


            Log.d("AdID", adViewBlack.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewBlack.getAdSize()));
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewBlack.loadAd(adRequest);
        } 

        //Zone IR emitter
        irPatterns = new SparseArray();

        // All entries share the same leading header words and differ in the body words. An id left
        // out of this map makes irSend do nothing on a device with an emitter.
        irPatterns.put(R.id.powerOnOff, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Power
        irPatterns.put(R.id.mute, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Mute
        irPatterns.put(R.id.buttonAV, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irPatterns.put(R.id.button1, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //1
        irPatterns.put(R.id.button2, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //2
        irPatterns.put(R.id.button3, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //3
        irPatterns.put(R.id.button4, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //4
        irPatterns.put(R.id.button5, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //5
        irPatterns.put(R.id.button6, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //6
        irPatterns.put(R.id.button7, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //7
        irPatterns.put(R.id.button8, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //8
        irPatterns.put(R.id.button9, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //9
        irPatterns.put(R.id.button0, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //0
        irPatterns.put(R.id.volume_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Volume Up
        irPatterns.put(R.id.volume_DOWN, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Volume Down
        irPatterns.put(R.id.channel_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Channel Up
        irPatterns.put(R.id.channel_DOWN, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Channel Down
        irPatterns.put(R.id.menu_full, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //menu
        irPatterns.put(R.id.Ok, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Ok
        irPatterns.put(R.id.Ok_left, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Left
        irPatterns.put(R.id.Ok_right, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Right
        irPatterns.put(R.id.Ok_Up, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Up
        irPatterns.put(R.id.OK_Down, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")); //Down
        irPatterns.put(R.id.red, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")); //Red
        irPatterns.put(R.id.green, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")); //Green
        irPatterns.put(R.id.blue, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")); //Blue
        irPatterns.put(R.id.yellow, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")); //Yellow

        // Selects the back end irSend will use: ConsumerIrManager from KitKat on, or the irda
        // service below KitKat when that service exists. Below KitKat without an irda service,
        // nothing is initialised and hasIrEmitter keeps the feature check result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getSystemService("irda") != null) {
            initIrda();
            // Overrides the feature check so that sendIrda proceeds only when write_irsend was
            // found.
            hasIrEmitter = irsendMethod != null;
        }

    }

}

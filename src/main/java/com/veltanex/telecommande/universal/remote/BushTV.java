/*
 * Drives a full TV remote screen: onCreate applies the theme saved in preferences, loads only the
 * banner that matches it, prepares two full-screen ads, and fills codeMap with one comma-separated
 * pulse pattern per button id, each built by toPulsePattern. A button press reaches irSend. On
 * KitKat and later it parses the pattern into a frequency and a duration array for
 * ConsumerIrManager. On older releases it hands the whole string to a write_irsend method found by
 * reflection on the "irda" service. hasIrEmitter, set in onCreate, gates both send paths and picks
 * which full-screen ad onBackPressed shows. codeMap and the IR handles are set in onCreate, before
 * any send.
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

public class BushTV extends Activity {

	/**
	 * Both are full-screen interstitial objects. videoAd uses the video unit id and is shown on
	 * back only when no IR emitter is reported. interstitialAd is shown when an emitter exists and
	 * ads are not disabled.
	 */
	com.google.android.gms.ads.InterstitialAd videoAd, interstitialAd;
    /**
     * One banner per theme; onCreate hides three of them and loads the one that matches the saved
     * theme.
     */
    NativeExpressAdView adViewChoco, adViewGrey, adViewBlack, adViewPink;
    ConsumerIrManager consumerIrManager;
    /**
     * Reflected service object and method for the pre-KitKat path. irsendMethod stays null if the
     * lookup fails, and onCreate then clears hasIrEmitter.
     */
    Object irdaService;
    Method irsendMethod;
    /**
     * Maps a button view id to the string built by toPulsePattern; a press on a view with no entry
     * sends nothing.
     */
    SparseArray<String> codeMap;
    /**
     * Boxed, so every test unboxes it. It is first assigned in onCreate, and reading it while
     * still null would throw NullPointerException.
     */
    Boolean hasIrEmitter;
    /**
     * noAdsFlag holds the stored noAds_KEY integer; only the value 0 lets the interstitial show on
     * back.
     */
    int noAdsFlag, unusedCount = 0;

    @TargetApi(Build.VERSION_CODES.M)
    private void sendPatternToConsumerIr(View parentView) {
        // The view id is the lookup key, so a button's layout id must be one of those used when
        // codeMap was filled.
        String pulsePattern = codeMap.get(parentView.getId());

        if (pulsePattern != null && hasIrEmitter) {
            // The pattern has the form freq,d1,d2,... with a trailing comma. split drops the
            // trailing empty field, so "38000,416,832," yields three items and a two-element
            // duration array.
            String[] itemsString = pulsePattern.split(",");
            int[] itemsInt = new int[itemsString.length - 1];

            for (int x = 0; x < itemsInt.length; x++) {
                // Offset by one because index 0 is the carrier frequency. A non-numeric field
                // throws NumberFormatException here, and this method does not catch it.
                itemsInt[x] = Integer.parseInt(itemsString[x + 1]);
                Log.d("PATTERN", Integer.toString(itemsInt[x]));
            }

            try {
                // Carrier frequency in hertz comes first, then the durations. An
                // IllegalArgumentException raised by the transmit call is only printed.
                consumerIrManager.transmit(Integer.parseInt(itemsString[0]), itemsInt);
                Log.d("FREQ", itemsString[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Show toast if device doesn't have IR emitter
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void sendViaIrda(View parentView) {
        String pulsePattern = codeMap.get(parentView.getId());
        // A null pattern with an emitter present does nothing; only a missing emitter produces the
        // toast.
        if (pulsePattern != null && hasIrEmitter) {
            try {
                // Unlike the KitKat path, the whole comma-separated string, trailing comma
                // included, is passed unparsed to write_irsend.
                irsendMethod.invoke(irdaService, pulsePattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // Show toast if device doesn't have IR emitter
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /** interstitialAd **/
    private void showInterstitialAd() {
        // Shows the ad only once it has finished loading; otherwise the call does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    final void loadInterstitialAd() {
        // Builds a new default request for each load.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /** video ad **/
    private void showVideoAd() {
        // Same rule as the interstitial: an ad that has not loaded is not shown.
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    /**
     * Turns a space-separated hex IR code into the pattern string that codeMap stores. The first
     * word is dropped, the second sets the carrier frequency, and the next two are dropped. Every
     * remaining word is converted from hex to decimal and, depending on release and maker,
     * multiplied by 26. The frequency is then put in front, and every element is followed by a
     * comma.
     */
    protected String toPulsePattern(String irCode1) {
        String tempString, patternString = "";

        // Copied into an ArrayList because the list from Arrays.asList cannot shrink, and the
        // remove(0) calls below need that.
        List<String> irCode = new ArrayList<>(Arrays.asList(irCode1.split(" ")));
        irCode.remove(0);
        // Floating-point division of one million by the hex word times 0.241246, truncated to int.
        // A word of 0064 (100) gives 1000000 / 24.1246 = 41451.46, stored as 41451. A word of 0000
        // divides by 0.0, giving Infinity, which casts to Integer.MAX_VALUE.
        int hz = (int) (1000000 / (Integer.parseInt((irCode.remove(0)), 16) * .241246));
        
        irCode.remove(0);  // unsure what these are
        irCode.remove(0);
        // convert hex to int
        for (int x = 0; x < irCode.size(); x++) {
            // Every word takes exactly one branch. Before KitKat on a non-HTC device, or on KitKat
            // with a release below 4.4.3, the value is kept as decoded. Any other case, HTC before
            // KitKat included, multiplies it by 26. The release test compares strings, so "4.4.2"
            // sorts below "4.4.3".
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && Build.VERSION.RELEASE.compareTo("4.4.3") < 0)) {
                tempString = irCode.get(x);
                irCode.set(x, Integer.toString(Integer.parseInt(tempString, 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                tempString = irCode.get(x);
                // A word of 0010 gives 16 * 26 = 416.
                int temp = Integer.parseInt(tempString, 16) * 26;
                irCode.set(x, Integer.toString(temp));
            }
        }
        // Inserted after the conversion loop so the frequency itself is never scaled.
        irCode.add(0, Integer.toString(hz));
        // create pulse pattern for irc devices
        Iterator<String> iterator = irCode.iterator();
        while (iterator.hasNext()) {
            // Every element, the last one included, gets a comma; sendPatternToConsumerIr relies
            // on split discarding the final empty field.
            patternString += iterator.next() + ",";
        }

        return patternString;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Only assigns the manager. sendPatternToConsumerIr uses it without a null check, so this
        // must run before any KitKat send.
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Access IRDA service and create Object instance via Reflection.
     * Also access the "write_irsend" method for use later
     */
    public void initIrda() {
        // Cheap and dirty way to access IRDA service:
        // call getSystemService method with "irda" string
        irdaService = getSystemService("irda");
        // onCreate calls this only after getSystemService("irda") has returned non-null, so
        // getClass has an object to work on.
        Class irdaClass = irdaService.getClass();
        Class[] irsendArgs = new Class[1];
        irsendArgs[0] = String.class;

        try {
            // Looks up a public write_irsend(String). On NoSuchMethodException irsendMethod stays
            // null, and onCreate then sets hasIrEmitter to false.
            irsendMethod = irdaClass.getMethod("write_irsend", irsendArgs);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void irSend(View parentView) {
        // Chooses the path by SDK level alone, the same test onCreate uses to decide which IR
        // handle to set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendPatternToConsumerIr(parentView);
        } else {
            sendViaIrda(parentView);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before either ad is shown, and finish below ends the
        // activity in every case.
        super.onBackPressed();

        // With an emitter, the interstitial shows only when noAdsFlag is 0. Without one, the video
        // ad shows whatever noAdsFlag holds. With an emitter and a nonzero flag, no ad shows.
        if (noAdsFlag == 0 && hasIrEmitter) {
            showInterstitialAd();
        } else if (!hasIrEmitter) {
            showVideoAd();
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set selected theme
        SharedPreferences selectedTheme = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // Each branch repeats the same lookup with the default themeBlack. A stored value that
        // matches none of them sets no theme here.
        if (selectedTheme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (selectedTheme.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (selectedTheme.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (selectedTheme.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }

        // setTheme has to come before super.onCreate and setContentView so that the inflated
        // layout uses the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        // find the banner id's by selected themes
        adViewBlack = (NativeExpressAdView) findViewById(R.id.adView_black);
        adViewChoco = (NativeExpressAdView) findViewById(R.id.adView_choco);
        adViewGrey = (NativeExpressAdView) findViewById(R.id.adView_grey);
        adViewPink = (NativeExpressAdView) findViewById(R.id.adView_pink);

        // check if device have built in irc
        hasIrEmitter = (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR));

        // Read preference (noAds). Default value is 0
        SharedPreferences prefManager = BushTV.this.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // Any value other than 0 suppresses the back-press interstitial; the default 0 leaves it
        // enabled.
        noAdsFlag = prefManager.getInt("noAds_KEY", 0);

        // create video ad
        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));

        // load video ad
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        // The video listener is attached only after loadAd has been started; it receives this
        // activity.
        videoAd.setAdListener(new BushTvAdListener(BushTV.this));

        // create and load interstitialAd
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        loadInterstitialAd();
        interstitialAd.setAdListener(new BushTvAdHandler(this));

        // Mirrors the theme chain above: one banner stays visible and gets a load request, and the
        // other three become GONE. If the stored value matches no branch, all four stay visible
        // and none is loaded.
        if (selectedTheme.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            adViewBlack.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);
            // Logs the unit id and size defined for the banner before it loads.
            Log.d("AdID", adViewChoco.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewChoco.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewChoco.loadAd(adRequest1);
        } else if (selectedTheme.getString("selected_theme", "themeBlack").equals("themeGray")) {
            adViewBlack.setVisibility(View.GONE);
            adViewChoco.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);
            Log.d("AdID", adViewGrey.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewGrey.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewGrey.loadAd(adRequest1);
        } else if (selectedTheme.getString("selected_theme", "themeBlack").equals("themePink")) {
            adViewBlack.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewChoco.setVisibility(View.GONE);
            Log.d("AdID", adViewPink.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewPink.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewPink.loadAd(adRequest1);
        } else if (selectedTheme.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            adViewChoco.setVisibility(View.GONE);
            adViewGrey.setVisibility(View.GONE);
            adViewPink.setVisibility(View.GONE);
            Log.d("AdID", adViewBlack.getAdUnitId());
            Log.d("sizeAD", String.valueOf(adViewBlack.getAdSize()));
            AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            adViewBlack.loadAd(adRequest1);
        }

        // create the array
        codeMap = new SparseArray<String>();

        // populate the array with pulse patterns
        codeMap.put(
            R.id.powerOnOff,
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0CC5")); //power
        // Each pattern is computed once here, so the release- and maker-dependent scaling in
        // toPulsePattern is fixed for the life of the activity.
        codeMap.put(
            R.id.mute, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0CA4")); //mute
        codeMap.put(
            R.id.buttonAV,
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4")); //AV
        codeMap.put(
            R.id.button1, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA4")); //One
        codeMap.put(
            R.id.button2, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5")); //two
        codeMap.put(
            R.id.button3, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4")); //three
        codeMap.put(
            R.id.button4, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0CC5")); //four
        codeMap.put(
            R.id.button5, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA4")); //five
        codeMap.put(
            R.id.button6, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0CC5")); //six
        codeMap.put(
            R.id.button7, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA4")); //seven
        codeMap.put(
            R.id.button8, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC5")); //eight
        codeMap.put(
            R.id.button9, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0CA4")); //nine
        codeMap.put(
            R.id.button0, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0CC5")); //zero
        codeMap.put(
            R.id.volume_UP, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5")); //volume up
        codeMap.put(
            R.id.volume_DOWN, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4")); //volume down
        codeMap.put(
            R.id.channel_UP, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4")); //channel up
        codeMap.put(
            R.id.channel_DOWN, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5")); //channel down
        codeMap.put(
            R.id.menu_full, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA4")); //menu
        codeMap.put(
            R.id.Ok, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4")); //OK
        codeMap.put(
            R.id.Ok_left, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0CA4")); //Left
        codeMap.put(
            R.id.Ok_right, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC5")); //right
        codeMap.put(
            R.id.Ok_Up, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA4")); //up
        codeMap.put(
            R.id.OK_Down, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0CC5")); //down
        codeMap.put(
            R.id.red, 
        toPulsePattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0CC5")); //RED
        codeMap.put(
            R.id.green, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0CC5")); //GREEN
        codeMap.put(
            R.id.blue, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0CC5"));  //blue
        codeMap.put(
            R.id.yellow, 
        toPulsePattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0CA4")); //yellow


        // find which irc is used by device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {              // Kitkat 4.4+
            // Set up after codeMap is filled; onCreate chooses the path with the same SDK test
            // that irSend uses.
            initConsumerIr();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && getSystemService("irda") != null) {
            // Reached only when the legacy service exists. Before KitKat without that service,
            // neither handle is set, and hasIrEmitter keeps the package manager's answer.
            initIrda();
            // Replaces the feature check on the legacy path: the emitter counts as present only if
            // write_irsend was found.
            hasIrEmitter = irsendMethod != null;
        }
    }
}

/*
 * Drives a full TV remote screen in which each button's view id maps to a pattern string that
 * toIrPattern builds once in onCreate, and irSend looks up the clicked view's pattern and sends
 * it. On API 19 and above sending goes through ConsumerIrManager. Below that it goes through a
 * write_irsend method found by reflection on the irda system service, and onCreate initializes
 * whichever path irSend will later take. onCreate also applies the stored theme, shows and loads
 * only the native banner matching that theme, and creates both a video ad and an interstitial. The
 * back key shows one of these depending on the IR feature and the stored no-ads flag.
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

public class ProscanTV extends Activity {

    int launchCount =0;

    InterstitialAd interstitialAd;
    InterstitialAd videoAd;
    /**
     * One native banner per theme; onCreate hides the three that do not match the stored theme and
     * loads only the remaining one.
     */
    NativeExpressAdView blackAdView;
    NativeExpressAdView chocoAdView;
    NativeExpressAdView pinkAdView;
    NativeExpressAdView greyAdView;
    /**
     * Read from noAds_KEY with default 0; here it only decides whether the interstitial is shown
     * on back, since both ads are created and loaded regardless.
     */
    int noAdsFlag ;
    /**
     * Starts as the consumer IR feature check; below API 19 it is replaced by whether write_irsend
     * was found, but only when the irda service exists.
     */
    Boolean hasIrEmitter;
    ConsumerIrManager consumerIrManager;
    /**
     * Maps a button view id to the comma-separated string from toIrPattern, with the frequency
     * value first and the durations after it.
     */
    SparseArray irCodes;
    /**
     * Set only below API 19 when the irda service exists; writeIrsendMethod is looked up on its
     * runtime class and invoked with the stored pattern string.
     */
    Object irdaService;
    Method writeIrsendMethod;

    /**
     * Splits the stored pattern on commas, passing element 0 as the carrier frequency and the rest
     * as int durations. A pattern such as "41451,241,241," gives frequency 41451 and durations
     * [241, 241]; the trailing comma adds no element because String.split drops trailing empty
     * strings. A view with no entry sends nothing, and a missing emitter shows a toast instead.
     */
    @TargetApi(23)
    private void transmitConsumerIr (View v) {
        String strPattern = (String) irCodes.get(v.getId());
        if ((strPattern != null)&&hasIrEmitter) {
            String[] strArray = strPattern.split(",");
            int offset = 1;
            int[] pattern = new int[strArray.length - offset];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(strArray[i + offset]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // The frequency is element 0 parsed as a decimal int; an IllegalArgumentException
                // from transmit is printed and the press is dropped.
                consumerIrManager.transmit(Integer.parseInt(strArray[0]), pattern);
                Log.d("FREQ", strArray[0]);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }else if (hasIrEmitter == false){
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Passes the whole stored string, frequency value and trailing comma included, to write_irsend
     * unchanged, and prints and ignores any reflection failure. When initIrda found no method,
     * onCreate has set hasIrEmitter to false, so this shows the toast instead.
     */
    private void transmitViaIrda(View v) {
        String strPattern = (String) irCodes.get(v.getId());
        if ((strPattern != null)&&hasIrEmitter){
            try {
                writeIrsendMethod.invoke(irdaService, strPattern);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }else if(hasIrEmitter ==false){
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }
    /** Show Interstitial if loaded **/
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /** Load Interstitial **/
    final void loadInterstitial (){
        // No null check is made here, because onCreate creates the interstitial before the first
        // call.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /** Video Ad **/
    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // With an emitter, the interstitial shows only when the no-ads flag is 0; with no emitter,
        // the video ad shows whatever the flag; either is shown only if it has already loaded.
        super.onBackPressed();
        if(noAdsFlag == 0 && hasIrEmitter == true){
            showInterstitial();
        }else if(hasIrEmitter == false){
            showVideoAd();
        }
        finish();
    }

    /**
     * Converts a space-separated hex code into the comma string stored in irCodes. Token 0 is
     * dropped, token 1 is read as hex into frequency, tokens 2 and 3 are dropped, and each
     * remaining hex token becomes a decimal string. The result holds the frequency value first and
     * then the durations, each followed by a comma. Fewer than four tokens throws
     * IndexOutOfBoundsException, and a non-hex token throws NumberFormatException.
     */
    protected String toIrPattern (String rcString){
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove
        // would throw on it.
        List<String> cArray = new ArrayList(Arrays.asList(rcString.split(" ")));
        cArray.remove(0);
        int frequency = Integer.parseInt(cArray.remove(0), 16);
        cArray.remove(0);
        cArray.remove(0);
        for (int i = 0; i < cArray.size(); i++){
            // The first branch keeps each token as a plain count in decimal, for API below 19 on
            // non-HTC devices and for API 19 releases whose version string sorts before "4.4.3" (a
            // string comparison, not a numeric one). Every other device takes the second branch,
            // so each token falls into exactly one. With frequency 100 (token "0064") and token
            // "000a", the first branch gives "10" and the second rounds 10 × 100 × 0.241246 =
            // 241.246 to "241".
            if (((Build.VERSION.SDK_INT < 19) && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) || ((Build.VERSION.SDK_INT == 19) && (Build.VERSION.RELEASE.compareTo("4.4.3") < 0))){
                cArray.set(i, Integer.toString(Integer.parseInt(cArray.get(i),16)));
            }else if ((Build.VERSION.SDK_INT >= 19) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) { //Android 4.4.3+ and HTC devices
                cArray.set(i, Integer.toString((int) Math.round(Integer.parseInt(cArray.get(i),16) * frequency * 0.241246)));
            }
        }
        // Computed the same way on every device, and truncated toward zero by the int cast; for
        // frequency 100 it is 1000000 / 24.1246 ≈ 41451.46, stored as "41451".
        double frequencyMicros = 1000000/(frequency * 0.241246);
        String frequencyString = Integer.toString((int) frequencyMicros);
        cArray.add(0, frequencyString);
        // Built by repeated concatenation, which leaves a comma after every value including the
        // last.
        String transmitPattern = "";
        for (String value : cArray) {
            transmitPattern = transmitPattern+value+",";
        }
        return transmitPattern;
    }

    /**
     * Must run before any transmitConsumerIr call; onCreate calls it on API 19 and above, the same
     * condition irSend uses to choose that path.
     */
    @TargetApi(23)
    public void initConsumerIr () {
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Fetches the irda service by name and looks up write_irsend(String) on its runtime class. If
     * the method is missing, the exception is printed and writeIrsendMethod stays null, which
     * onCreate turns into hasIrEmitter false. Callers check that the service is not null first,
     * since getClass on null would throw.
     */
    public void initIrda () {
        irdaService = getSystemService("irda");
        Class irdaClass = irdaService.getClass();
        Class[] paramsWriteIrsend = new Class[]{String.class};
        try {
            writeIrsendMethod = irdaClass.getMethod("write_irsend", paramsWriteIrsend);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the clicked view's id, so only buttons registered in irCodes send anything. The SDK
     * split matches the one at the end of onCreate that initializes each path.
     */
    public void irSend(View v) {
        if ((Build.VERSION.SDK_INT >= 19)){
            transmitConsumerIr(v);
        }else{
            transmitViaIrda(v);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the inflated layout uses it. The same preference is read
        // again below to pick the banner, and a value matching none of the four names sets no
        // theme and leaves all four banners visible with none loaded.
        SharedPreferences selectTheme_settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        if (selectTheme_settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (selectTheme_settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (selectTheme_settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (selectTheme_settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        // Banner
        blackAdView = (NativeExpressAdView) findViewById(R.id.adView_black);
        chocoAdView = (NativeExpressAdView) findViewById(R.id.adView_choco);
        greyAdView = (NativeExpressAdView) findViewById(R.id.adView_grey);
        pinkAdView = (NativeExpressAdView) findViewById(R.id.adView_pink);

        // check if devices has IR-Transmitter
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences noAds_settings = getSharedPreferences("noAds_KEY_SP",MODE_PRIVATE);
        noAdsFlag = noAds_settings.getInt("noAds_KEY",0);

        // create Video ad
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adVideoRequest = new AdRequest.Builder().build();
        // Loaded regardless of the no-ads flag; onBackPressed shows it on devices without an
        // emitter whatever the flag.
        videoAd.loadAd(adVideoRequest);
        videoAd.setAdListener(new ProscanTvAdListener(this));

        //the interstitial AD is always created
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Called only after interstitialAd is assigned, since loadInterstitial makes no null
        // check.
        loadInterstitial();
        interstitialAd.setAdListener(new ProscanTvInterstitialAdListener(this));

        //banner load and visible
        if(selectTheme_settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID",chocoAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(chocoAdView.getAdSize()));
            AdRequest chocoAdRequest = new AdRequest.Builder().build();
            chocoAdView.loadAd(chocoAdRequest);
        }else if(selectTheme_settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            blackAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID",greyAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(greyAdView.getAdSize()));
            AdRequest greyAdRequest = new AdRequest.Builder().build();
            greyAdView.loadAd(greyAdRequest);
        }else if(selectTheme_settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            blackAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            chocoAdView.setVisibility(View.GONE);
            Log.d("AdID",pinkAdView.getAdUnitId());
            Log.d("sizeAD",String.valueOf(pinkAdView.getAdSize()));
            AdRequest pinkAdRequest = new AdRequest.Builder().build();
            pinkAdView.loadAd(pinkAdRequest);
        }else if(selectTheme_settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            chocoAdView.setVisibility(View.GONE);
            greyAdView.setVisibility(View.GONE);
            pinkAdView.setVisibility(View.GONE);
            Log.d("AdID", blackAdView.getAdUnitId());
            Log.d("sizeAD", String.valueOf(blackAdView.getAdSize()));
            AdRequest blackAdRequest = new AdRequest.Builder().build();
            blackAdView.loadAd(blackAdRequest);
        }

        // Each put runs toIrPattern once here, so a malformed code string fails during onCreate
        // rather than on a button press.
        irCodes = new SparseArray();

        // Every string here begins with the same four tokens, so toIrPattern gives each entry the
        // same leading frequency value and only the duration tokens differ per button.
        irCodes.put(R.id.powerOnOff,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 01e0"));
        irCodes.put(R.id.mute,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 01d8"));
        irCodes.put(R.id.buttonAV,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 01e4"));

        irCodes.put(R.id.button1,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 01de"));
        irCodes.put(R.id.button2,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 01db"));
        irCodes.put(R.id.button3,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 01d7"));
        irCodes.put(R.id.button4,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 01db"));
        irCodes.put(R.id.button5,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 01d8"));
        irCodes.put(R.id.button6,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 01d8"));
        irCodes.put(R.id.button7,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 01dd"));
        irCodes.put(R.id.button8,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 01d8"));
        irCodes.put(R.id.button9,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 01d5"));
        irCodes.put(R.id.button0,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 01dc"));


        irCodes.put(R.id.index,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 01ee"));
        irCodes.put(R.id.Ch_list,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 01d9"));
        irCodes.put(R.id.volume_UP,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 01d6"));

        irCodes.put(R.id.Ok_Up,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 01ea"));
        irCodes.put(R.id.channel_UP,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 01dd"));
        irCodes.put(R.id.Ok_left,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 01ea"));
        irCodes.put(R.id.Ok,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e2"));

        irCodes.put(R.id.Ok_right,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 01e2"));
        irCodes.put(R.id.volume_DOWN,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 01db"));
        irCodes.put(R.id.OK_Down,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e3"));

        irCodes.put(R.id.channel_DOWN,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 01dd"));
        irCodes.put(R.id.menu_full,toIrPattern("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e9"));



        // Initializes the same path irSend will take. Below API 19 the irda service is used only
        // when it exists, and hasIrEmitter then reflects whether write_irsend was found.
        if (Build.VERSION.SDK_INT >= 19){
            initConsumerIr();
        }else{
            if (Build.VERSION.SDK_INT < 19){
                if (getSystemService("irda") != null){
                    initIrda();
                    hasIrEmitter = writeIrsendMethod != null; }
            }
        }


    }
}

/*
 * Hosts a tabbed screen listing five Polaroid TV model names, with pages from PolaroidPagerAdapter
 * kept in step with the tabs through a pair of listeners. Before the layout is inflated it applies
 * the theme stored in shared preferences. It then reads whether the device reports a consumer IR
 * feature and whether the stored no-ads flag is set. A video interstitial is always created and
 * loaded, while the regular interstitial and the banner are set up only when the flag is 0, and
 * the banner view is removed when it is 1. Pressing back shows one of the two interstitials
 * depending on those flags.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PolaroidTV_Models extends AppCompatActivity {

    int launchCount =0;
    /**
     * Left null unless the no-ads flag read in onCreate is 0, so any use has to be guarded by that
     * flag or a null check.
     */
    InterstitialAd interstitialAd;
    InterstitialAd videoAd;
    /**
     * Read from the noAds_KEY preference with a default of 0; 0 loads the banner, 1 removes it,
     * and any other value skips both banner branches.
     */
    int noAdsFlag;
    /**
     * Boxed result of the consumer IR feature check, assigned in onCreate; the == true and ==
     * false comparisons unbox it, so it must be set before onBackPressed runs.
     */
    Boolean hasIrEmitter;
    PolaroidPagerAdapter pagerAdapter;

    /** Show Interstitial if loaded **/
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /** Load Interstitial **/
    final void loadInterstitial (){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Falls back to reloading the video ad when the interstitial was never created, which is
        // the case whenever the no-ads flag is not 0.
        if (interstitialAd == null) {
            videoAd.loadAd(adRequest);
            return;
        }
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
        // Ads are shown after the default back handling and before finish. With an emitter and
        // flag 0 the interstitial appears if loaded, with no emitter the video ad is used whatever
        // the flag, and with an emitter and a nonzero flag nothing is shown.
        super.onBackPressed();
        if(noAdsFlag == 0 && hasIrEmitter == true){
            showInterstitial();
        }else if(hasIrEmitter == false){
            showVideoAd();
        }
        finish();
    }

    private TabLayout tabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it; a stored value matching none of the four names sets no theme here.
        SharedPreferences selectTheme_settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        if(selectTheme_settings.getString("selected_theme","themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        }
        else if(selectTheme_settings.getString("selected_theme","themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        }
        else if(selectTheme_settings.getString("selected_theme","themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        }else if(selectTheme_settings.getString("selected_theme","themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // check if devices has IR-Transmitter
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //check ads Remove Status
        SharedPreferences noAds_settings = getSharedPreferences("noAds_KEY_SP",MODE_PRIVATE);
        noAdsFlag = noAds_settings.getInt("noAds_KEY",0);

        // Create the video ad
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adVideoRequest = new AdRequest.Builder().build();
        videoAd.loadAd(adVideoRequest);
        videoAd.setAdListener(new PolaroidVideoAdListener(this));

        //interestial ad
        if (noAdsFlag == 0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            // Called after the interstitial is assigned, so loadInterstitial takes its normal path
            // rather than the video-ad fallback.
            loadInterstitial();
            interstitialAd.setAdListener(new PolaroidInterstitialAdListener(this));
            AdView adView = (AdView) findViewById(R.id.adView2);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else if (noAdsFlag == 1){
            // With ads removed, the banner view is taken out of its container rather than left in
            // place unloaded.
            LinearLayout adsContainer  = (LinearLayout) findViewById(R.id.adsContainer);
            adsContainer.removeView(findViewById(R.id.adView2));
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid TLXB"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid FLM1511"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid FLM 3701"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid FLM1514B"));
        tabLayout.addTab(tabLayout.newTab().setText("Polaroid TTM2401"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is given the tab count, 5 here, so adding or removing a tab above changes
        // the number of pages it is told about.
        pagerAdapter = new PolaroidPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swiping pages updates the selected tab, and the tab listener below receives both this
        // activity and the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new PolaroidTabSelectionListener(this, viewPager));
    }


}

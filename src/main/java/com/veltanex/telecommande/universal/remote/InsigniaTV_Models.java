/*
 * Presents three Insignia TV remote models as tabs over a pager, with the app's banner and
 * full-screen ads around them. onCreate applies the saved colour theme and inflates the shared
 * main layout. It then records the consumer infrared feature and the no-ads setting, and sets up
 * the ads and the tabs. Those two fields, filled in onCreate, drive onBackPressed's choice between
 * an interstitial, a video ad or no ad before the activity finishes.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class InsigniaTV_Models extends AppCompatActivity {

    /**
     * Filled in onCreate from the platform IR feature query and unboxed on back press, so it is
     * null until onCreate has run.
     */
    Boolean hasIrBlaster;

    /**
     * 0, the default when noAds_KEY is absent, keeps ads on, and 1 removes the banner. Other
     * values skip both ad branches in onCreate.
     */
    int noAdsState;

    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd videoAd;
    int counter=0;

    private TabLayout tabLayout;
    InsigniaPagerAdapter pagerAdapter;

    /**
     * An interstitial that is still loading is skipped silently, and the back press still closes
     * the activity.
     */
    private void showInterstitialAd(){
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Requests a new interstitial, or a new video ad when the interstitial is null because
     * noAdsState was not 0. Package-private access lets other classes in this package trigger a
     * reload.
     */
    void loadInterstitialAd(){
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        if (interstitialAd == null) {
            videoAd.loadAd(adRequest);
            return;
        }
        interstitialAd.loadAd(adRequest);
    }

    private void showVideoAd(){
        if (videoAd.isLoaded()) {
            videoAd.show();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // For example, an IR device with noAdsState 0 shows the interstitial, while a device
        // without IR shows the video ad even if ads are off. An IR device with noAdsState 1 shows
        // neither. The noAdsState check also guarantees interstitialAd is non-null before
        // showInterstitialAd reads it.
        if (noAdsState == 0 && hasIrBlaster) {
            showInterstitialAd();
        }
        else if(!hasIrBlaster){
            showVideoAd();
        }
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Call SharedPreferences to select user's chosen theme
        SharedPreferences settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // Setting the theme ahead of super.onCreate and setContentView lets the inflated views use
        // it. A missing key counts as themeBlack, and any other unknown value leaves the manifest
        // theme.
        if (settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        }
        else if (settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        }
        else if (settings.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ad code
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsState = prefs.getInt("noAds_KEY", 0);
        // Every user, noAdsState 1 included, gets a loaded video ad, since devices without IR may
        // show it when leaving.
        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        videoAd.loadAd(adRequest1);

        videoAd.setAdListener(new InsigniaVideoAdListener(this));

        if(noAdsState == 0) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitialAd();

            interstitialAd.setAdListener(new InsigniaInterstitialAdListener(this));

            AdView mAdView = (AdView) findViewById(R.id.adView2);
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        }
        else if(noAdsState == 1){
            // With ads off, the banner view is removed from adsContainer and no request is sent
            // for it.
            LinearLayout layout = (LinearLayout)findViewById(R.id.adsContainer);
            View view = findViewById(R.id.adView2);
            layout.removeView(view);
        }



        // Get the tabs
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The adapter is sized from getTabCount(), 3 here, so each tab added in this block maps to
        // one page.
        tabLayout.addTab(tabLayout.newTab().setText("Insignia"));
        tabLayout.addTab(tabLayout.newTab().setText("Insignia_NS-Series"));
        tabLayout.addTab(tabLayout.newTab().setText("Insignia_IS-Series"));

        // GRAVITY_FILL divides the bar's width evenly among the three tabs.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Identify the pager so the tabs synchronize to the pages
        final ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
        pagerAdapter = new InsigniaPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swiping keeps the tab strip in step. The listener added next gets this activity and the
        // pager for tab selections.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new InsigniaTabSelectionListener(InsigniaTV_Models.this, viewPager));


    }
}

/*
 * Shows a tabbed screen of seven Pioneer TV models, with one PioneerPagerAdapter page per tab,
 * plus interstitial, video and banner ads governed by the noAds preference. onCreate applies the
 * saved theme, sets up the ads according to noAdsFlag, builds the tabs and links the ViewPager and
 * TabLayout in both directions. onBackPressed uses the ads created in onCreate together with
 * hasIrBlaster to choose which ad to show before finishing.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PioneerTV_Models extends AppCompatActivity
{
    InterstitialAd videoAd;
    InterstitialAd interstitialAd;
    int noAdsFlag;

    PioneerPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    int lastTab=0;
    Boolean hasIrBlaster;


    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * interstitialAd is never created when noAdsFlag is not 0; in that case the video ad is
     * reloaded instead, so calling this does not need interstitialAd to exist.
     */
    final void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (interstitialAd == null) {
            videoAd.loadAd(adRequest);
            return;
        }
        interstitialAd.loadAd(adRequest);
    }


    private void showVideoAd() {
        if (videoAd.isLoaded()) {
            videoAd.show();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // interstitialAd is non-null on this path because onCreate creates it under the same
        // noAdsFlag == 0 condition; without a blaster the video ad is tried even when ads are
        // disabled.
        if (((noAdsFlag == 0) )&&(hasIrBlaster == true)){
            showInterstitial();

        }
        else if (hasIrBlaster != true) {
            showVideoAd();

        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = this.getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        if(prefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        }
        else if(prefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        }
        else if(prefs.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        }
        else if(prefs.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR));
        SharedPreferences noAds_KEY = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = noAds_KEY.getInt("noAds_KEY",0);

        // Created on every start, so showVideoAd and the fallback in loadInterstitial always have
        // an object to use.
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new PioneerVideoAdListener(PioneerTV_Models.this));


        // 0 creates the interstitial and loads the banner, and 1 removes the banner view from its
        // container. Any other value does neither, which leaves the banner in place but never
        // loaded.
        if (noAdsFlag==0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitial();
            interstitialAd.setAdListener(new PioneerInterstitialAdListener(PioneerTV_Models.this));

            AdView mAdView = (AdView) findViewById(R.id.adView2);
            AdRequest  adRequest_ = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest_);
        }

        else if (noAdsFlag==1) {
            LinearLayout ad_container = (LinearLayout)findViewById(R.id.adsContainer);
            View ad = findViewById(R.id.adView2);

            ad_container.removeView(ad);

        }

        // The adapter below is given the tab count, 7 here, so tab order sets the page index each
        // model gets.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro107"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro117"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro119"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro510"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro610"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro620"));
        tabLayout.addTab(tabLayout.newTab().setText("Elite-Pro1000"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        //Creating our pager adapter
        pagerAdapter = new PioneerPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        //Adding adapter to pager
        viewPager.setAdapter(pagerAdapter);
        // Moves the tab indicator when the user swipes the pager; the listener added next handles
        // tab selection and is given the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        //Adding onTabSelectedListener to swipe views
        tabLayout.addOnTabSelectedListener(new PioneerTabSelectionListener(PioneerTV_Models.this,viewPager));
    }
}

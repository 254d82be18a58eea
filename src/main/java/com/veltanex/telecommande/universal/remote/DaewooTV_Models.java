/*
 * Shows two Daewoo TV remote models as tabs in a swipeable pager, themed from a saved preference,
 * and runs banner and full-screen ads around them. onCreate reads the theme and the no-ads flag,
 * always creates the video ad, and creates the interstitial and banner only when the flag is 0. It
 * then links the tab strip and the pager in both directions. On back, the device's IR support and
 * the flag decide which ad, if any, is shown before the activity finishes.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DaewooTV_Models extends AppCompatActivity {

    /**
     * Created and loaded in every onCreate, whatever the no-ads flag says.
     */
    com.google.android.gms.ads.InterstitialAd videoAd;
    /**
     * Stays null unless the no-ads flag is 0.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    Boolean hasIrEmitter;
    int noAdsStatus;

    private TabLayout tabLayout;
    DaewooPagerAdapter pagerAdapter;
    int currentIndex = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With an IR emitter, the interstitial is shown only when ads are enabled. Without one,
        // the video ad is shown even when the flag is 1.
        if (noAdsStatus == 0 && hasIrEmitter) {
            showInterstitialAd();
        } else if (!hasIrEmitter) {
            showVideoAd();
        }
        finish();
    }

    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Falls back to reloading the video ad when no interstitial exists, so it can be called in
     * either ad mode.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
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
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

        // The theme is set before super.onCreate and setContentView so inflated views use it. A
        // missing key reads as "themeBlack", and an unknown value keeps the manifest theme.
        if (prefs.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (prefs.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrEmitter = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences getData = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsStatus = getData.getInt("noAds_KEY", 0);

        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new DaewooModelsAdListener(this));

        // A flag value other than 0 or 1 matches neither branch, so the banner stays in the layout
        // but is never loaded.
        if (noAdsStatus == 0) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitialAd();
            interstitialAd.setAdListener(new DaewooModelsSecondAdListener(this));
            AdView mAdView = (AdView) findViewById(R.id.adView2);
            AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest2);
        } else if (noAdsStatus == 1) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.adsContainer);
            layout.removeView(findViewById(R.id.adView2));
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Daewoo Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Daewoo CTS2090"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The tab count, two here, tells the adapter how many pages to build.
        pagerAdapter = new DaewooPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(pagerAdapter);
        // Swiping the pager updates the selected tab, and the listener below does the reverse.
        pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new DaewooTabSelectionListener(this, pager));
    }

}

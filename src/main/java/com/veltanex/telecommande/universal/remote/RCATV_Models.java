/*
 * Hosts a tabbed screen of RCA remote models and manages its ads. onCreate applies a saved theme
 * before inflating. It then checks whether the device has a consumer IR emitter and reads a stored
 * no-ads flag, and sets up ads and six tabs backed by a pager. The video ad is always created and
 * loaded, while the interstitial and banner are set up only when the flag is 0. On back, which ad
 * is tried depends on those two values read in onCreate.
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
import com.google.android.gms.ads.InterstitialAd;

public class RCATV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    RCAPagerAdapter pagerAdapter;

    InterstitialAd interstitialAd;
    InterstitialAd videoAd;
    /**
     * Read from preferences in onCreate; 0 means ads are shown and 1 means the banner view is
     * removed from the layout.
     */
    int noAdsState;
    /**
     * Boxed, so it is unboxed in onBackPressed; it is set from the system feature check in
     * onCreate.
     */
    Boolean hasIrBlaster;
    int selectedTab = 0;

    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * When no interstitial exists, as happens with a no-ads flag other than 0, the request goes to
     * the video ad instead.
     */
    final void requestInterstitialAd() {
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

        // The ad is tried after the default back handling and before finish closes the activity.
        super.onBackPressed();
        // With the flag at 1 on a device with an IR emitter, no ad is shown; without an emitter
        // the video ad is tried whatever the flag.
        if (noAdsState == 0 && hasIrBlaster) {
            showInterstitialAd();
        }else if (!hasIrBlaster) {
            showVideoAd();
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and setContentView so inflated views use
        // it; an unrecognized stored value keeps the theme the activity already has.
        SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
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
        PackageManager packageManager = this.getApplicationContext().getPackageManager();
        hasIrBlaster = packageManager.hasSystemFeature("android.hardware.consumerir");
        SharedPreferences sharedPrefNoAds = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsState = (sharedPrefNoAds.getInt("noAds_KEY", 0));
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new RCAVideoAdListener(this));
        // For any flag value other than 0 or 1, the banner stays in the layout but is never
        // loaded.
        if (noAdsState == 0){
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            // Called after interstitialAd is assigned, so this loads the interstitial rather than
            // the video ad.
            requestInterstitialAd();
            interstitialAd.setAdListener(new RCAInterstitialAdListener(this));
            AdView mAdView = findViewById(R.id.adView2);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest2);
        }else if (noAdsState == 1){
            LinearLayout layout = findViewById(R.id.adsContainer);
            layout.removeView(findViewById(R.id.adView2));
        }

        // Add one tab per RCA remote model
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("RCA-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("RCA-TV"));
        tabLayout.addTab(tabLayout.newTab().setText("RCA-DTV"));
        tabLayout.addTab(tabLayout.newTab().setText("RCA-42PA30RQ"));
        tabLayout.addTab(tabLayout.newTab().setText("RCA-RLDED3258A-B"));
        tabLayout.addTab(tabLayout.newTab().setText("RCA-RLDED3258A-C"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter is given the tab count, six here, so that pages line up with tabs.
        pagerAdapter = new RCAPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Swipes on the pager update the selected tab.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new RCATabSelectionListener(this, viewPager));
    }
}

/*
 * Hosts a tabbed model picker for one TV brand. onCreate applies the saved theme and sets up ads
 * according to the noAds preference. It then adds three tabs and binds a WestinghousePagerAdapter,
 * sized by the tab count, to the ViewPager. Swipes update the tab strip, and tab selections go to
 * a WestinghouseTabSelectionListener that holds the pager. onBackPressed picks an ad from noAds
 * and hasIrEmitter before finishing.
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

import com.google.android.gms.ads.AdView;

public class WestingHouseTV_Models extends AppCompatActivity {

    WestinghousePagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    /**
     * Null whenever noAds is not 0, since only that branch of onCreate assigns it.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd videoAd;
    /**
     * Set only from FEATURE_CONSUMER_IR; this class has no irda fallback.
     */
    Boolean hasIrEmitter;
    int noAds;
    int adFlag = 0;

    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    final void requestInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Falls back to loading the video ad when ads are switched off and no interstitial exists.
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
        // The interstitial exists here because noAds == 0 is the same condition onCreate used to
        // create it.
        if (noAds == 0 && hasIrEmitter) {
            showInterstitialAd();
        } else if (!hasIrEmitter) {
            showVideoAd();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Missing preference defaults to "themeBlack".
        SharedPreferences preferences = getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);

        // The theme must be set before super.onCreate and setContentView to affect the inflated
        // views. An unknown value keeps the manifest theme.
        if (preferences.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        } else if (preferences.getString("selected_theme", "themeBlack").equals("themeBlack")) {
            setTheme(R.style.BlackTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPref = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAds = sharedPref.getInt("noAds_KEY", 0);

        videoAd = new com.google.android.gms.ads.InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The video ad is loaded even when noAds is set, since onBackPressed may still show it
        // when there is no emitter.
        videoAd.loadAd(adRequest);
        videoAd.setAdListener(new WestinghouseVideoAdListener(this));

        // 0 loads the banner and interstitial, 1 removes the banner, and any other value does
        // neither.
        if (noAds == 0) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

            requestInterstitialAd();
            interstitialAd.setAdListener(new WestinghouseInterstitialAdListener(this));

            AdView mAdView = (AdView) findViewById(R.id.adView2);
            com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest1);

        } else if (noAds == 1) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.adsContainer);
            View remoteAd = findViewById(R.id.adView2);
            layout.removeView(remoteAd);
        }

        tabLayout =
                (TabLayout) findViewById(R.id.tab_layout);

        // The three tabs must exist before the adapter is built, because its page count comes from
        // getTabCount(), here 3.
        tabLayout.addTab(tabLayout.newTab().setText("Westinghouse-L32W1"));
        tabLayout.addTab(tabLayout.newTab().setText("Westinghouse-RMT15"));
        tabLayout.addTab(tabLayout.newTab().setText("Westinghouse-Generic"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        ViewPager viewPager =
                (ViewPager) findViewById(R.id.pager);

        pagerAdapter = new WestinghousePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(pagerAdapter);

        // Reports pager swipes to the tab strip; tab taps go to the selection listener, which is
        // given the pager.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new WestinghouseTabSelectionListener(this, viewPager));

    }
}

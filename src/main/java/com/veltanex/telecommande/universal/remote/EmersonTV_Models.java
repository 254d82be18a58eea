/*
 * Shows a pager of remotes for nine models of one brand, one tab each, with ads chosen by device
 * capability and a stored no-ads flag. onCreate applies the saved theme before inflating the
 * layout, then records whether the device has a consumer infrared emitter and reads the no-ads
 * flag. It always loads the video ad, and loads the interstitial and banner only when the flag is
 * 0. onBackPressed reads those same fields to decide which ad, if any, appears as the screen
 * closes.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class EmersonTV_Models extends AppCompatActivity {
    private TabLayout tabLayout;
    EmersonPagerAdapter pagerAdapter;
    /**
     * Boxed flag assigned in onCreate and unboxed in onBackPressed, so back handling relies on
     * onCreate having run.
     */
    Boolean hasIrBlaster;

    /**
     * Left null unless noAdsFlag is 0.
     */
    InterstitialAd interstitialAd;
    InterstitialAd videoAd;

    int selectedTab = 0;
    /**
     * Stored preference with a default of 0: 0 keeps ads, 1 removes the banner, and other values
     * leave the banner unloaded but present.
     */
    int noAdsFlag;


    private void showInterstitialAd()
    {
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();;
        }
    }
    final void requestInterstitialAd()
    {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // With no interstitial instance, the request goes to the video ad.
        if (interstitialAd == null) {
            videoAd.loadAd(interstitialRequest);
            return;
        }
        interstitialAd.loadAd(interstitialRequest);
    }


    private void showVideoAd()
    {
        if (videoAd.isLoaded())
        {
            videoAd.show();;
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // With an emitter and flag 0, the interstitial is shown, and without an emitter the video
        // ad is shown regardless of the flag. With an emitter and a nonzero flag, nothing is
        // shown.
        if (noAdsFlag == 0 && hasIrBlaster)
        {
            showInterstitialAd();
        }
        else if (!hasIrBlaster)
        {
            showVideoAd();
        }
        // Reached after every branch above, so the activity always closes here.
        EmersonTV_Models.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme must be set before super.onCreate and setContentView to take effect. A missing key
        // counts as themeBlack, and a value matching none of the four keeps the manifest theme.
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
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences prefsNoAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsFlag = prefsNoAds.getInt("noAds_KEY",0);
        // Created and loaded whatever the flag is, since devices without an emitter show it on
        // back.
        videoAd = new InterstitialAd(this);
        videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
        AdRequest videoRequest = new AdRequest.Builder().build();
        videoAd.loadAd(videoRequest);
        videoAd.setAdListener(new EmersonVideoAdListener(this));
        // Banner handling depends only on the flag: it is loaded for 0, removed from its container
        // for 1, and untouched otherwise.
        if (noAdsFlag == 0)
        {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            requestInterstitialAd();
            interstitialAd.setAdListener(new EmersonInterstitialAdListener(this));
            AdView bannerAd = (AdView) findViewById(R.id.adView2);
            AdRequest bannerAdRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(bannerAdRequest);
        }
        else if (noAdsFlag == 1)
        {
            LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer);
            View bannerView = findViewById(R.id.adView2);
            adsContainer.removeView(bannerView);
        }
        // The nine tabs added here define the page count passed to the adapter below, so their
        // order and number must match the pages the adapter serves.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-13in"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-TC-1375"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-65"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-134"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC195A"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC195B"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC320A"));
        tabLayout.addTab(tabLayout.newTab().setText("Emerson-LC320B"));

        // FILL spreads the tabs across the strip's width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new EmersonPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Swiping the pager moves the tab indicator, and tab selection moves the pager back.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Keeps the pager in step with the selected tab
        tabLayout.addOnTabSelectedListener(new EmersonTabSelectionListener(this, viewPager));
    }

}

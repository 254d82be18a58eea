/*
 * Presents the Sony remote models as seven tabs over a ViewPager, styled by the stored
 * "selected_theme". onCreate picks the theme, detects a consumer IR emitter, and reads the no-ads
 * flag. It then always prepares the video ad, and prepares the interstitial and the banner only
 * when that flag is 0. onBackPressed chooses between the two ads from the emitter and flag values
 * and then finishes. Swiping the pager updates the selected tab, and tapping a tab is passed to
 * the pager through a listener.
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

public class SonyTV_Models extends AppCompatActivity {

	SonyPagerAdapter pagerAdapter;
	private TabLayout tabLayout;
	int tabIndex = 0;
	/**
	 * Boxed flag from FEATURE_CONSUMER_IR. onBackPressed unboxes it, so onCreate must have set it
	 * first.
	 */
	Boolean hasIrBlaster;
	/**
	 * Stored under "noAds_KEY" in "noAds_KEY_SP". 0, also used when the key is absent, keeps ads,
	 * and 1 drops the banner.
	 */
	int adsDisabled;

	com.google.android.gms.ads.InterstitialAd interstitialAd;
	com.google.android.gms.ads.InterstitialAd videoAd;

	private void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Falls back to reloading videoAd when interstitialAd was never created, which happens
	 * whenever adsDisabled was not 0 in onCreate.
	 */
	final void loadInterstitialAd() {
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

		// With an emitter and ads on, the interstitial is shown. Without an emitter, the video ad
		// is shown whatever adsDisabled holds. With an emitter and ads off, nothing is shown.
		if (adsDisabled == 0 && hasIrBlaster == true) {
			showInterstitial();
		} else if (hasIrBlaster == false) {
			showVideoAd();
		}

		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		SharedPreferences shared;
		shared = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

		// A missing key reads as "themeBlack". An unrecognised stored value matches no branch, so
		// no theme is set and the default one stays.
		if (shared.getString("selected_theme", "themeBlack").equals(
				"themeChoco")) {
			setTheme(R.style.ChocoTheme);
		} else if (shared.getString("selected_theme", "themeBlack").equals(
				"themeGray")) {
			setTheme(R.style.GrayTheme);
		} else if (shared.getString("selected_theme", "themeBlack").equals(
				"themePink")) {
			setTheme(R.style.PinkTheme);
		} else if (shared.getString("selected_theme", "themeBlack").equals(
				"themeBlack")) {
			setTheme(R.style.BlackTheme);
		}

		// setTheme above has to run before this call and setContentView so that the inflated views
		// pick up the style.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// if device has ir blaster, then set this value to true, else false;
		hasIrBlaster = getApplicationContext().getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

		adsDisabled = getSharedPreferences("noAds_KEY_SP", 0).getInt(
				"noAds_KEY", 0);

		videoAd = new com.google.android.gms.ads.InterstitialAd(this);
		videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		// Requested whether or not ads are disabled, because the video ad is what back shows on
		// devices without IR.
		videoAd.loadAd(adRequest);

		videoAd.setAdListener(new SonyVideoAdListener(this));

		// Values other than 0 and 1 match neither branch, so the banner stays in the layout but is
		// never loaded.
		if (adsDisabled == 0) {

			this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
			this.interstitialAd
					.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
			loadInterstitialAd();

			// interstitial ad listener
			this.interstitialAd
					.setAdListener(new SonyInterstitialAdListener(this));

			// for banner ads
			AdView adView3 = (AdView) findViewById(R.id.adView2);
			AdRequest adRequest3 = new AdRequest.Builder().build();
			adView3.loadAd(adRequest3);

		} else if (adsDisabled == 1) {

			LinearLayout adsCont = (LinearLayout) findViewById(R.id.adsContainer);
			// Takes the banner view out of its container so its space disappears when ads are off.
			adsCont.removeView(findViewById(R.id.adView2));

		}

		tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		tabLayout.addTab(tabLayout.newTab().setText("Universal"));
		tabLayout.addTab(tabLayout.newTab().setText("RM-Y118"));
		tabLayout.addTab(tabLayout.newTab().setText("RM-921"));
		tabLayout.addTab(tabLayout.newTab().setText("RM-724"));
		tabLayout.addTab(tabLayout.newTab().setText("RM-Y128A"));
		tabLayout.addTab(tabLayout.newTab().setText("RM-Y128B"));
		tabLayout.addTab(tabLayout.newTab().setText("RM-Y114A"));
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

		// Initializing ViewPager

		ViewPager pager = (ViewPager) findViewById(R.id.pager);

		// The count is taken after all seven tabs are added, so the adapter is sized to 7 pages,
		// one per tab in the order above.
		pagerAdapter = new SonyPagerAdapter(this
				.getSupportFragmentManager(), tabLayout.getTabCount());

		pager.setAdapter(pagerAdapter);

		// Moves the selected tab as the user swipes between pages.
		pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		// Handles the other direction by passing tab taps on to the pager.
		tabLayout.addOnTabSelectedListener(new SonyTabSelectionListener(this, pager));

	}

}

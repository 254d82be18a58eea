/*
 * Activity listing Akai remote models as twelve tabs, all labelled "Akai", backed by
 * AkaiPagerAdapter, with ads around them. onCreate applies the stored theme before super.onCreate,
 * checks for a consumer IR emitter, reads the noAds flag and always loads a video interstitial.
 * With the flag at 0 it also loads a regular interstitial and a banner; with the flag at 1 the
 * banner view is taken out of its container. Pressing back chooses an ad by IR support and flag,
 * then finishes.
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

public class AkaiTV_Models extends AppCompatActivity {
	int initialTab = 0;
	/**
	 * Stays null unless noAdsFlag is 0; onBackPressed calls showInterstitialAd only under that
	 * same condition.
	 */
	InterstitialAd interstitialAd;
	/**
	 * Created for every device and flag value, since it is the ad shown on devices without IR.
	 */
	InterstitialAd videoAd;
	AkaiPagerAdapter pagerAdapter;
	private TabLayout tabLayout;
	/**
	 * Boxed Boolean assigned in onCreate; onBackPressed unboxes it.
	 */
	Boolean hasIrBlaster;
	/**
	 * Read from the noAds_KEY preference with default 0, so a first run shows ads.
	 */
	int noAdsFlag;

	private void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	final void loadInterstitialAd() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// Without an interstitial the request goes to the video ad, so a null interstitial is
		// never loaded.
		if (interstitialAd == null) {
			videoAd.loadAd(adRequest);
			return;
		}
		// Begin loading your interstitial.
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
		// Example: IR present and flag 0 shows the interstitial; IR absent shows the video ad even
		// with flag 1; IR present and flag 1 shows no ad.
		if (noAdsFlag == 0 && hasIrBlaster) {
			showInterstitialAd();
		} else if (!hasIrBlaster){
			showVideoAd();
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Theme is applied before super.onCreate so the layout inflates with it; a stored name
		// matching none of the four leaves the default theme.
		SharedPreferences selectThemePreferences = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
		if (selectThemePreferences.getString("selected_theme", "themeBlack").equals("themeChoco")) {
			setTheme(R.style.ChocoTheme);
		} else if (selectThemePreferences.getString("selected_theme", "themeBlack").equals("themeGray")) {
			setTheme(R.style.GrayTheme);
		} else if (selectThemePreferences.getString("selected_theme", "themeBlack").equals("themePink")) {
			setTheme(R.style.PinkTheme);
		} else if (selectThemePreferences.getString("selected_theme", "themeBlack").equals("themeBlack")) {
			setTheme(R.style.BlackTheme);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		// Only 0 and 1 are handled below; another value keeps the banner visible but never loads
		// it.
		noAdsFlag = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);

		videoAd = new InterstitialAd(this);
		videoAd.setAdUnitId(getString(R.string.video_ad_unit_id));
		AdRequest adRequest3 = new AdRequest.Builder()
				.build();
		videoAd.loadAd(adRequest3);
		videoAd.setAdListener(new AkaiTvAdListener(this));

		// Banner and interstitial are set up only here; the video ad above was already requested
		// regardless.
		if (noAdsFlag==0) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
			loadInterstitialAd();
			interstitialAd.setAdListener(new AkaiTvAdCloseListener(this));

			AdView adView = (AdView) findViewById(R.id.adView2);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} else if (noAdsFlag==1){
			final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer);
			final AdView adView = (AdView) findViewById(R.id.adView2);
			// Removing the banner view from its container takes it out of the layout instead of
			// just leaving it empty.
			adsContainer.removeView(adView);
		}

		this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		// Twelve tabs are added, and their count becomes the adapter's page count below, so adding
		// or removing a tab changes the pages.
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.addTab(tabLayout.newTab().setText("Akai"));
		this.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

		final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		@SuppressWarnings("deprecation")
		AkaiPagerAdapter remoteFragmentPagerAdapter = new AkaiPagerAdapter(getSupportFragmentManager(),
				tabLayout.getTabCount());
		this.pagerAdapter = remoteFragmentPagerAdapter;
		viewPager.setAdapter(pagerAdapter);
		// Swipes update the selected tab, while tab selections go with the pager to
		// AkaiTabSelectionListener.
		viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		tabLayout.addOnTabSelectedListener(new AkaiTabSelectionListener(this, viewPager));
	}

}

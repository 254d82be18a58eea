/*
 * Lets the user pick one of four colour themes, saves the choice under "selected_theme" in
 * "SelectThemePrefsFile", and returns to FirstScreen. onCreate applies the saved theme before
 * building the layout, sends all four image buttons to onClick, and starts loading an interstitial
 * ad. Both onClick and onBackPressed show that ad only if it has finished loading by then.
 */
package com.veltanex.telecommande.universal.remote;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;

public class Select_Theme extends Activity implements OnClickListener {

	com.google.android.gms.ads.InterstitialAd interstitialAd;

	/**
	 * Called from onCreate once the ad unit id has been set, since the request is made for that
	 * unit.
	 */
	final void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * If the ad is still loading or failed to load, nothing is shown, so leaving the screen never
	 * waits on the ad.
	 */
	private void showInterstitialIfReady() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public void onBackPressed() {

		// The superclass call finishes this activity, and FirstScreen is then started explicitly
		// so that back leads there.
		super.onBackPressed();

		Intent back_to_main = new Intent(getApplicationContext(),
				FirstScreen.class);
		this.startActivity(back_to_main);

		showInterstitialIfReady();

	}

	@Override
	public void onClick(View v) {

		Editor editor = getSharedPreferences("SelectThemePrefsFile",
				MODE_PRIVATE).edit();

		// The clicked view is matched by identity against the buttons in the current layout. A
		// click from any other view writes nothing but still leads on to FirstScreen.
		if (v == findViewById(R.id.imageButton)) {

			editor.putString("selected_theme", "themeBlack");
			// commit writes synchronously, so the new value is stored before the next activity is
			// started below.
			editor.commit();

		}

		if (v == findViewById(R.id.imageButton2)) {

			editor.putString("selected_theme", "themeChoco");
			editor.commit();

		}

		if (v == findViewById(R.id.imageButton3)) {

			editor.putString("selected_theme", "themeGray");
			editor.commit();

		}

		if (v == findViewById(R.id.imageButton4)) {

			editor.putString("selected_theme", "themePink");
			editor.commit();

		}

		Intent intent = new Intent(getApplicationContext(), FirstScreen.class);
		this.startActivity(intent);

		showInterstitialIfReady();

		// Finishing removes the picker from the back stack, so going back from FirstScreen does
		// not return here.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// to retrieve selected theme from shared prefs
		SharedPreferences shared;
		shared = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

		// A missing key reads as "themeBlack". Any value other than the three named ones, for
		// example "themeBlue", falls through to BlackTheme.
		if (shared.getString("selected_theme", "themeBlack").equals(
				"themeChoco")) {
			// setTheme is called before super.onCreate and setContentView so that the inflated
			// views take the chosen style.
			setTheme(R.style.ChocoTheme);
		} else if (shared.getString("selected_theme", "themeBlack").equals(
				"themeGray")) {
			setTheme(R.style.GrayTheme);
		} else if (shared.getString("selected_theme", "themeBlack").equals(
				"themePink")) {
			setTheme(R.style.PinkTheme);
		} else {
			setTheme(R.style.BlackTheme);

		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_theme);

		// onClick on buttons
		((ImageButton) findViewById(R.id.imageButton))
				.setOnClickListener(Select_Theme.this);
		((ImageButton) findViewById(R.id.imageButton2))
				.setOnClickListener(Select_Theme.this);
		((ImageButton) findViewById(R.id.imageButton3))
				.setOnClickListener(Select_Theme.this);
		((ImageButton) findViewById(R.id.imageButton4))
				.setOnClickListener(Select_Theme.this);

		this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		loadAd();

		this.interstitialAd.setAdListener(new SelectThemeAdListener(this));

	}

}

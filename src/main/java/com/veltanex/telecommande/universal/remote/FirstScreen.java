/*
 * Start screen that lists brands and offers theme, favourites, rating and feedback actions, with
 * one interstitial ad. onCreate applies the saved theme, refills the static brandList and wraps it
 * in a static adapter reachable from other classes. It hides the rate button on devices without a
 * consumer infrared emitter and wires each button to its own listener class. The interstitial is
 * created and requested in onCreate and again in every onResume, each time as a new instance with
 * its own listener, so showInterstitialAd acts on the latest one. Back opens an exit dialog.
 */
package com.veltanex.telecommande.universal.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FirstScreen extends Activity {

    /**
     * Static, so it outlives the activity and is shared by every instance. onCreate clears it
     * before refilling, which keeps a recreated screen from holding duplicate entries.
     */
    public static ArrayList brandList = new ArrayList();
    /**
     * Replaced on every onCreate with an adapter over the shared list.
     */
    public static ArrayAdapter adapter = null;
    InterstitialAd interstitialAd;
    Boolean hasIrBlaster;

    /**
     * Shows the ad only once it has loaded. Otherwise nothing happens and no new request is made.
     */
    final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();;
        }
    }

    final void requestInterstitialAd() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
    }

    /**
     * Appends 46 entries to the shared static list rather than to a new list, and returns that
     * same list. Callers must clear it first, as onCreate does.
     */
    private ArrayList buildBrandList() {

        brandList.add(new RemoteModel("Aiwa"));
        brandList.add(new RemoteModel("Akai"));
        brandList.add(new RemoteModel("Beko"));
        brandList.add(new RemoteModel("Blaupunkt"));
        brandList.add(new RemoteModel("Broksonic"));
        brandList.add(new RemoteModel("Bush"));
        brandList.add(new RemoteModel("Coby"));
        brandList.add(new RemoteModel("Colby"));
        brandList.add(new RemoteModel("Daewoo"));
        brandList.add(new RemoteModel("Denon"));
        brandList.add(new RemoteModel("Element"));
        brandList.add(new RemoteModel("Emerson"));
        brandList.add(new RemoteModel("Fujitsu"));
        brandList.add(new RemoteModel("Grundig"));
        brandList.add(new RemoteModel("Hitachi"));
        brandList.add(new RemoteModel("Haier"));
        brandList.add(new RemoteModel("Ilo"));
        brandList.add(new RemoteModel("Insignia"));
        brandList.add(new RemoteModel("JVC"));
        brandList.add(new RemoteModel("Kogan"));
        brandList.add(new RemoteModel("Konka"));
        brandList.add(new RemoteModel("LG"));
        brandList.add(new RemoteModel("Magnavox"));
        brandList.add(new RemoteModel("Panasonic"));
        brandList.add(new RemoteModel("PHILIPS"));
        brandList.add(new RemoteModel("Pioneer"));
        brandList.add(new RemoteModel("Polaroid"));
        brandList.add(new RemoteModel("Proscan"));
        brandList.add(new RemoteModel("RCA"));
        brandList.add(new RemoteModel("Sanyo"));
        brandList.add(new RemoteModel("Sansui"));
        brandList.add(new RemoteModel("SAMSUNG"));
        brandList.add(new RemoteModel("Scott"));
        brandList.add(new RemoteModel("Skyworth"));
        brandList.add(new RemoteModel("Soniq"));
        brandList.add(new RemoteModel("SONY"));
        brandList.add(new RemoteModel("SHARP"));
        brandList.add(new RemoteModel("Seiki"));
        brandList.add(new RemoteModel("Sylvania"));
        brandList.add(new RemoteModel("Toshiba"));
        brandList.add(new RemoteModel("Venturer"));
        brandList.add(new RemoteModel("Vestel"));
        brandList.add(new RemoteModel("Viore"));
        brandList.add(new RemoteModel("Vizio"));
        brandList.add(new RemoteModel("Westinghouse"));
        brandList.add(new RemoteModel("Zenith"));

        return brandList;
    }

    /**
     * Builds a mailto SENDTO intent with an empty encoded subject and body. When no app can handle
     * it, startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    protected void sendFeedbackEmail() {
        // Drop off some feedback emails...
        Intent feedbackEmail = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:feedback@remote-app.example?subject=" +
                        Uri.encode("") + "&body="
                        + Uri.encode("")));
        try
        {
            startActivity(feedbackEmail);
            Log.i("Finished sending email", "");
        }
        catch (ActivityNotFoundException ex)
        {
            Toast.makeText(FirstScreen.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //---SHARED PREFRENCES FOR THEME SELECTION---------
        SharedPreferences prefs = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // A missing key reads as themeBlack, and any value other than the three named ones falls
        // to BlackTheme. This must happen before super.onCreate so the layout inflates with the
        // chosen theme.
        if (prefs.getString("selected_theme" , "themeBlack").equals("themeChoco"))
        {
            setTheme(R.style.ChocoTheme);
        }
        else if (prefs.getString("selected_theme" , "themeBlack").equals("themeGray"))
        {
            setTheme(R.style.GrayTheme);
        }
        else if (prefs.getString("selected_theme" , "themeBlack").equals("themePink"))
        {
            setTheme(R.style.PinkTheme);
        }
        else
        {
            setTheme(R.style.BlackTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_screen);
        // Required before buildBrandList, which only appends.
        brandList.clear();

        // The adapter wraps the list that buildBrandList returns, so later changes to brandList
        // show up through it.
        adapter = new RemoteListAdapter(FirstScreen.this, buildBrandList());
        hasIrBlaster =  getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        Button rateUsButton = (Button) findViewById(R.id.rate_us);
        OnClickListener onRateUsButtonClick = new MarketLinkClickListener(this);
        rateUsButton.setOnClickListener(onRateUsButtonClick);

        OnClickListener onThemeButtonCklick = new ThemeSelectClickListener(this);
        Button themeSelectButton = (Button) findViewById(R.id.select_theme);
        themeSelectButton.setOnClickListener(onThemeButtonCklick);

        OnClickListener onFavouritesButtonClick = new FavouritesClickListener(this);
        Button favouritesButton = (Button) findViewById(R.id.my_favourites);
        favouritesButton.setOnClickListener(onFavouritesButtonClick);
        // INVISIBLE keeps the button's space in the layout while hiding it.
        if (!hasIrBlaster)
        {
            rateUsButton.setVisibility(View.INVISIBLE);
        }
        // On first start, onResume runs right after onCreate and replaces this instance with a new
        // one that uses a different listener class.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestInterstitialAd();
        interstitialAd.setAdListener( new FirstScreenAdListener(this));

        // Clicks on button_firstscreen1 are handled by GoToRemoteClickListener.
        OnClickListener onButtonClick = new GoToRemoteClickListener(this);
        Button feedbackButton = (Button) findViewById(R.id.button_firstscreen1);
        feedbackButton.setOnClickListener(onButtonClick);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the screen. Leaving
        // depends on the dialog's Exit listener, and the other two buttons go to feedback and the
        // market listeners.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new ExitClickListener(this))
                .setNeutralButton("Feedback", new DialogActionListener(this))
                .setNegativeButton("Rate us", new MarketClickListener(this))
                .show();
    }

    /**
     * Only delegates to the superclass and adds no cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh instance on every resume discards any ad already loaded by the previous one, and
        // a new request is sent each time.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestInterstitialAd();
        interstitialAd.setAdListener( new FirstScreenInterstitialListener(this));
    }
}

/*
 * Shows the logo screen in the user's chosen theme and starts a SplashTimer, which takes over from
 * there.
 */
package com.veltanex.telecommande.universal.remote;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

public class LogoScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Call SharedPreferences to select user's chosen theme
        SharedPreferences settings = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        // The theme is set before super.onCreate to affect the logo layout. A missing key or an
        // unknown name falls to the final else and uses BlackTheme.
        if (settings.getString("selected_theme", "themeBlack").equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);
        } else if (settings.getString("selected_theme", "themeBlack").equals("themeGray")) {
            setTheme(R.style.GrayTheme);
        }
        else if (settings.getString("selected_theme", "themeBlack").equals("themePink")) {
            setTheme(R.style.PinkTheme);
        }
        else {
            setTheme(R.style.BlackTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_screen);

        // The timer is given this activity, and any move away from the logo happens inside
        // SplashTimer.
        SplashTimer timer = new SplashTimer(this);
        timer.start();
    }

}

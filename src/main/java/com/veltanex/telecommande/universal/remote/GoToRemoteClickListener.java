/*
 * Click handler that starts the GoToRemote activity from FirstScreen and then asks FirstScreen to
 * show an interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.view.View;

class GoToRemoteClickListener implements View.OnClickListener {
    final FirstScreen screen;

    GoToRemoteClickListener(FirstScreen screen){
        this.screen=screen;
    }

    @Override
    public void onClick(View v) {
        // The activity itself serves as the Context here, so the new screen is started from
        // FirstScreen.
        Intent intent = new Intent(
                screen, GoToRemote.class);
        screen.startActivity(intent);
        screen.showInterstitialAd();
    }
}

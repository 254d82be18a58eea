/*
 * Click handler that opens the MyFavourites screen and then asks FirstScreen to show its
 * interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.view.View;

class FavouritesClickListener implements View.OnClickListener{
    final FirstScreen screen;

    FavouritesClickListener(FirstScreen screen){
        this.screen=screen;
    }

    @Override
    public void onClick(View v) {
        // Built from the application context, unlike GoToRemoteClickListener, which uses the
        // activity; startActivity is still called on the activity.
        Intent intent = new Intent(
                screen.getApplicationContext(), MyFavourites.class);
        screen.startActivity(intent);
        screen.showInterstitialAd();
    }
}

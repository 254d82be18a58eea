/*
 * On click, opens the GoToRemote screen from the favourites activity, then finishes that activity,
 * so pressing back does not return to the favourites list.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.view.View;

class FavouritesBackToRemoteListener implements View.OnClickListener
{
    final MyFavourites favourites;

    FavouritesBackToRemoteListener(MyFavourites activity)
    {
        favourites = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(favourites, GoToRemote.class);
        favourites.startActivity(intent);
        favourites.finish();
    }
}

/*
 * Dialog button handler that opens the store page for this app's package, on any button.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MarketClickListener implements DialogInterface.OnClickListener{
    final FirstScreen screen;

    MarketClickListener(FirstScreen screen){
        this.screen=screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The market scheme URI carries the package id. ACTION_VIEW lets any installed app that
        // handles that scheme open it, and startActivity throws ActivityNotFoundException if none
        // does.
        Uri uri=Uri.parse("market://details?id=com.veltanex.telecommande.universal.remote");
        Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
        screen.startActivity(goToMarket);
    }
}

package com.veltanex.telecommande.universal.remote;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// ouvre la fiche de l'application dans le store
class MarketLinkClickListener implements View.OnClickListener{
	final FirstScreen screen;
	
	MarketLinkClickListener(FirstScreen screen){
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=com.veltanex.telecommande.universal.remote");
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// if no installed app handles the market: scheme, startActivity throws
		// ActivityNotFoundException.
		screen.startActivity(myAppLinkToMarket);	
	}
	
}

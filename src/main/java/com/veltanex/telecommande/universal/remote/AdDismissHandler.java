package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AdDismissHandler extends AdListener
{
	final ElementTV_Models models;

	AdDismissHandler(ElementTV_Models models)
	{
		this.models = models;
	}

	@Override
	public void onAdClosed()
	{
        models.requestInterstitialAd();
	}
}

package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.a_2;

class AdDismissHandler extends a_2
{
	final ElementTV_Models models;

	AdDismissHandler(ElementTV_Models models)
	{
		this.models = models;
	}

	@Override
	public void a()
	{
        models.requestInterstitialAd();
	}
}

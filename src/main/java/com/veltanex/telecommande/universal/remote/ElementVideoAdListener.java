/*
 * When this ad listener sees an ad close, it asks the owning models object for a fresh
 * interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ElementVideoAdListener extends AdListener
{
	final ElementTV_Models models;

	ElementVideoAdListener(ElementTV_Models models)
	{
		this.models = models;
	}

	@Override
	public void onAdClosed()
	{
        models.requestInterstitialAd();
	}
}

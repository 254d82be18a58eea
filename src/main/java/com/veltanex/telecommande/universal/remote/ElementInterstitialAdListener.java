/*
 * When an ad closes, asks the owning models object to request the next interstitial ad.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class ElementInterstitialAdListener extends AdListener
{
	final ElementTV_Models models;

	ElementInterstitialAdListener(ElementTV_Models models)
	{
		this.models = models;
	}

	@Override
	public void onAdClosed()
	{
        models.requestInterstitialAd();
	}
}

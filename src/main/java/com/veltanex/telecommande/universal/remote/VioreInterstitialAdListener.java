/*
 * When an ad is closed, calls requestInterstitialAd on the VioreTV_Models it was given.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VioreInterstitialAdListener extends AdListener  {
	final VioreTV_Models models;
	VioreInterstitialAdListener(final VioreTV_Models models) {
		this.models = models;
	}
	@Override
	public void onAdClosed() {
		models.requestInterstitialAd();
	}
}

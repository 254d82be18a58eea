/*
 * Calls requestInterstitialAd on its VioreTV_Models when an ad closes, just as
 * VioreInterstitialAdListener does.
 */
package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class VioreVideoAdListener extends AdListener {
	final VioreTV_Models models;

	VioreVideoAdListener(final VioreTV_Models models) {
		this.models = models;
	}

	@Override
	public void onAdClosed() {
		models.requestInterstitialAd();
	}
}

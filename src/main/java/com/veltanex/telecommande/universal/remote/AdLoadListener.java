package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener  {
	final VioreTV_Models models;
	AdLoadListener(final VioreTV_Models models) {
		this.models = models;
	}
	@Override
	public void onAdClosed() {
		models.requestInterstitialAd();
	}
}

package com.veltanex.telecommande.universal.remote;

import com.google.android.gms.ads.AdListener;

class AdDismissListener2 extends AdListener {
	final VioreTV_Models models;

	AdDismissListener2(final VioreTV_Models models) {
		this.models = models;
	}

	@Override
	public void onAdClosed() {
		models.requestInterstitialAd();
	}
}

/*
 * Stand-in for Google Mobile Ads (no registry here serves it): a full-screen ad.
 * There is no network: a load succeeds at once, and showing a loaded ad closes it at once, as if dismissed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdUnitId() under its ProGuard name. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** setAdListener() under its ProGuard name. */
    public void a(AdListener listener) {
        setAdListener(listener);
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** loadAd() under its ProGuard name. */
    public void a(AdRequest request) {
        loadAd(request);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** isLoaded() under its ProGuard name. */
    public boolean a() {
        return isLoaded();
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
            listener.a();
        }
    }

    /** show() under its ProGuard name. */
    public void b() {
        show();
    }
}

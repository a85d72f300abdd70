// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load answers on the main thread after the call returns; show() displays the ad and then
 * closes it.
 */
public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = MobileAds.fill;
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
    }
}

// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeBannerAd implements Ad {

    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the fill flag, where the SDK requests an ad online.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }
}

// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A banner view whose load answers on the main thread after the call returns.
 */
public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
            }
        });
    }
}

// Stand-in for the StartApp SDK, which no registry serves (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * The interstitial. A load answers on the main thread after the call returns.
 */
public class StartAppAd extends Ad {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = StartAppSDK.fill;
            errorMessage = ready ? null : "No fill";
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
    }
}

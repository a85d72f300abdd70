// Stand-in for the StartApp SDK, which no registry serves (see README).
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * A banner view that loads as it is built and answers on the main thread afterwards.
 */
public class Banner extends View {

    public Banner(Context context, final BannerListener listener) {
        super(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}

// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_50
    }

    /**
     * A plain view, 50 dp high, in the attributes' background colour.
     */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        View view = new View(context);
        view.setBackgroundColor(attributes.backgroundColor);
        view.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}

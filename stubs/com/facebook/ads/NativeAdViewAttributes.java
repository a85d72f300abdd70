// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README).
package com.facebook.ads;

/**
 * Only the background colour is drawn by the stand-in NativeBannerAdView.
 */
public class NativeAdViewAttributes {

    int backgroundColor;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        return this;
    }
}

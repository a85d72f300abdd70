// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * There is no ad server here, so loads fail as no fill unless a test sets fill.
 */
public class MobileAds {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static boolean fill;

    public static void initialize(Context context) {
    }
}

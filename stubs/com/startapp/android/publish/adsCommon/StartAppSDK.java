// Stand-in for the StartApp SDK, which no registry serves (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * There is no ad server here, so loads fail as no fill unless a test sets fill.
 */
public class StartAppSDK {

    public static boolean fill;

    public static void init(Context context, String appId, boolean returnAds) {
    }
}

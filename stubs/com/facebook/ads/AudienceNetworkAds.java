// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README).
package com.facebook.ads;

import android.content.Context;

/**
 * There is no ad server here, so loads fail as no fill unless a test sets fill.
 */
public class AudienceNetworkAds {

    public static boolean fill;

    public static void initialize(Context context) {
    }
}

// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README).
package com.facebook.ads;

public class AdError {
}

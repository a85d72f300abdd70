package solrevel.xdcfgvhb.hggggftransfarandshar;

/**
 * Ad settings that both screens read when they start. AD_NETWORK picks the preferred network
 * ("facebook", "admob", anything else for StartApp); an empty Facebook id turns that ad off.
 */
public class AppimlConfig {

    public static String AD_NETWORK = "facebook";

    public static String SA_ID = "200000000";

    public static String FB_NB_THREE = "FB_NATIVE_BANNER_THREE";
    public static String FB_NB_FOUR = "FB_NATIVE_BANNER_FOUR";
    public static String FB_INTER_THREE = "FB_INTERSTITIAL_THREE";

    public static String ADMOB_BANNER_THREE = "ca-app-pub-0000000000000000/0000000003";
    public static String ADMOB_BANNER_FOUR = "ca-app-pub-0000000000000000/0000000004";
    public static String ADMOB_INTER_THREE = "ca-app-pub-0000000000000000/0000000013";
}

/*
 * Tips screen that shows the topic picked on the home screen under a banner ad. onCreate first
 * tests connectivity and, when offline, shows a dialog that either closes this screen or opens
 * wireless settings. It then sets the title and body from two parallel string-resource arrays
 * indexed by MainiimlActivity.pos. The banner comes from the same facebook, AdMob, StartApp
 * fallback chain as on the home screen, using the FOUR ad unit IDs. No interstitials are loaded on
 * this screen.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class TipsimmlActivity extends AppCompatActivity {
   TextView textView;
   TextView textView2;
    Context context;
    public LinearLayout adView;

    AdView adView1;


    /**
     * name holds titles and id holds body texts; both have five entries in matching order, indexed
     * by the pos set by btn1 to btn5.
     */
    public static int[] name = {R.string.fsdlfakdsfn, R.string.bvxbdsga, R.string.hgghnbbjjyyqqqaa,R.string.trtrtrt,R.string.hbrytfgs};
    public static int[] id = {R.string.bvxnvc, R.string.gfgfbcvbdfgsdgsfdhgsdfdg, R.string.hthfbvvvxx,R.string.yrtgdsds,R.string.hgsgfdbree};



    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        context=this;

        textView=findViewById(R.id.txt);
        textView2=findViewById(R.id.ab);
        textView2.setSelected(true);
        // The dialog shows asynchronously, so the text and banner below are still set up behind it
        // when offline.
        check();

        // Passing an int to setText loads the string resource with that ID; a pos outside 0 to 4
        // would throw ArrayIndexOutOfBoundsException.
        textView.setText(id[MainiimlActivity.pos]);
        textView2.setText(name[MainiimlActivity.pos]);

        // The SDK initialization and splash disabling are repeated here, so this screen's banner
        // also works when it is started directly.
        MobileAds.initialize(this);
        StartAppSDK.init(this, AppimlConfig.SA_ID, true);
        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);
        initBannerAds(findViewById(R.id.banner_container));


    }

    /**
     * Ok calls finish on this activity only. Setting opens the wireless settings screen and leaves
     * this activity open underneath.
     */
    private AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        builder.setNegativeButton("Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));


            }
        });
        return builder;
    }
    private void check() {
        if (!isConnected(this)) buildDialog(this).show();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * mobile or wifi network also reports connected or connecting. For example, an active network
     * of another type with both wifi and mobile down returns false. The null checks cover devices
     * that lack one of those radios.
     */
    private boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (null != mobileNetwork) {
                    if (mobileNetwork.isConnectedOrConnecting()) {
                        return true;
                    }

                }
                if (null != wifiNetwork) {
                    if (wifiNetwork.isConnectedOrConnecting()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same flow as on the home screen, but with the FB_NB_FOUR placement. An error falls back to
     * loadAdmobBanner, and from there to StartApp.
     */
    private void loadBannerAdFacebook(final LinearLayout container) {
        System.out.println("fb_banner : "+AppimlConfig.FB_NB_FOUR);
        if (AppimlConfig.FB_NB_FOUR.equals("")) {
            Toast.makeText(this, "The Facebook banner wasn't loaded yet.", Toast.LENGTH_LONG).show();
        } else {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, AppimlConfig.FB_NB_FOUR);
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    loadAdmobBanner(container);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Callbacks for any ad other than the one requested here are ignored.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }

                    NativeAdViewAttributes fbappearance = new NativeAdViewAttributes()
                            .setBackgroundColor(getResources().getColor(R.color.ads_bg))
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(getResources().getColor(R.color.ads_button_bg))
                            .setButtonTextColor(Color.WHITE);

                    View fbNativeBannerAdView = NativeBannerAdView.render(TipsimmlActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, fbappearance);
                    container.addView(fbNativeBannerAdView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            nativeBannerAd.loadAd();
        }
    }


    /**
     * Replaces the container's content with an AdMob smart banner for ADMOB_BANNER_FOUR. On a load
     * failure it swaps in a StartApp banner.
     */
    public void loadAdmobBanner(final LinearLayout container) {
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AppimlConfig.ADMOB_BANNER_FOUR);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("admob_banner failed", "failed");

                setupSABanner(container);
            }
        });
        container.removeAllViews();
        container.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initBannerAds(LinearLayout container) {

        // "facebook" and "admob" choose the first network tried; any other value uses only the
        // StartApp banner.
        if ("facebook".equals(AppimlConfig.AD_NETWORK)) {
            loadBannerAdFacebook(container);
        } else if ("admob".equals(AppimlConfig.AD_NETWORK)) {
            loadAdmobBanner(container);
        } else {
            setupSABanner(container);
        }
    }


    /**
     * Last step of the fallback chain. It clears the container and adds a StartApp banner whose
     * outcome is only logged.
     */
    private void setupSABanner(final LinearLayout container) {
        Banner sa_banner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                Log.d("sa_banner loaded", "loaded");
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                Log.d("sa_banner failed", "failed");
            }

            @Override
            public void onClick(View view) {

            }
        });

        container.removeAllViews();
        container.addView(sa_banner);
    }



}

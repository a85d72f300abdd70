/*
 * Home screen that shows a banner ad and sends five menu buttons to the tips screen behind an
 * interstitial ad; two more buttons share the app link and open its store page. onCreate
 * initializes the three ad SDKs. It fills the banner container through a fallback chain picked by
 * AppimlConfig.AD_NETWORK (Audience Network native banner, then AdMob, then StartApp) and preloads
 * one interstitial from each network. Each menu button stores its index in the static pos, which
 * TipsimmlActivity reads, and shows a progress dialog. After 1.5 seconds the tips screen starts
 * and showAds shows the first ready interstitial, in a network order also set by AD_NETWORK.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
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
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class MainiimlActivity extends AppCompatActivity {
   TextView  textView,textView1;
   public LinearLayout adView;
    ProgressDialog dialog;
    /**
     * Set by each menu button and started later by the delayed runnable in showInterstitial, so it
     * must be assigned before that runnable fires.
     */
    Intent intent;
    Context context;
 AdView adView1;


    private StartAppAd startAppAd;

    InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Index of the chosen topic, 0 to 4, which TipsimmlActivity.onCreate uses to pick entries from
     * its five-element string arrays. Being static, it is shared across instances and keeps the
     * last button pressed.
     */
    public static int pos;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textView=findViewById(R.id.text1);
        textView1=findViewById(R.id.text2);



        context = this;

        dialog = new ProgressDialog(this);
        dialog.setMessage("adsadss Loading Please Wait....");
        // The user cannot dismiss the dialog by back or by an outside tap; the runnable in
        // showInterstitial hides it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The SDKs are initialized before any ad object below is created or loaded.
        MobileAds.initialize(this);
        StartAppSDK.init(this, AppimlConfig.SA_ID, true);
        StartAppAd.disableSplash();

        AudienceNetworkAds.initialize(this);
        initBannerAds(findViewById(R.id.banner_container));

        // startAppAd must exist before loadSAInter and showAds use it.
        startAppAd = new StartAppAd(this);
        // Preloads all three interstitials so that showAds can fall back between them when a
        // button is tapped.
        loadInterstitialFacebook();
        loadAdmobInter();
        loadSAInter();


    }

    /**
     * The public void method with a View parameter is the shape Android needs for a layout onClick
     * handler; btn2 to btn5 differ only in the index stored.
     */
    public void btn1(View view) {
        pos=0;
        intent = new Intent(this,TipsimmlActivity.class);

        dialog.show();
        showInterstitial();

    }

    private void showInterstitial() {
        // The Handler is created on the UI thread, so the runnable runs there after 1500 ms. It
        // starts the tips screen before calling showAds, so the interstitial opens on top of the
        // new screen.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(intent);
                dialog.hide();

                showAds();
            }
        }, 1500);
    }

    public void btn2(View view) {

        pos=1;
        intent = new Intent(this,TipsimmlActivity.class);

        dialog.show();
        showInterstitial();

    }

    public void btn3(View view) {
        pos=2;
        intent = new Intent(this,TipsimmlActivity.class);

        dialog.show();
        showInterstitial();

    }

    public void btn4(View view) {
        pos=3;
        intent = new Intent(this,TipsimmlActivity.class);

        dialog.show();
        showInterstitial();

    }

    public void btn5(View view) {
        pos=4;
        intent = new Intent(this,TipsimmlActivity.class);

        dialog.show();
        showInterstitial();

    }

    public void btn6(View view) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The app's own package name is appended to the store URL, so the shared link points at
        // this app.
        String shareBody = "IMLS Information\n\nhttp://play.google.com/store/apps/details?id=" + getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "share Using"));

    }

    public void btn7(View view) {
        // Tries the market: scheme first. If no installed app handles it,
        // ActivityNotFoundException sends the same request as a web URL.
        try {
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void loadBannerAdFacebook(final LinearLayout container) {
        System.out.println("fb_banner : "+AppimlConfig.FB_NB_THREE);
        // An empty placement ID only shows a toast, and no AdMob or StartApp fallback is tried in
        // that case.
        if (AppimlConfig.FB_NB_THREE.equals("")) {
            Toast.makeText(this, "The Facebook banner wasn't loaded yet.", Toast.LENGTH_LONG).show();
        } else {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, AppimlConfig.FB_NB_THREE);
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // A load error hands the container to AdMob, whose own failure falls through
                    // to StartApp, giving a three-step chain.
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

                    // Renders the loaded ad as a 50dp-tall native banner styled with the
                    // attributes above and appends it to the container.
                    View fbNativeBannerAdView = NativeBannerAdView.render(MainiimlActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50, fbappearance);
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
     * Replaces the container's content with an AdMob smart banner. On a load failure it swaps in a
     * StartApp banner.
     */
    public void loadAdmobBanner(final LinearLayout container) {
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AppimlConfig.ADMOB_BANNER_THREE);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("admob_banner failed", "failed");

                setupSABanner(container);
            }
        });
        // Clearing first leaves this banner as the container's only child, and setupSABanner
        // clears it again on fallback.
        container.removeAllViews();
        container.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initBannerAds(LinearLayout container) {

        // "facebook" and "admob" choose the first network tried; any other value goes straight to
        // StartApp.
        if ("facebook".equals(AppimlConfig.AD_NETWORK)) {
            loadBannerAdFacebook(container);
        } else if ("admob".equals(AppimlConfig.AD_NETWORK)) {
            loadAdmobBanner(container);
        } else {
            setupSABanner(container);
        }
    }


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

    private void loadInterstitialFacebook() {
        // With an empty ID, interstitialAd is never assigned here.
        if (AppimlConfig.FB_INTER_THREE.equals("")) {
            Toast.makeText(this, "Fcaebook Intersital Id not found", Toast.LENGTH_LONG).show();
        } else {
            String placementid=AppimlConfig.FB_INTER_THREE;

            if (placementid != null) {
                interstitialAd = new InterstitialAd(this, placementid);
            }
            interstitialAd.loadAd();
        }
    }

    /**
     * The listener reloads the AdMob interstitial each time one is closed, so a fresh ad is
     * pending for the next showAds call.
     */
    void loadAdmobInter(){
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AppimlConfig.ADMOB_INTER_THREE);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("onAdLoaded", "onAdLoaded");

            }

            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdFailedToLoad(int error)
            {

                Log.d("onAdFailedToLoad", "onAdLoaded");

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Preloads a StartApp interstitial; the outcome is only logged, and showAds checks isReady
     * itself.
     */
    private void loadSAInter() {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.d("onReceiveAdstartapp", "loaded");
            }


            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.d("adFailedstartrapp", ad.getErrorMessage());
            }
        });
    }

    /**
     * Order for "facebook" is Audience Network, AdMob, StartApp. For "admob" it is AdMob, Audience
     * Network, StartApp; any other value uses StartApp only. When nothing is ready,
     * startAppAd.loadAd() requests an ad for a later call. Exceptions are logged and swallowed,
     * and navigation has already happened in the caller.
     */
    public void showAds(){
        Log.d("showinter", "--" + interstitialAd.isAdLoaded());
        try {
            if ("facebook".equals(AppimlConfig.AD_NETWORK)) {
                if (interstitialAd.isAdLoaded()){
                    showFBInter();
                } else if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else if (startAppAd.isReady()) {
                    startAppAd.showAd();
                }
                else {
                    startAppAd.loadAd();
                }
            } else if ("admob".equals(AppimlConfig.AD_NETWORK)){

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }  else if (interstitialAd.isAdLoaded()) {
                    showFBInter();
                } else if (startAppAd.isReady()) {
                    startAppAd.showAd();
                }
                else {
                    startAppAd.loadAd();
                }
            } else {
                if (startAppAd.isReady()){
                    startAppAd.showAd();
                } else{
                    startAppAd.loadAd();
                }

            }
        }catch (Exception e){
            Log.d("showintererr", "showintererr");
            e.printStackTrace();
        }
    }

    private void  showFBInter(){

        // After the ad is shown, the listener is attached so that dismissing it reloads the
        // Audience Network interstitial for the next tap.
        if (interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });


        }
    }
}

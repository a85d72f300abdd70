/*
 * Tests the home screen and app start under Robolectric, where the ad classes on the test
 * classpath answer loads on the main looper from static fill flags. Each test builds a fresh
 * MainiimlActivity, taps its buttons and reads started intents, dialogs, toasts and the banner
 * container. Private ad fields are read by reflection. Settings and fill flags are static, so any
 * test may change them and the @After method puts them back.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * These are captured at construction, before a test changes them, so restoreSettings can put
     * them back.
     */
    private final String network = AppimlConfig.AD_NETWORK;
    private final String fbBanner = AppimlConfig.FB_NB_THREE;
    private final String fbInter = AppimlConfig.FB_INTER_THREE;

    @After
    public void restoreSettings() {
        AppimlConfig.AD_NETWORK = network;
        AppimlConfig.FB_NB_THREE = fbBanner;
        AppimlConfig.FB_INTER_THREE = fbInter;
        // All ad loads fail as no fill again, the state the other tests expect.
        AudienceNetworkAds.fill = MobileAds.fill = StartAppSDK.fill = false;
    }

    private static MainiimlActivity home() {
        return Robolectric.buildActivity(MainiimlActivity.class).setup().get();
    }

    /** Taps btn1..btn7 through their android:onClick, as a user does. */
    private static void tap(MainiimlActivity home, int button) {
        button(home, button).performClick();
    }

    private static Button button(MainiimlActivity home, int button) {
        // Button n is the child at index n + 1 of the layout holding text1, so this depends on the
        // layout's child order.
        return (Button) ((ViewGroup) home.findViewById(R.id.text1).getParent()).getChildAt(1 + button);
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock and runs the tasks due by then, including
        // delayed ones such as the tip button's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View banner(MainiimlActivity home) {
        LinearLayout container = home.findViewById(R.id.banner_container);
        // Null when no network has added a banner view yet.
        return container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    @Test
    public void appStartRegistersTheJobCreator() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyilmimlApplication);
        assertEquals(RuntimeEnvironment.getApplication(), MyilmimlApplication.CONTEXT);
        // JobManager keeps its creators in private fields, so they are read by reflection.
        List<JobCreator> creators = ReflectionHelpers.getField(
                ReflectionHelpers.getField(JobManager.instance(), "mJobCreatorHolder"), "mJobCreators");
        assertTrue(creators.stream().anyMatch(creator -> creator instanceof ImlJobCreator));
    }

    @Test
    public void homeScreenShowsItsTextsAndButtons() {
        MainiimlActivity home = home();
        assertEquals(home.getString(R.string.app_name), ((TextView) home.findViewById(R.id.text1)).getText());
        for (int i = 0; i < 5; i++) {
            // Buttons 1 to 5 carry the five tip titles in order.
            assertEquals(home.getString(TipsimmlActivity.name[i]), button(home, i + 1).getText().toString());
        }
        assertEquals("Share", button(home, 6).getText().toString());
        assertEquals("Rate", button(home, 7).getText().toString());
    }

    @Test
    public void tipButtonOpensTheTipAfterTheDialog() {
        MainiimlActivity home = home();
        tap(home, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tip starts 1500 ms after the tap: nothing has started at 1499 ms, and it starts one
        // millisecond later.
        idle(1499);
        assertNull(shadowOf(home).getNextStartedActivity());
        idle(1);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(TipsimmlActivity.class.getName(), started.getComponent().getClassName());
        // Button 3 stores tip index 2.
        assertEquals(2, MainiimlActivity.pos);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainiimlActivity home = home();
        tap(home, 6);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text must end with the store link built from the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
    }

    @Test
    public void rateOpensTheMarket() {
        MainiimlActivity home = home();
        tap(home, 7);
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()),
                shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToTheWebWithoutAStoreApp() {
        MainiimlActivity home = home();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The web link is given a browser while the market link has none. Because checkActivities
        // makes an unresolved start throw, Rate falls back to the web link.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(home, 7);
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void bannerChainEndsAtStartAppWithoutFill() {
        // With no fill anywhere, the chain ends at StartApp, whose Banner is then the container's
        // child.
        assertTrue(banner(home()) instanceof Banner);
    }

    @Test
    public void bannerChainStopsAtTheFirstNetworkThatFills() {
        AudienceNetworkAds.fill = MobileAds.fill = StartAppSDK.fill = true;
        View facebook = banner(home());
        // Facebook is preferred and fills, so the native banner view carries the ads_bg background
        // colour.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.ads_bg),
                ((ColorDrawable) facebook.getBackground()).getColor());
        AppimlConfig.AD_NETWORK = "admob";
        assertTrue(banner(home()) instanceof com.google.android.gms.ads.AdView);
        AppimlConfig.AD_NETWORK = "startapp";
        assertTrue(banner(home()) instanceof Banner);
    }

    @Test
    public void emptyFacebookIdsOnlyShowToasts() {
        AppimlConfig.FB_NB_THREE = "";
        MainiimlActivity home = home();
        assertEquals("The Facebook banner wasn't loaded yet.", ShadowToast.getTextOfLatestToast());
        // An empty id shows the toast and adds no banner from any network.
        assertNull(banner(home));
        AppimlConfig.FB_NB_THREE = fbBanner;
        AppimlConfig.FB_INTER_THREE = "";
        home();
        assertEquals("Fcaebook Intersital Id not found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Preloads with the given networks filling, then lets only a new StartApp load fill, taps a
     * tip and names the interstitials still ready: the shown one is gone, a StartApp load shows.
     */
    private static String readyAfterTap(String network, boolean facebook, boolean admob, boolean startApp) {
        AppimlConfig.AD_NETWORK = network;
        AudienceNetworkAds.fill = facebook;
        MobileAds.fill = admob;
        StartAppSDK.fill = startApp;
        MainiimlActivity home = home();
        AudienceNetworkAds.fill = MobileAds.fill = false;
        StartAppSDK.fill = true;
        tap(home, 1);
        idle(1500);
        return ready(home);
    }

    private static String ready(MainiimlActivity home) {
        // The AdMob and StartApp ads are private, so they are read by reflection.
        com.google.android.gms.ads.InterstitialAd admob = ReflectionHelpers.getField(home, "mInterstitialAd");
        StartAppAd startApp = ReflectionHelpers.getField(home, "startAppAd");
        // Each ready ad adds its name. For example, Facebook and AdMob loaded with StartApp not
        // loaded gives "facebook admob " with a trailing space.
        return (home.interstitialAd.isAdLoaded() ? "facebook " : "") + (admob.isLoaded() ? "admob " : "")
                + (startApp.isReady() ? "startapp" : "");
    }

    @Test
    public void showAdsPicksThePreferredReadyInterstitial() {
        // Example: preferring Facebook with all three filled shows Facebook, which leaves AdMob
        // and the preloaded StartApp ready. Rows with nothing ready start a new StartApp load,
        // which now fills. Rows where StartApp was the one shown end empty.
        assertEquals("admob startapp", readyAfterTap("facebook", true, true, true));
        // Facebook is preferred but empty, so AdMob is shown ahead of StartApp.
        assertEquals("startapp", readyAfterTap("facebook", false, true, true));
        assertEquals("", readyAfterTap("facebook", false, false, true));
        assertEquals("startapp", readyAfterTap("facebook", false, false, false));
        assertEquals("facebook startapp", readyAfterTap("admob", true, true, true));
        // AdMob is preferred but empty, so Facebook is shown ahead of StartApp.
        assertEquals("startapp", readyAfterTap("admob", true, false, true));
        assertEquals("", readyAfterTap("admob", false, false, true));
        assertEquals("startapp", readyAfterTap("admob", false, false, false));
        // Preferring StartApp shows it even when the other two are ready.
        assertEquals("facebook admob ", readyAfterTap("startapp", true, true, true));
        assertEquals("startapp", readyAfterTap("startapp", false, false, false));
    }

    @Test
    public void shownInterstitialReloadsAfterClosing() {
        for (String network : new String[] {"facebook", "admob"}) {
            AppimlConfig.AD_NETWORK = network;
            AudienceNetworkAds.fill = MobileAds.fill = true;
            MainiimlActivity home = home();
            tap(home, 1);
            idle(1499);
            // runOneTask runs just the delayed task that shows the ad. Its close callback is still
            // queued, so the shown ad reads as not ready.
            shadowOf(Looper.getMainLooper()).runOneTask();
            // Example: for facebook, the expected text becomes "admob ".
            assertEquals("facebook admob ".replace(network + " ", ""), ready(home));
            // Running the close callback reloads the ad, and fill is still on, so both are ready
            // again.
            idle(0);
            assertEquals("facebook admob ", ready(home));
        }
    }
}

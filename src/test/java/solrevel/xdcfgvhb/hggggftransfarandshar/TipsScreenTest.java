/*
 * Tests the tip screen under Robolectric: which tip it shows, its fallback banner and the offline
 * dialog. Whether that dialog appears depends on the network info set on the shadow
 * ConnectivityManager before the activity is built. Once a dialog was shown,
 * ShadowDialog.getLatestDialog keeps returning it, so a later check looks at isShowing.
 */
package solrevel.xdcfgvhb.hggggftransfarandshar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class TipsScreenTest {

    private static TipsimmlActivity tips() {
        return Robolectric.buildActivity(TipsimmlActivity.class).setup().get();
    }

    private static ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private static NetworkInfo network(int type, boolean connected) {
        // The connected flag sets both the detailed state and isConnected. The subtype is 0 and
        // the network is marked available.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
    }

    private static AlertDialog offlineDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // alertTitle is the support AlertDialog's title view.
        assertEquals("No Internet Connection",
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /** The dialog hands a button's click to its handler, so the main looper runs it. */
    private static void press(int button) {
        offlineDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheChosenTip() {
        // The screen reads the static pos set by the home screen, so setting it here picks tip 3
        // without a tap.
        MainiimlActivity.pos = 3;
        TipsimmlActivity tips = tips();
        assertEquals(tips.getString(R.string.trtrtrt), ((TextView) tips.findViewById(R.id.ab)).getText().toString());
        assertEquals(tips.getString(R.string.yrtgdsds), ((TextView) tips.findViewById(R.id.txt)).getText().toString());
        // Robolectric's default connectivity counts as online here, so no offline dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerChainEndsAtStartAppWithoutFill() {
        assertTrue(((LinearLayout) tips().findViewById(R.id.banner_container)).getChildAt(0) instanceof Banner);
    }

    @Test
    public void offlineDialogButtons() {
        // Having no active network at all gives the dialog.
        connectivity().setActiveNetworkInfo(null);
        TipsimmlActivity tips = tips();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tips).getNextStartedActivity().getAction());
        // Each press needs its own dialog, so a second screen is built.
        tips = tips();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void onlyMobileOrWifiCountsAsConnected() {
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
        // A connected Ethernet network is active, yet with mobile disconnected the dialog still
        // opens.
        connectivity().setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, true));
        tips();
        // Dismissed because getLatestDialog still returns this dialog when no new one opens, and
        // it must then read as not showing.
        offlineDialog().dismiss();
        // A connected Wi-Fi network is enough to skip the dialog.
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
        tips();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

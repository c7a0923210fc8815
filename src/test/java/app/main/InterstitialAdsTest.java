/*
 * Tests the static load and show logic of InterstitialAds on a PrivacyPolicyActivity host. Failed
 * loads are counted through onAdFailedToLoad messages logged under TAG1234, and shows are counted
 * through a ResponseListener. adLoading, loadRequested, showEnabled, interstitialAd and
 * MainActivity.interstitialAdUnitId are shared static state. setUp clears the two load flags
 * before each test, and each test sets the other fields it relies on.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;

import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.PrivacyPolicyActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private Activity activity;
    /**
     * Counts proceed calls, so tests can tell whether the action ran and how often.
     */
    private int proceeded;
    private final ResponseListener action = new ResponseListener() {
        @Override
        public void proceed() {
            proceeded++;
        }
    };

    @Before
    public void setUp() {
        Screens.startScreenLoaded();
        // Cleared so a flag left set by an earlier test does not block or skip the loads here.
        InterstitialAds.adLoading.set(false);
        InterstitialAds.loadRequested.set(false);
        activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    private static long failedLoads() {
        // Idling first runs the load callbacks queued on the main looper. The count is cumulative
        // within a test.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("TAG1234").stream().filter(log -> log.msg.startsWith("onAdFailedToLoad")).count();
    }

    @Test
    public void aFailedLoadIsRetriedOnceUntilAnAdLoads() {
        MainActivity.interstitialAdUnitId = "";
        InterstitialAds.loadInterstitialAd(activity);
        // An empty unit id fails. One call logs two failures, the load and its single retry, and
        // adLoading is clear again afterwards.
        assertEquals(2, failedLoads());
        assertFalse(InterstitialAds.adLoading.get());
        InterstitialAds.loadInterstitialAd(activity);
        // The next call adds only one failure, so the retry used up earlier is not re-armed by
        // another failure.
        assertEquals(3, failedLoads());

        MainActivity.interstitialAdUnitId = "test";
        InterstitialAds.loadInterstitialAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAds.interstitialAd);
        // A successful load leaves an ad held and clears loadRequested.
        assertFalse(InterstitialAds.loadRequested.get());
    }

    @Test
    public void showingIsTurnedBackOnEveryEighthCall() {
        InterstitialAds.showEnabled = false;
        // With showing off, calls 1 to 7 only run the action. The eighth turns showing back on,
        // and the action still runs on every call, 8 in all.
        for (int call = 1; call < 8; call++) {
            InterstitialAds.showInterstitialAd(activity, action);
            assertFalse(InterstitialAds.showEnabled);
        }
        InterstitialAds.showInterstitialAd(activity, action);
        assertTrue(InterstitialAds.showEnabled);
        assertEquals(8, proceeded);
    }

    @Test
    public void aHeldAdIsShownAfterTheShowingAdDialogAndTheActionProceedsWhenItCloses() {
        MainActivity.interstitialAdUnitId = "test";
        InterstitialAds.loadInterstitialAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Object held = InterstitialAds.interstitialAd;

        // The call first shows a progress dialog and holds back the action. After 2 s of looper
        // time the dialog is gone, the action has run once and showing is off again.
        InterstitialAds.showInterstitialAd(activity, action);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, proceeded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertEquals(1, proceeded);
        assertFalse(InterstitialAds.showEnabled);
        assertNotNull(InterstitialAds.interstitialAd);
        // A different ad object is held afterwards, so the shown ad is used up and another has
        // been loaded in its place.
        assertNotSame(held, InterstitialAds.interstitialAd);

        // The next call passes at once: showing stays off until the eighth call.
        InterstitialAds.showInterstitialAd(activity, action);
        assertEquals(2, proceeded);
    }
}

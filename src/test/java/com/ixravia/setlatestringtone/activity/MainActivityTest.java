/*
 * Tests the start screen, MainActivity: the data it loads, the offline toast, the write-settings
 * and storage permission flow that leads on to AllFragmentActivity, and the share, rate and
 * privacy-policy buttons. loadedStartScreen builds the activity and waits until the start button
 * turns visible, which the tests treat as the end of loading. Permissions are simulated through
 * Robolectric shadows. allowWriteSettings sets the WRITE_SETTINGS app-op mode for this process,
 * and activity results and permission results are fed to the activity directly.
 */
package com.ixravia.setlatestringtone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.widget.TextView;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.folder();
        // A device creates the manifest's providers at process start; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /**
     * Maps a raw list of DataResponse items to their file URLs so whole lists can be compared with
     * List.of; any other element type throws ClassCastException.
     */
    private static List<String> fileUrls(List items) {
        List<String> urls = new ArrayList<>();
        for (Object item : items) {
            urls.add(((DataResponse) item).getFileUrl());
        }
        return urls;
    }

    private static MainActivity loadedStartScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start button becomes visible when loading ends, and the first test also checks that
        // progress is GONE by then.
        Ui.waitFor(() -> activity.findViewById(R.id.start).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void startScreenLoadsRingtoneCategoriesFromTheDatabaseAndWallpaperFoldersFromTheServer() throws Exception {
        MainActivity activity = loadedStartScreen();
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // Ringtone categories land in the static pendingItems and wallpaper folders in the static
        // itemBuffer, and both are compared in order.
        assertEquals(List.of("ringtone/classic", "ringtone/funny", "ringtone/love"), fileUrls(MainActivity.pendingItems));
        assertEquals(List.of("wallpaper/abstract", "wallpaper/cars", "wallpaper/nature", "wallpaper/trending"), fileUrls(MainActivity.itemBuffer));
    }

    @Test
    public void offlineStartTellsTheUserToCheckTheConnection() {
        // A null active network makes setup run as if offline, and the toast is the outcome
        // checked.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    private static void allowWriteSettings(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        // A denial is set as MODE_ERRORED for this uid and package, a grant as MODE_ALLOWED.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void startAsksForWriteAccessAndOpensTheDashboardOnlyOnceItIsGranted() throws Exception {
        allowWriteSettings(false);
        MainActivity activity = loadedStartScreen();
        activity.findViewById(R.id.start).performClick();
        // Without write access, the start tap opens the system write-settings screen for this
        // package with request code 111.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), request.intent.getDataString());
        assertEquals(111, request.requestCode);
        // Clearing the queue lets the next null check see only activities started by the result.
        shadowOf(activity).clearNextStartedActivities();

        // A cancelled result while access is still denied opens nothing.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Access is granted before the OK result arrives, and then the result opens
        // AllFragmentActivity.
        allowWriteSettings(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(AllFragmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedStoragePermissionGoesOnToWriteAccessAndARefusalIsToldToTheUser() throws Exception {
        allowWriteSettings(false);
        MainActivity activity = loadedStartScreen();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Codes 242 and 445 are two storage requests, one with two results and one with one; when
        // all are 0 (PERMISSION_GRANTED), both go on to the write-settings request with code 111.
        activity.onRequestPermissionsResult(242, storage, new int[]{0, 0});
        assertEquals(111, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.onRequestPermissionsResult(445, storage, new int[]{0});
        assertEquals(111, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // Any -1 (PERMISSION_DENIED) gives the storage toast instead, and reset() clears the first
        // toast so the second assertion sees a new one.
        activity.onRequestPermissionsResult(242, storage, new int[]{0, -1});
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.onRequestPermissionsResult(445, storage, new int[]{-1});
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        // Neither refusal started a write-settings request.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void shareRateAndPrivacyPolicy() throws Exception {
        MainActivity activity = loadedStartScreen();
        // The same web link is both the shared text and the fallback target of the rate button.
        String webLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        activity.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share URL", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The share intent is wrapped in a chooser, so it is read back from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(webLink, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rate_btn).performClick();
        // By default Robolectric does not check for a handler, so the market: intent is recorded
        // as started.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Without a store app only a browser takes the link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), browser);
        // With checkActivities(true), starting an intent nothing resolves throws
        // ActivityNotFoundException, so only the web link registered for the browser can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate_btn).performClick();
        assertEquals(webLink, shadowOf(activity).getNextStartedActivity().getDataString());
        // Reset so later starts are not checked against resolvers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        activity.findViewById(R.id.privacy_policy_btn).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The intent the button started is used to build PrivacyPolicyActivity, which must show
        // the privacy_policy_text string.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals(policy.getString(R.string.privacy_policy_text), ((TextView) policy.findViewById(R.id.policy_txt)).getText().toString());
    }
}

/*
 * Robolectric tests of SetWallpaperActivity against the test media server, driven through its
 * buttons: saving to the saved list, the four choices of the set dialog, a failed load, and
 * downloads into Pictures. Loading and applying finish off the main looper, so each check polls
 * with Ui.waitFor. The helpers choose and applied must be called in that order, because applied
 * takes the latest dialog as the one the chosen option opened. Ad unit ids are static fields on
 * MainActivity, so setUp gives them the same values before every test.
 */
package com.ixravia.setlatestringtone.activity;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.ixravia.setlatestringtone.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.TestServer;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {
    /**
     * Image URLs are built on this base; missing.jpg below is a name whose load fails.
     */
    private static final String URL = "https://media.example/wallpaper/trending/";

    @Before
    public void setUp() throws Exception {
        // Starts the media server on first use; later calls in the same JVM only return its
        // folder.
        TestServer.folder();
        // These are static and one test changes rewardedAdUnitId, so each test restores the same
        // values first.
        MainActivity.rewardedAdUnitId = "11";
        MainActivity.adUnitId = "11";
        MainActivity.wallpaperInterstitialAdUnitId = "11";
    }

    private static SetWallpaperActivity open(String imageUrl) {
        Intent intent = new Intent().putExtra("imageUrl", imageUrl);
        // setup() takes the activity through create, start and resume, so its views exist when it
        // returns.
        return Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
    }

    /** Opens the set dialog and taps one of its choices; returns the dialog. */
    private static Dialog choose(SetWallpaperActivity activity, int id) {
        // The set button shows the options dialog, which is the latest dialog right after the
        // click, and the tap goes to a view inside it.
        activity.findViewById(R.id.set_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    /** Waits until the wallpaper is applied and the success screen started; both dialogs closed. */
    private static Bitmap applied(SetWallpaperActivity activity, Dialog options, int which) throws Exception {
        // Called right after choose, so the latest dialog is the one the chosen option opened, not
        // the options dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(options.isShowing() || progress.isShowing());
        // The bitmap the shadow WallpaperManager holds for this flag; it is null for a flag that
        // was not set.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(which);
    }

    @Test
    public void showsTheWallpaperAndSavesItOnce() throws Exception {
        SetWallpaperActivity activity = open(URL + "01.jpg");
        ImageView image = activity.findViewById(R.id.wallpaper_img);
        Ui.waitFor(() -> image.getDrawable() != null);
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals("Saved Wallpaper Successfully", ShadowToast.getTextOfLatestToast());
        String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString("SAVED_WALLPAPERS", null);
        // The preference holds a JSON array of URLs; after one save it has exactly this entry.
        assertEquals("[\"" + URL + "01.jpg\"]", saved);
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals("Wallpaper already exist in Saved", ShadowToast.getTextOfLatestToast());
        // A second save of the same URL leaves the stored list unchanged; only the toast differs.
        assertEquals(saved, PreferenceManager.getDefaultSharedPreferences(activity).getString("SAVED_WALLPAPERS", null));
    }

    @Test
    public void eachChoiceAppliesTheWallpaperWithItsFlags() throws Exception {
        SetWallpaperActivity home = open(URL + "01.jpg");
        Bitmap homeImage = applied(home, choose(home, R.id.home_screen), FLAG_SYSTEM);
        assertNotNull(homeImage);
        // The home choice sets only the system wallpaper; the lock slot stays empty.
        assertNull(shadowOf(WallpaperManager.getInstance(home)).getBitmap(FLAG_LOCK));

        SetWallpaperActivity lock = open(URL + "02.jpg");
        Bitmap lockImage = applied(lock, choose(lock, R.id.lock_screen), FLAG_LOCK);
        assertNotNull(lockImage);
        // The WallpaperManager state is shared by these activities, so this checks that the lock
        // choice left the home bitmap in place.
        assertSame(homeImage, shadowOf(WallpaperManager.getInstance(home)).getBitmap(FLAG_SYSTEM));

        // With an ad that loads, the wallpaper is applied after the rewarded ad.
        MainActivity.rewardedAdUnitId = "test";
        SetWallpaperActivity both = open(URL + "03.jpg");
        Bitmap bothImage = applied(both, choose(both, R.id.both_screen), FLAG_SYSTEM);
        // Both screens get the same bitmap, a new object distinct from the two set before.
        assertSame(bothImage, shadowOf(WallpaperManager.getInstance(both)).getBitmap(FLAG_LOCK));
        assertFalse(bothImage == homeImage || bothImage == lockImage);

        SetWallpaperActivity advance = open(URL + "04.jpg");
        // Advance does not set the wallpaper here; it starts a chooser wrapping an
        // ACTION_ATTACH_DATA intent with an image type and a data URI.
        choose(advance, R.id.advance);
        Ui.waitFor(() -> shadowOf(advance).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(advance).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("image/*", setAs.getType());
        assertNotNull(setAs.getData());
    }

    @Test
    public void aFailedLoadIsReportedAndCancelClosesTheDialog() throws Exception {
        SetWallpaperActivity activity = open(URL + "missing.jpg");
        choose(activity, R.id.home_screen);
        Dialog progress = ShadowDialog.getLatestDialog();
        Ui.waitFor(() -> "Failed to load wallpaper".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        // On a failed load no activity is started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // choose opens a fresh options dialog, and tapping cancel closes it.
        Dialog options = choose(activity, R.id.cancel_btn);
        assertFalse(options.isShowing());
    }

    @Test
    public void downloadSavesTheWallpaperIntoPicturesWithAndWithoutTheAdAndReportsAMissingOne() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Made ahead so the downloads have a folder, and listFiles below returns an array rather
        // than null.
        pictures.mkdirs();
        // The bytes the server sends for 05.jpg, compared with each downloaded file.
        byte[] served = Files.readAllBytes(TestServer.folder().resolve("wallpaper/trending/05.jpg"));
        SetWallpaperActivity activity = open(URL + "05.jpg");
        for (String adUnitId : new String[] {"11", "test"}) {
            MainActivity.adUnitId = adUnitId;
            // Clears the previous round's toast so the wait below matches only this round's
            // message.
            ShadowToast.reset();
            activity.findViewById(R.id.download_btn).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            Ui.waitFor(() -> "Wallpaper Downloaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(progress.isShowing());
        }
        SetWallpaperActivity missing = open(URL + "missing.jpg");
        missing.findViewById(R.id.download_btn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // A missing image reports Failed and writes no file, so Pictures ends with the two earlier
        // downloads.
        Ui.waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        File[] files = pictures.listFiles();
        assertEquals(2, files.length);
        for (File file : files) {
            // Each file is named Wall_, digits, .jpg and holds exactly the served bytes.
            assertTrue(file.getName().matches("Wall_\\d+\\.jpg"));
            assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        }
    }
}

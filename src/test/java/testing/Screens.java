package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.main.InterstitialAds;

/** The state the start screen leaves behind, and what a screen shows or starts. */
public final class Screens {
    private Screens() {
    }

    public static DataResponse item(String fileUrl) {
        DataResponse item = new DataResponse();
        item.setFileUrl(fileUrl);
        return item;
    }

    /** The categories and folders the start screen loads from the sample media, and no ad held. */
    public static void startScreenLoaded() {
        MainActivity.pendingItems = new ArrayList(List.of(item("ringtone/classic"), item("ringtone/funny"), item("ringtone/love")));
        MainActivity.itemBuffer.clear();
        for (String folder : new String[]{"abstract", "cars", "nature", "trending"}) {
            MainActivity.itemBuffer.add(item("wallpaper/" + folder));
        }
        MainActivity.interstitialAdUnitId = "11";
        InterstitialAds.interstitialAd = null;
        InterstitialAds.showEnabled = true;
        InterstitialAds.showCount = 0;
    }

    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The activity class and the intent the activity started last. */
    public static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + intent);
        }
        return intent;
    }
}

package callback;

import android.app.Activity;
import android.content.Intent;


import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;
import com.ixravia.setlatestringtone.activity.SavedPlaylistActivity;

import java.util.ArrayList;

import app.main.InterstitialAds;
import app.ringtone.async.TaskCallback;
import app.ui.HomeFragment;
import app.ui.SavedRingtonesFragment;
import listing.ListItem;
import ref.HostRef;

/**
 * Click listener of a list or slider; host is the screen that shows it and the position is the
 * tapped row. Kind 17: a home banner, through the interstitial gate to TaskCallback 17. Kind 18 and
 * 11: a saved playlist name (SavedRingtonesFragment, SavedPlaylistActivity), through the gate to
 * TaskCallback 19 and 11. Kind 0: a ringtone row of RingtonesActivity, which opens the player.
 */
public final class FragmentAction extends HostRef implements ItemClickListener {
    public final int kind;

    public FragmentAction(Object host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        Activity activity = activity();
        switch (kind) {
            case 17:
                InterstitialAds.showInterstitialAd(activity, new TaskCallback(this, 17, HomeFragment.banners.get(position)));
                return;
            case 18:
                InterstitialAds.showInterstitialAd(activity, new TaskCallback(this, 19, ((SavedRingtonesFragment) host).items.get(position)));
                return;
            case 11:
                InterstitialAds.showInterstitialAd(activity, new TaskCallback(this, 11, ((SavedPlaylistActivity) host).items.get(position)));
                return;
            default:
                RingtonesActivity ringtones = (RingtonesActivity) host;
                ListItem row = (ListItem) ringtones.items.get(position);
                if (row.viewType == 1) {
                    String playlist = ringtones.getIntent().getStringExtra("SAVED");
                    Intent intent = new Intent(ringtones, PlaySongActivity.class);
                    intent.putExtra("musics", new ArrayList(ringtones.ringtones));
                    intent.putExtra("IS_PLAYLIST", playlist != null);
                    intent.putExtra("index", ringtones.ringtones.indexOf(row.item));
                    intent.putExtra("playlist", playlist);
                    ringtones.startActivity(intent);
                }
        }
    }
}

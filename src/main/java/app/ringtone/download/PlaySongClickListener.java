/*
 * Click listener for the song player screen's buttons, dispatched by action. Actions 0 and 4
 * cancel the ringtone and playlist dialogs. Actions 1, 2 and 3 set the current song as a sound,
 * passing type codes 1, 4 and 2. Any other value behaves like the back button.
 */
package app.ringtone.download;

import android.view.View;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

public final class PlaySongClickListener implements View.OnClickListener {
    public final int action;
    public final PlaySongActivity activity;

    public PlaySongClickListener(PlaySongActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlaySongActivity instance = this.activity;
        switch (action) {
            case 0:
                instance.ringtoneDialog.cancel();
                return;
            case 1:
                // The song is looked up at currentIndex when clicked, not when the listener was
                // made, so it follows track changes; an index outside songs throws.
                instance.setAsRingtone((DataResponse) instance.songs.get(instance.currentIndex), 1);
                return;
            case 2:
                instance.setAsRingtone((DataResponse) instance.songs.get(instance.currentIndex), 4);
                return;
            case 3:
                instance.setAsRingtone((DataResponse) instance.songs.get(instance.currentIndex), 2);
                return;
            case 4:
                instance.playlistDialog.cancel();
                return;
            default:
                l5.c_2 unused = PlaySongActivity.logger;
                instance.onBackPressed();
                return;
        }
    }
}

/*
 * Click listener with two uses, picked by kind. Kind 0, with a PlaySongActivity target, replaces
 * the playlist chooser with a bottom-sheet dialog that asks for a playlist name. It binds that
 * dialog's views by hand and wires the save button to SavePlaylistClickListener for the same song.
 * Any other kind, with a ThumbnailAdapter target, builds a full media URL from the song's file
 * path and passes it to the adapter's selection listener.
 */
package app.ringtone.download;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import app.wallpaper.ThumbnailAdapter;
import androidx.viewbinding.ViewBindings;

public final class PlaylistDialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast by kind at click time; a target of the wrong class fails with ClassCastException.
     */
    public final Object target;
    public final DataResponse song;

    public PlaylistDialogClickListener(Object target, DataResponse song, int kind) {
        this.kind = kind;
        this.target = target;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlaySongActivity instance = (PlaySongActivity) target;
                // The chooser is dismissed first, so only one bottom sheet is on screen. The new
                // dialog replaces the activity's newPlaylistDialog field, which the save listener
                // later dismisses.
                instance.playlistDialog.dismiss();
                instance.newPlaylistDialog = new BottomSheetDialog(instance.activity);
                View dialogView = instance.getLayoutInflater().inflate(R.layout.dialog_create_new_playlist, null, false);
                // id tracks the view being looked up, so when a lookup returns null, the exception
                // below names that view's resource.
                int id = R.id.et_name;
                TextInputEditText etName = ViewBindings.findChildViewById(dialogView, R.id.et_name);
                if (etName != null) {
                    id = R.id.saved_btn;
                    MaterialButton savedBtn = ViewBindings.findChildViewById(dialogView, R.id.saved_btn);
                    if (savedBtn != null) {
                        id = R.id.textField;
                        TextInputLayout textField = ViewBindings.findChildViewById(dialogView, R.id.textField);
                        if (textField != null) {
                            id = R.id.title_txt;
                            TextView titleTxt = ViewBindings.findChildViewById(dialogView, R.id.title_txt);
                            if (titleTxt != null) {
                                layouts.NewPlaylistDialogBinding binding = new layouts.NewPlaylistDialogBinding((ConstraintLayout) dialogView, etName, savedBtn, textField, titleTxt, 9);
                                instance.newPlaylistDialog.setContentView(binding.getRoot());
                                instance.newPlaylistDialog.setCancelable(true);
                                instance.newPlaylistDialog.setCanceledOnTouchOutside(true);
                                instance.newPlaylistDialog.show();
                                MaterialButton savedButton = (MaterialButton) binding.savedBtn;
                                // The save listener gets this binding to read the entered name,
                                // and this listener's song becomes the first entry of the new
                                // playlist.
                                View.OnClickListener saveListener = new SavePlaylistClickListener(instance, binding, song);
                                savedButton.setOnClickListener(saveListener);
                                return;
                            }
                        }
                    }
                }
                // Reached only when a required child is missing, so the layout must keep et_name,
                // saved_btn, textField and title_txt.
                String missingId = dialogView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            default:
                ThumbnailAdapter adapter = (ThumbnailAdapter) target;
                adapter.getClass();
                // The song's file URL is treated as a relative path and appended to a fixed base
                // address before it goes to the selection listener.
                String fileUrl = "https://media.example/" + song.getFileUrl();
                adapter.listener.onSelect(fileUrl);
                return;
        }
    }
}

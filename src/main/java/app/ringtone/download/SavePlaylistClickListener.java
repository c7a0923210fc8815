/*
 * Save handler for the new-playlist dialog. It trims the entered name and rejects it if it is
 * empty or already in the stored playlist list. Otherwise it creates a playlist holding just the
 * one song, writing the name list and the song list to default shared preferences as Gson JSON. A
 * toast reports each outcome, and the dialog is dismissed after each click.
 */
package app.ringtone.download;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import java.util.ArrayList;

import app.main.AppStorage;

public final class SavePlaylistClickListener implements View.OnClickListener {
    public final PlaySongActivity activity;
    public final layouts.NewPlaylistDialogBinding binding;
    public final DataResponse song;

    public SavePlaylistClickListener(PlaySongActivity activity, layouts.NewPlaylistDialogBinding binding, DataResponse song) {
        this.activity = activity;
        this.binding = binding;
        this.song = song;
    }

    @Override
    public final void onClick(View v) {
        l5.c_2 unused = PlaySongActivity.logger;
        PlaySongActivity instance = this.activity;
        instance.getClass();
        layouts.NewPlaylistDialogBinding binding = this.binding;
        // Trimming makes a name of only spaces count as empty, and a name typed with spaces around
        // Rock is saved as Rock.
        String playlistName = ((TextInputEditText) binding.etName).getText().toString().trim();
        if (!playlistName.isEmpty()) {
            AppStorage storage = AppStorage.getInstance();
            PlaySongActivity ctx = instance.activity;
            storage.getClass();
            ArrayList playlistNames = AppStorage.loadCategories(ctx);
            // List.contains matches exactly, so Rock and rock are treated as different playlists.
            if (playlistNames.contains(playlistName)) {
                Toast.makeText(ctx, "Playlist already exist with the same name", Toast.LENGTH_SHORT).show();
            } else {
                DataResponse song = this.song;
                ArrayList songs = new ArrayList<>();
                songs.add(song);
                // The name is added to the list loaded from storage, so the saved category value
                // holds every earlier name plus the new one.
                playlistNames.add(playlistName);
                String namesJson = new Gson().toJson(playlistNames);
                String songsJson = new Gson().toJson(songs);
                // The list of playlist names and each playlist's songs are stored as JSON
                PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("category", namesJson).apply();
                // The playlist's songs are stored under a key equal to its name. Both writes use
                // apply, so they are committed to disk asynchronously.
                PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(playlistName, songsJson).apply();
                Toast.makeText(ctx, "Playlist Saved Successfully", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(instance.activity, "Please add name for playlist", Toast.LENGTH_SHORT).show();
        }
        // The dialog closes on success, on a duplicate name and on an empty name alike, so the
        // user must reopen it to retry.
        instance.newPlaylistDialog.dismiss();
    }
}

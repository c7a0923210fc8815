/*
 * Fills a ringtone list either from a saved playlist or from the server. A "SAVED" extra loads
 * that playlist from AppStorage at once. Otherwise the "Dir_name" folder is POSTed to the listing
 * script, and the reply reaches FragmentCallback kind 1 on OkHttp's thread, which hands it to
 * RingtoneListCallback. ringtones keeps the raw songs while items holds the adapter's rows. A
 * failed listing ends in onLoadError, which runs run() on the UI thread.
 */
package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.R;

import java.util.ArrayList;

import adcore.AdItem;
import app.main.AppStorage;
import app.ringtone.download.BaseActivity;
import app.ringtone.download.RingtoneListUpdater;
import callback.FragmentAction;
import layouts.RingtonesBinding;
import listing.ListItem;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import shared.FragmentCallback;
import wallpaper.RingtoneAdapter;

/**
 * The ringtones of one category ("Dir_name", fetched from the server) or of one saved playlist
 * ("SAVED"). A tap on a ringtone opens the player.
 */
public class RingtonesActivity extends BaseActivity implements Runnable {
    /**
     * The raw songs in list order, while items holds the adapter's rows, where viewType 1 wraps a
     * song from this list.
     */
    public final ArrayList ringtones = new ArrayList();
    public final ArrayList items = new ArrayList();
    public RingtoneAdapter adapter;
    public RingtonesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_ringtones, null, false);
        setContentView(root);
        binding = new RingtonesBinding(root, root.findViewById(R.id.title_txt), root.findViewById(R.id.recycler_view), root.findViewById(R.id.progress));
        adapter = new RingtoneAdapter(this, items, new FragmentAction(this, 0), 0);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // A non-null "SAVED" extra picks the playlist path, so it wins even when "Dir_name" is
        // also set.
        String playlistName = getIntent().getStringExtra("SAVED");
        if (playlistName != null) {
            ((TextView) binding.titleView).setText(playlistName);
            ArrayList songs = AppStorage.loadList(this, playlistName);
            ringtones.addAll(songs);
            for (Object song : songs) {
                // Each saved song becomes a row of viewType 1, the song row kind of ListItem.
                items.add(new ListItem(song, 1));
            }
            new RingtoneListUpdater(this, 0).run();
        } else {
            String dirName = getIntent().getStringExtra("Dir_name");
            ((TextView) binding.titleView).setText(dirName.substring(dirName.lastIndexOf('/') + 1));
            // The listing request is a multipart form POST carrying the folder name and isDirOnly
            // "0".
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("dirName", dirName)
                    .addFormDataPart("isDirOnly", "0")
                    .build();
            Request request = new Request.Builder().url("https://media.example/list.php").method("POST", body).build();
            // enqueue returns at once, and the reply or failure reaches FragmentCallback kind 1 on
            // an OkHttp thread, not the UI thread.
            new OkHttpClient().newCall(request).enqueue(new FragmentCallback(this, 1));
        }
    }

    public AdItem createAdItem() {
        return new AdItem();
    }

    /** The listing failed: the spinner stops and the user is told, on the UI thread. */
    public static void onLoadError(RingtonesActivity activity) {
        // Called off the UI thread, so this activity itself is posted as the Runnable whose run()
        // hides the spinner and shows the toast.
        activity.runOnUiThread(activity);
    }

    @Override
    public void run() {
        ((View) binding.progressIndicator).setVisibility(View.GONE);
        Toast.makeText(this, "Failed to load ringtones", Toast.LENGTH_SHORT).show();
    }
}

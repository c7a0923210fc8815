package com.ixravia.setlatestringtone.activity;

import static org.junit.Assert.assertEquals;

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

    private static List<String> fileUrls(List items) {
        List<String> urls = new ArrayList<>();
        for (Object item : items) {
            urls.add(((DataResponse) item).getFileUrl());
        }
        return urls;
    }

    @Test
    public void startScreenLoadsRingtoneCategoriesFromTheDatabaseAndWallpaperFoldersFromTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitFor(() -> activity.findViewById(R.id.start).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(List.of("ringtone/classic", "ringtone/funny", "ringtone/love"), fileUrls(MainActivity.pendingItems));
        assertEquals(List.of("wallpaper/abstract", "wallpaper/cars", "wallpaper/nature", "wallpaper/trending"), fileUrls(MainActivity.itemBuffer));
    }
}

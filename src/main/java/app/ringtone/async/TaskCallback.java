/*
 * Bundles many unrelated callbacks into one class, and each instance serves whichever interface it
 * is passed to. The class reads first and second as that interface's collaborators. proceed starts
 * screens from list, banner and category clicks. execute deletes uploaded events or records
 * dropped-event counts inside a synchronization guard. onDownloadFinished hands a download result
 * to the UI thread. The remaining methods parse JSON into static lists on MainActivity and fetch a
 * directory listing over HTTP, fan a Provider out to two handlers, finish messaging intents, clear
 * pending request keys and map ad data. Every method relies on the constructor pairing matching
 * it, because none checks the types it casts to.
 */
package app.ringtone.async;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import persistence.DroppedEventsRecorder;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.Model.HomeBanner;
import com.ixravia.setlatestringtone.activity.DashboardActivity;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.RingtonesActivity;
import com.ixravia.setlatestringtone.activity.SavedPlaylistActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;
import com.ixravia.setlatestringtone.activity.WallListActivity;

import app.main.DatabaseListenerOrShimmerBinding;
import app.ringtone.download.DownloadListener;
import app.ringtone.download.RequestConfig;
import app.ringtone.download.ValueHolder;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

import app.main.ErrorListener;
import app.main.ResponseListener;

import mapping.Mapper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import messaging.MessagingService;
import messaging.PendingRequests;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import persistence.EventDatabase;

import ref.HostRef;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import tasks.UiAction;

import app.ui.CategoryFragment;
import app.ui.HomeFragment;
import app.ui.SavedRingtonesFragment;
import app.ui.SavedWallpapersFragment;
import ui.WallpaperCategoriesFragment;

import upload.EventUploader;

/** Shared callback; {@code kind} selects which action runs on {@code first} and {@code second}. */
public final class TaskCallback implements Mapper, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, OnCompleteListener, Continuation, ResponseListener, ErrorListener, DownloadListener {
    /**
     * kind picks the branch only in proceed, execute and onDownloadFinished. Every other method
     * ignores it and casts first and second directly, so the pair must match the interface the
     * instance is handed to.
     */
    public final int kind;
    /**
     * Neither field is null-checked, and each method casts them to its own types, so a mismatched
     * pairing fails with ClassCastException only when the callback fires.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order.
     */
    public TaskCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDataLoaded(String json) {
        DatabaseListenerOrShimmerBinding owner = (DatabaseListenerOrShimmerBinding) this.first;
        Gson jsonMapper = (Gson) this.second;
        ((MainActivity) owner.d).isVisible = false;
        if (json != null) {
            // A null json leaves the previous pendingItems list in place rather than clearing it.
            MainActivity.pendingItems = (List) jsonMapper.fromJson(json, new ValueHolder(owner).getType());
        }
        MainActivity mainActivity = (MainActivity) owner.d;
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            OkHttpClient client = clientBuilder.build();
            try {
                MediaType.get("text/plain");
            } catch (IllegalArgumentException ignored) {
            }
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            // The form asks the endpoint for the wallpaper directory with isDirOnly set to 1.
            formBuilder.addFormDataPart("dirName", "wallpaper");
            formBuilder.addFormDataPart("isDirOnly", "1");
            MultipartBody body = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://media.example/list.php");
            requestBuilder.method("POST", body);
            Request request = requestBuilder.build();
            // execute() blocks until the full response arrives, so this method must not run on
            // Android's main thread.
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String text = responseBody.string();
                    Type type = new ValueHolder(mainActivity).getType();
                    List list = (List) new Gson().fromJson(text, type);
                    // itemBuffer is replaced only when the response succeeded, a body is present
                    // and the parse gives a non-null list; otherwise it keeps its old contents.
                    if (list != null) {
                        ArrayList buffer = MainActivity.itemBuffer;
                        buffer.clear();
                        buffer.addAll(list);
                    }
                }
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MainActivity activity = (MainActivity) owner.d;
        // postValue is used instead of setValue because this code may run off the main thread; the
        // pair is (isActive, isVisible).
        activity.permissionRequester.postValue(Pair.create(activity.isActive, ((MainActivity) owner.d).isVisible));
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.first).handle(provider);
        ((Deferred.DeferredHandler) this.second).handle(provider);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MessagingService service = (MessagingService) this.first;
        Intent intent = (Intent) this.second;
        service.finishIntent(intent);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        PendingRequests pendingRequests = (PendingRequests) this.first;
        String key = (String) this.second;
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(key);
        }
        return task;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        return AppLovinAdImpl.b((String) this.first, (String) this.second, (tl) obj);
    }

    @Override
    public final void proceed() {
        switch (this.kind) {
            case 8:
                HostRef hostRef = (HostRef) this.first;
                DataResponse dataResponse = (DataResponse) this.second;
                DashboardActivity dashboardActivity = (DashboardActivity) hostRef.host;
                String fileUrl = dataResponse.getFileUrl();
                Intent intent = new Intent(dashboardActivity, RingtonesActivity.class);
                intent.putExtra("Dir_name", fileUrl);
                dashboardActivity.startActivity(intent);
                return;
            case 11:
                HostRef hostRef2 = (HostRef) this.first;
                String savedName = (String) this.second;
                Intent intent2 = new Intent((SavedPlaylistActivity) hostRef2.host, RingtonesActivity.class);
                intent2.putExtra("SAVED", savedName);
                ((SavedPlaylistActivity) hostRef2.host).startActivity(intent2);
                return;
            case 14:
                WallListActivity wallListActivity = (WallListActivity) this.first;
                String imageUrl = (String) this.second;
                wallListActivity.startActivity(new Intent(wallListActivity, SetWallpaperActivity.class).putExtra("imageUrl", imageUrl));
                return;
            case 15:
                HomeFragment homeFragment = (HomeFragment) this.first;
                String imageUrl2 = (String) this.second;
                homeFragment.startActivity(new Intent(homeFragment.getContext(), SetWallpaperActivity.class).putExtra("imageUrl", imageUrl2));
                return;
            case 16:
                HostRef hostLink = (HostRef) this.first;
                DataResponse dataResponse2 = (DataResponse) this.second;
                // Logs the clicked file URL before starting the screen.
                Log.i("HomeFragmentWallpaper", "onClickPosition: " + dataResponse2.getFileUrl());
                HomeFragment homeFragment2 = (HomeFragment) hostLink.host;
                String fileUrl2 = dataResponse2.getFileUrl();
                Intent intent3 = new Intent(homeFragment2.getContext(), RingtonesActivity.class);
                intent3.putExtra("Dir_name", fileUrl2);
                homeFragment2.startActivity(intent3);
                return;
            case 17:
                HostRef hostRef3 = (HostRef) this.first;
                HomeBanner homeBanner = (HomeBanner) this.second;
                String dataType = homeBanner.getDataType();
                // Kind 17 routes on two fields. "item" with ringtone plays the track, and "item"
                // with wallpaper opens the wallpaper setter. "list" with ringtone opens
                // RingtonesActivity, and "list" with wallpaper opens WallListActivity. Any other
                // combination starts nothing. dataType must be non-null, because equals is called
                // on it.
                if (!dataType.equals("item")) {
                    if (dataType.equals("list")) {
                        if (homeBanner.getType().equals("ringtone")) {
                            HomeFragment homeFragment3 = (HomeFragment) hostRef3.host;
                            String content = homeBanner.getContent();
                            Intent intent4 = new Intent(homeFragment3.getContext(), RingtonesActivity.class);
                            intent4.putExtra("Dir_name", content);
                            homeFragment3.startActivity(intent4);
                        } else if (homeBanner.getType().equals("wallpaper")) {
                            ((HomeFragment) hostRef3.host).startActivity(new Intent(((HomeFragment) hostRef3.host).getContext(), WallListActivity.class).putExtra("dir_name", homeBanner.getContent()));
                        }
                    }
                } else if (homeBanner.getType().equals("ringtone")) {
                    // Wraps the banner content as the file URL of a new DataResponse, so
                    // PlaySongActivity receives a one-element "musics" list with IS_PLAYLIST set
                    // to false.
                    DataResponse dataResponse3 = new DataResponse();
                    dataResponse3.setFileUrl(homeBanner.getContent());
                    ArrayList musics = new ArrayList<>();
                    musics.add(dataResponse3);
                    Intent intent5 = new Intent(((HomeFragment) hostRef3.host).requireContext(), PlaySongActivity.class);
                    intent5.putExtra("musics", musics);
                    intent5.putExtra("IS_PLAYLIST", false);
                    ((HomeFragment) hostRef3.host).startActivity(intent5);
                } else if (homeBanner.getType().equals("wallpaper")) {
                    HomeFragment homeFragment4 = (HomeFragment) hostRef3.host;
                    String content2 = homeBanner.getContent();
                    homeFragment4.startActivity(new Intent(homeFragment4.getContext(), SetWallpaperActivity.class).putExtra("imageUrl", content2));
                }
                return;
            case 18:
                HostRef hostLink2 = (HostRef) this.first;
                DataResponse dataResponse4 = (DataResponse) this.second;
                CategoryFragment categoryFragment = (CategoryFragment) hostLink2.host;
                String fileUrl3 = dataResponse4.getFileUrl();
                Intent intent6 = new Intent(categoryFragment.getContext(), RingtonesActivity.class);
                intent6.putExtra("Dir_name", fileUrl3);
                categoryFragment.startActivity(intent6);
                return;
            case 19:
                HostRef hostRef4 = (HostRef) this.first;
                String savedName2 = (String) this.second;
                Intent intent7 = new Intent(((SavedRingtonesFragment) hostRef4.host).getContext(), RingtonesActivity.class);
                intent7.putExtra("SAVED", savedName2);
                ((SavedRingtonesFragment) hostRef4.host).startActivity(intent7);
                return;
            case 20:
                HostRef hostHolder = (HostRef) this.first;
                String imageUrl3 = (String) this.second;
                ((SavedWallpapersFragment) hostHolder.host).startActivity(new Intent(((SavedWallpapersFragment) hostHolder.host).getContext(), SetWallpaperActivity.class).putExtra("imageUrl", imageUrl3));
                return;
            default:
                // Any kind not listed above lands here, so first must then be a
                // WallpaperCategoriesFragment.
                WallpaperCategoriesFragment categoriesFragment = (WallpaperCategoriesFragment) this.first;
                String dirName = (String) this.second;
                categoriesFragment.startActivity(new Intent(categoriesFragment.getContext(), WallListActivity.class).putExtra("dir_name", dirName));
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 2 deletes the given event ids, and any other kind records dropped-event counts;
        // both return null because the guard needs a value.
        switch (this.kind) {
            case 2:
                EventUploader uploader = (EventUploader) this.first;
                Iterable iterable = (Iterable) this.second;
                EventDatabase eventStore = (EventDatabase) uploader.eventStore;
                // An empty id collection skips compiling and running a statement entirely.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventDatabase.joinIds(iterable);
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                EventUploader uploader2 = (EventUploader) this.first;
                Map map = (Map) this.second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Map values are cast to Integer and widened to long; for example, an entry of
                    // ("src", 3) records 3 drops for log source "src".
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    EventDatabase metricsStore = (EventDatabase) uploader2.metricsStore;
                    // Each log source is recorded in its own transaction with reason
                    // INVALID_PAYLOD, so one entry's failure does not roll back entries already
                    // written.
                    metricsStore.runInTransaction(new DroppedEventsRecorder(count, logSource, reason));
                }
                return null;
        }
    }

    @Override // app.ringtone.download.DownloadListener
    public final void onDownloadFinished(File file, boolean finished) {
        // Both branches ignore file, hand finished on and post to the UI thread, because the
        // ProgressDialog may only be touched there.
        switch (this.kind) {
            // Kind 12 gives the activity to UiAction kind 7. The default gives the RequestConfig
            // to UiAction kind 9, and its context must be a SetWallpaperActivity.
            case 12:
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) this.first;
                ProgressDialog progressDialog = (ProgressDialog) this.second;
                setWallpaperActivity.runOnUiThread(new UiAction(setWallpaperActivity, 7, progressDialog, finished));
                return;
            default:
                RequestConfig requestConfig = (RequestConfig) this.first;
                ProgressDialog progressDialog2 = (ProgressDialog) this.second;
                ((SetWallpaperActivity) requestConfig.context).runOnUiThread(new UiAction(requestConfig, 9, progressDialog2, finished));
                return;
        }
    }
}

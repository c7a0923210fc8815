package app.main;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import app.ringtone.async.TaskCallback;

/**
 * Kind 24: view binding of the shimmer placeholder include; c is its ShimmerFrameLayout.
 * Kind 23: MainActivity's listener on the realtime database root; d is the activity and e the Gson.
 * The value, the ringtone categories, goes as JSON to TaskCallback.onDataLoaded on a worker thread,
 * because that call makes a blocking request. A cancelled read hands on null, which keeps the
 * previous categories and still loads the rest of the start screen.
 */
public final class DatabaseListenerOrShimmerBinding implements ValueEventListener, Runnable {
    public final int a;
    public final Object c, d, e;
    public volatile String json;

    public DatabaseListenerOrShimmerBinding(Object root, int kind, Object view) {
        this.a = kind;
        this.c = view;
        this.d = root;
        this.e = null;
    }

    public DatabaseListenerOrShimmerBinding(Object activity, Object parser, int kind) {
        this.a = kind;
        this.c = null;
        this.d = activity;
        this.e = parser;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        json = ((Gson) e).toJson(snapshot.getValue());
        new Thread(this).start();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        json = null;
        new Thread(this).start();
    }

    @Override
    public void run() {
        new TaskCallback(this, a, e).onDataLoaded(json);
    }
}

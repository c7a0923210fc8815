// Stand-in for Firebase Realtime Database's DatabaseReference (not served): reads <url>/.json over HTTP.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DatabaseReference {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final String url;

    public DatabaseReference(String url) {
        this.url = url;
    }

    /** Reads the value off the main thread and hands it (or the error) to the listener on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url + "/.json").build();
        // Fetches the value once through the REST endpoint, so later changes never reach the
        // listener, unlike Firebase, which keeps reporting every change until the listener is
        // removed.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure cancels the listener in this stub, whereas Firebase keeps it
                // attached and retries.
                main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    Object value = toValue(JsonParser.parseString(r.body().string()));
                    main.post(() -> listener.onDataChange(new DataSnapshot(value)));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
                }
            }
        });
        return listener;
    }

    /** JSON as Firebase hands it out: Map, List, String, Long, Double, Boolean or null. */
    static Object toValue(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), toValue(e.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) {
                list.add(toValue(e));
            }
            return list;
        }
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        String number = p.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }
}

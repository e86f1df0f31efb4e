// Stand-in for the Firebase Realtime Database client's DatabaseReference (com.google.firebase.database):
// firebase-database is not served by the registries reachable here. A listener gets the value at this
// path, read over the database's REST API (GET <database url>/<path>.json, answered here by the stub
// server), on the main thread unless it was removed first; a failed read reaches onCancelled.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DatabaseReference {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String databaseUrl;
    private final String path;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String databaseUrl, String path) {
        this.databaseUrl = databaseUrl;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        Request request = new Request.Builder().url(databaseUrl + "/" + path + ".json").build();
        // Reads the path once, so later changes to the data never reach the listener, unlike the
        // SDK's client, which calls onDataChange again after each change.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends in onCancelled here, whereas the SDK's client keeps the
                // listener and waits for the connection to return.
                deliver(listener, () -> listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    String message = "HTTP " + response.code() + " " + body;
                    deliver(listener, () -> listener.onCancelled(new DatabaseError(message)));
                    return;
                }
                final Object value;
                try {
                    value = toValue(new JSONTokener(body).nextValue());
                } catch (JSONException e) {
                    deliver(listener, () -> listener.onCancelled(new DatabaseError("bad JSON: " + e.getMessage())));
                    return;
                }
                String key = path.substring(path.lastIndexOf('/') + 1);
                deliver(listener, () -> listener.onDataChange(new DataSnapshot(key, value)));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliver(ValueEventListener listener, Runnable call) {
        mainHandler.post(() -> {
            if (listeners.contains(listener)) call.run();
        });
    }

    /** JSON as the database client gives it: Map, List, String, Long, Double, Boolean or null. */
    private static Object toValue(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, toValue(object.get(name)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json;
    }
}

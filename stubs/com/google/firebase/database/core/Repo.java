package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Stand-in for Firebase Realtime Database's Repo: runs the database work on its own thread. A
 * listener's location is read once with the database's REST form (HTTP GET of
 * {@code <database url><path>.json}) and the value or the error is handed to the listener on the
 * main looper. The system property {@value #URL_PROPERTY} replaces the database URL (e.g. a
 * database stand-in on this machine).
 */
public class Repo {
    /** The setting that points the database at another server, e.g. http://127.0.0.1:PORT. */
    public static final String URL_PROPERTY = "vidstory.database.url";

    private final RepoInfo repoInfo;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });

    Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    /** Runs the task on the repo's thread. */
    public void scheduleNow(Runnable task) {
        worker.execute(task);
    }

    /** Reads the registration's location and tells its listener on the main looper. */
    public void addEventCallback(EventRegistration registration) {
        Path path = registration.getQuerySpec().path;
        Runnable delivery;
        try {
            // The key is always null here, unlike Firebase, which gives the last key of the
            // location.
            DataSnapshot snapshot = new DataSnapshot(null, read(path));
            delivery = () -> registration.fireDataChange(snapshot);
        } catch (IOException | JSONException e) {
            // Any failed read cancels the listener, unlike Firebase, which keeps retrying lost
            // connections and cancels only when access is refused.
            DatabaseError error = new DatabaseError(e.toString());
            delivery = () -> registration.fireCancel(error);
        }
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    private Object read(Path path) throws IOException, JSONException {
        String base = System.getProperty(URL_PROPERTY, repoInfo.url());
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String url = base + (path.isEmpty() ? "/" : path.toString()) + ".json";
        if (repoInfo.namespaceInQuery) {
            url += "?ns=" + URLEncoder.encode(repoInfo.namespace, "UTF-8");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return toValue(new JSONTokener(body.toString(StandardCharsets.UTF_8.name())).nextValue());
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}

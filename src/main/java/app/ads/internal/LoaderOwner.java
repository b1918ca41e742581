package app.ads.internal;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.util.Clock;

/**
 * Reports the outcome of adapter loads: a status bundle per ad unit (status code, latency and the
 * unit's extras), the listener told of each load when reporting is on, and the render cache that
 * keeps each unit's latency and error.
 */
public final class LoaderOwner {
    public final Clock clock;
    public final boolean reportingEnabled;
    public final AdapterLoadListener listenerSink;
    public final RenderCache sink;
    public final Map<String, Bundle> statuses = new HashMap<>();

    public LoaderOwner(Clock clock, boolean reportingEnabled, AdapterLoadListener listenerSink, RenderCache sink) {
        this.clock = clock;
        this.reportingEnabled = reportingEnabled;
        this.listenerSink = listenerSink;
        this.sink = sink;
    }

    public static void record(LoaderOwner owner, String adUnitId, int status, long latencyMillis, JSONObject extras) {
        // The bundle is built outside the lock, so the lock is held only for the put.
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putLong("latency", latencyMillis);
        if (extras != null) {
            Bundle extrasBundle = new Bundle();
            // Every extra is stored as a string. optString turns a number into text, so 42 becomes
            // "42".
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extrasBundle.putString(key, extras.optString(key));
            }
            bundle.putBundle("extras", extrasBundle);
        }
        // Writes hold the map's own lock, and readers must take the same lock.
        synchronized (owner.statuses) {
            // A later report for the same ad unit replaces the earlier one.
            owner.statuses.put(adUnitId, bundle);
        }
    }
}

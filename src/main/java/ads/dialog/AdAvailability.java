package ads.dialog;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's UI-side utilities: the main-thread handler, the ad label, app state, display and
 * permission checks, and JSON conversion of message parameters.
 */
public final class AdAvailability {
    /** Handler of the main thread; all three names are the same handler. */
    public static final app.ads.internal.SafeHandler handler = new app.ads.internal.SafeHandler(Looper.getMainLooper());
    /**
     * All the names below alias one main-thread handler. Posts through any of them share one queue
     * and run in post order.
     */
    public static final app.ads.internal.SafeHandler adManager = handler;
    public static final Handler uiHandler = handler;
    public static final Handler mainHandler = handler;

    /** Text of the label shown on ads. */
    public static String getAdLabel() {
        return "Ad";
    }

    /**
     * True when the app is not in the foreground: none of its processes is a visible foreground
     * process, the screen is off, or the keyguard is up.
     */
    public static boolean isInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing system service counts as foreground.
        if (activityManager == null || keyguardManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null process list also counts as foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only this process's entry is checked; the app's other processes are skipped.
            if (process.pid != Process.myPid()) {
                continue;
            }
            // Any importance other than FOREGROUND, e.g. VISIBLE, counts as background, and so
            // does a locked keyguard.
            if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || keyguardManager.inKeyguardRestrictedInputMode()) {
                return true;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A missing PowerManager counts as foreground.
            return powerManager != null && !powerManager.isInteractive();
        }
        // No entry for this pid counts as foreground.
        return false;
    }

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** The URI's query parameters by name (the last value of a repeated name wins; empty names are dropped). */
    public static Map<String, String> getNavigationHandler(Uri uri) {
        Map<String, String> params = new java.util.HashMap<>();
        // Names come from a set, so each is read once. For a repeated name, getQueryParameter
        // gives its first value.
        for (String name : uri.getQueryParameterNames()) {
            if (!android.text.TextUtils.isEmpty(name)) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /** Logs an ad view's signal event (2 = signals read, 4 = click signals read) with the view's class and size. */
    public static void notifyViewEvent(View view, int event, Object extra) {
        if (view == null) {
            return;
        }
        ads.util.AdsUtil.logDebug("View event " + event + " on " + view.getClass().getName() + " "
                + view.getWidth() + "x" + view.getHeight() + (extra != null ? " " + extra : ""));
    }

    /** Pings the URL in the background, under the user agent of the given SDK version. */
    public static void pingUrl(Context context, String sdkVersion, String url) {
        // The returned future is dropped, so the caller does not wait for the ping or see whether
        // it failed.
        new StoreTask(context, sdkVersion, url).getFuture();
    }

    /** The user agent of the SDK's requests: the system web view's, tagged with the SDK version. */
    public final String resolvePath(Context context, String sdkVersion) {
        String agent;
        try {
            // Falls back to the http.agent system property, or "", when the web view cannot give
            // an agent.
            agent = android.webkit.WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            agent = System.getProperty("http.agent", "");
        }
        // For example, agent "A" and version "1.2" give "A (Mobile; 1.2)".
        return agent + " (Mobile; " + sdkVersion + ")";
    }

    /** Opens the URL in the app that views it (a browser); outside an activity in a new task. */
    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs NEW_TASK, or the platform
            // refuses it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ads.util.AdsUtil.logWarning("No activity to open " + uri);
        }
    }

    /** Whether the device has a connected network (an offline ping records it as network state 2, else 1). */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // getActiveNetworkInfo is null when there is no active network, which counts as offline.
        return network != null && network.isConnected();
    }

    /** Names whose signal requests are answered on the local path without asking the remote service (SignalResolver); its users add them. */
    public static final java.util.Set<String> localSignalNames = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Whether the name is one of localSignalNames (a null name is not). */
    public static boolean isAvailable(String name) {
        // A ConcurrentHashMap key set throws on contains(null), hence the null check first.
        return name != null && localSignalNames.contains(name);
    }

    /** Whether the user can see the view: it is shown, the screen is on and the device is not locked (a missing manager does not count against it). */
    public static boolean isViewVisible(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        // getVisibility checks the view itself; isShown also checks every ancestor.
        return view.getVisibility() == View.VISIBLE && view.isShown()
                && (powerManager == null || powerManager.isInteractive())
                && (keyguardManager == null || !keyguardManager.isKeyguardLocked());
    }

    /**
     * Whether an ad request from this context must name the app's ID (a load without one then fails
     * with code 4). The stand-in ad service identifies apps by their package, so none is required.
     */
    public static boolean isAppIdRequired(Context context) {
        // Always false, so no load here fails with code 4.
        return false;
    }

    /** The id found for a context, which MobileAdsService starts with ahead of the one passed; set by whoever finds it. */
    public static String contextId;

    public static String lookup(Context context) {
        // The context is ignored. The result is null until contextId is set.
        return contextId;
    }

    public static boolean hasPermission(Context context, String permission) {
        // During an IPC this also passes when the calling process holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Visible area of the view in pixels, 0 when none of it is visible. */
    public static long getVisibleArea(View view) {
        Rect rect = new Rect();
        // False when the view is detached, off screen or fully clipped.
        if (!view.getGlobalVisibleRect(rect)) {
            return 0L;
        }
        // The long cast avoids int overflow, e.g. 50000 × 50000 = 2.5e9, which is above
        // Integer.MAX_VALUE.
        return (long) rect.width() * rect.height();
    }

    /**
     * Converts message parameters to JSON: maps become objects, collections and arrays become
     * arrays, other values stay as they are.
     */
    public final JSONObject toJson(Map<String, ?> params) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            json.put(entry.getKey(), toJsonValue(entry.getValue()));
        }
        return json;
    }

    /** Converts a bundle to JSON the same way: nested bundles become objects. */
    public final JSONObject toJson(android.os.Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof android.os.Bundle ? toJson((android.os.Bundle) value) : toJsonValue(value));
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    public final Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Map) {
            return toJson((Map<String, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // Only object arrays are converted. Primitive arrays such as int[] are not Object[] and
        // pass through unchanged.
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // JSONObject.NULL keeps the key in the object; put with a plain null would remove it.
        return value == null ? JSONObject.NULL : value;
    }
}

package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * Links ad clicks and impressions to the app's analytics (the measurement SDK, when the app ships
 * it): app ids for ad URLs and "_ac"/"_ai" conversion events. The measurement SDK is reached by
 * reflection; an app without it has conversion tracking off and no ids.
 */
public final class ConversionTracker {
    public static final String MEASUREMENT_CLASS = "com.google.android.gms.measurement.AppMeasurement";

    private Object measurement;
    private boolean looked;

    /** The measurement SDK's instance for context, or null when the app does not ship it. */
    public synchronized Object getMeasurement(Context context) {
        // The lookup runs once per tracker: a failure is kept as null and never retried, even for
        // another context.
        if (!looked) {
            looked = true;
            try {
                // Loads through the context's class loader, so only an SDK among the app's own
                // classes is found.
                Class<?> type = Class.forName(MEASUREMENT_CLASS, true, context.getClassLoader());
                measurement = type.getMethod("getInstance", Context.class).invoke(null, context);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                measurement = null;
            }
        }
        return measurement;
    }

    /** Held while the measurement checks of an ad query event run (ContextEventListener). */
    public final Object lock = new Object();

    /** Whether the app ships the measurement SDK (its class can be loaded). */
    public static boolean isAvailable(Context context) {
        try {
            // false checks presence without running the class's static initializer.
            Class.forName(MEASUREMENT_CLASS, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public boolean isEnabled(Context context) {
        return getMeasurement(context) != null;
    }

    public String getAppId(Context context) {
        return (String) call(context, "getGmpAppId");
    }

    public String getAppInstanceId(Context context) {
        return (String) call(context, "getAppInstanceId");
    }

    /** A fresh id for one conversion event, or null without the measurement SDK. */
    public String getEventId(Context context) {
        Object id = call(context, "generateEventId");
        return id == null ? null : id.toString();
    }

    /** Logs an ad event (such as "_ac") with its event id to analytics. */
    public void logEvent(Context context, String name, String eventId, Bundle params) {
        Object target = getMeasurement(context);
        if (target == null) {
            return;
        }
        // Copies params so the caller's bundle never gets _aeid.
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        try {
            // A numeric id goes in as a long, e.g. "42" becomes 42L; anything else, null included,
            // goes in as a string.
            bundle.putLong("_aeid", Long.parseLong(eventId));
        } catch (NumberFormatException e) {
            bundle.putString("_aeid", eventId);
        }
        try {
            Method log = target.getClass().getMethod("logEventInternal", String.class, String.class, Bundle.class);
            log.invoke(target, "am", name, bundle);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Analytics without this entry point: the event is not recorded.
        }
    }

    private Object call(Context context, String method) {
        Object target = getMeasurement(context);
        if (target == null) {
            return null;
        }
        try {
            // Only public no-argument methods are found; a missing method or a throwing call gives
            // null.
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

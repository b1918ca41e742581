package app.ads.internal;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/** The device info collected per context, with the time it was collected (CachedLoadTask reads and replaces the entries). */
public final class DeviceInfoCache {
    /**
     * Weak keys: an entry goes once its Context is no longer referenced elsewhere.
     */
    public final Map<Context, TimedHolder> cache = new WeakHashMap<>();
}

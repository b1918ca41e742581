package app.ads.internal;

import android.content.Context;

/** Collects the device info for a context; made with a cached holder, it hands that one on (CachedLoadTask reuses it while it is fresh). */
public final class DeviceInfoCollector {
    public final Context context;
    public final DeviceInfoHolder cached;

    public DeviceInfoCollector(Context context) {
        this(context, null);
    }

    public DeviceInfoCollector(Context context, DeviceInfoHolder cached) {
        this.context = context;
        this.cached = cached;
    }

    public final DeviceInfoHolder collect() {
        // A cached holder is handed back as is; otherwise each call builds a new, unshared holder.
        return cached != null ? cached : new DeviceInfoHolder();
    }
}

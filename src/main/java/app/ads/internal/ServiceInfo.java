package app.ads.internal;

import android.content.Context;

/** The service information that ServiceProvider5 reads for its context. */
public final class ServiceInfo {
    public final Context context;

    public ServiceInfo(Context context) {
        // Stores the context as given; nothing else is read here.
        this.context = context;
    }
}

package app.ads.internal;

import android.content.Context;

/** Resolves the application context of a context, keeping the given one when it has none. */
public final class ContextResolver {
    private ContextResolver() {}

    public static Context getApplicationContext(Context context) {
        // Falls back to the given context when it reports no application context.
        Context appContext = context.getApplicationContext();
        return appContext == null ? context : appContext;
    }
}

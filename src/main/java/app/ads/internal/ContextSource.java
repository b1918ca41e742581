package app.ads.internal;

import android.content.Context;

/** The app context the ad event logger logs for. */
public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}

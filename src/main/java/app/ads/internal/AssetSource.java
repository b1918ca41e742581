package app.ads.internal;

import android.content.Context;

/** Where a streamed config came from: the app context it was read for. */
public final class AssetSource {
    public final Context context;

    /**
     * Stored as given, without a null check.
     */
    public AssetSource(Context context) {
        this.context = context;
    }
}

package app.ads.internal;

import android.content.Context;

/** An ad manager (banner) ad loaded for an AdLoader: the context, the AdLoader's listeners, and the loaded ad's provider. */
public final class AdManagerLoadRequest {
    /**
     * A plain mutable holder; each field stays null until it is set.
     */
    public Context context;
    public ComponentRegistry2 callbackHolder;
    public Lazy<AdManager> responseProvider;
}

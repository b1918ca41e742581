package app.ads.internal;

import android.content.Context;

/**
 * What RepositoryFactory builds for one key: the key, the rewarded ad service, the context, the
 * listener hub and the string pair; a plain holder.
 */
public final class AdRepository {
    public final String key;
    public final RewardedAdService service;
    public final Context context;
    public final AdListenerHub listenerHub;
    public final StringPair pair;

    /**
     * Every field is final and set once here. Nothing is checked or copied, so the caller's
     * objects are shared.
     */
    public AdRepository(String key, RewardedAdService service, Context context, AdListenerHub listenerHub, StringPair pair) {
        this.key = key;
        this.service = service;
        this.context = context;
        this.listenerHub = listenerHub;
        this.pair = pair;
    }
}

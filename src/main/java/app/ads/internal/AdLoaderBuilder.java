package app.ads.internal;

import android.content.Context;

/** A builder of the rewarded ad service for one ad unit: the context and ad unit id are set before build(). */
public abstract class AdLoaderBuilder {
    public Context context;
    public String adUnitId;

    /**
     * Set both public fields before build is called.
     */
    public abstract RewardedServices build();
}

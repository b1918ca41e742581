package app.ads.internal;

import android.view.View;

/** A view adapted for an ad unit: the factory's module, the view and the ad unit it shows. */
public final class AdViewAdapter {
    public final Object delegate;
    public final View view;
    public final AdUnitInfo config;

    public AdViewAdapter(Object delegate, View view, AdUnitInfo config) {
        this.delegate = delegate;
        this.view = view;
        this.config = config;
    }

    /**
     * Takes the same arguments as the constructor. Each call makes a new adapter; nothing is
     * cached.
     */
    public static AdViewAdapter adapt(Object delegate, View view, AdUnitInfo config) {
        return new AdViewAdapter(delegate, view, config);
    }
}

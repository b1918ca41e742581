package app.ads.internal;

import android.view.View;

import java.util.Set;

/** Dagger module of a banner ad's content (BannerAdLoader builds it): the ad view, the video controller supplier and the ad size, which ProvidedValueFactory2/3 provide. */
public class AdContentBuilder {
    public final View view;
    /** Second slot of the module; every caller passes null and nothing reads it. */
    public final Object extra;
    public final ResultSupplier supplier;
    public final AdSizeSpec size;

    public AdContentBuilder(View view, Object extra, ResultSupplier supplier, AdSizeSpec size) {
        this.view = view;
        this.extra = extra;
        this.supplier = supplier;
        this.size = size;
    }

    /** The registry of the ad content's item listeners, built from the graph's set. */
    public AdItemListenerSet buildAdContent(Set<AdResult<AdItem>> models) {
        // Builds a new registry on each call. Anyone who needs one shared registry must keep the
        // result.
        return new AdItemListenerSet(models);
    }
}

package app.ads.internal;

import android.view.ViewGroup;

/** Dagger module of an ad component: the view group the ad is shown in. */
public final class ContainerModule {
    public final ViewGroup container;

    /**
     * The view group is kept as given; null is not checked.
     */
    public ContainerModule(ViewGroup container) {
        this.container = container;
    }
}

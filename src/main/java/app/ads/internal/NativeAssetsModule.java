package app.ads.internal;

/** Dagger module of a native ad's component: the assets the ad shows. */
public final class NativeAssetsModule {
    public final AdLoader4 assets;

    /**
     * Stores the assets as given, without a null check.
     */
    public NativeAssetsModule(AdLoader4 assets) {
        this.assets = assets;
    }
}

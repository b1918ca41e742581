package app.ads.internal;

/** Told that a custom template ad was loaded, with the ad. */
public abstract class BaseCallback {
    /**
     * The loaded ad arrives here as a RemoteAuthService.
     */
    public abstract void onTemplateLoaded(RemoteAuthService customTemplate);
}

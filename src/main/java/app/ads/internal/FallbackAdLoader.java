package app.ads.internal;

import ads.util.AdsUtil;

/**
 * The ad loader builder and ad loader used when no ad service is available: every load fails with
 * an internal error (told on the main thread, like the service's results).
 */
public final class FallbackAdLoader extends BinderStub implements AdLoaderBuilderInterface, AppCallbacks {
    public RemoteAdListener adListener;

    public FallbackAdLoader() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public AppCallbacks build() {
        // The builder and the loader are the same object, so the listener set on the builder gets
        // the loader's failures.
        return this;
    }

    @Override
    public void setAdListener(RemoteAdListener listener) {
        this.adListener = listener;
    }

    /** No ad ever loads, so the native listener is never told. */
    @Override
    public void setOnPublisherAdListener(NativeAdLoadedListener listener) {
    }

    @Override
    public void onEvent(AdLoadParams params) {
        // Captured before posting, so a later setAdListener does not redirect this failure.
        RemoteAdListener listener = adListener;
        DisplayUtil.mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdsUtil.createError(1, "Ads are unavailable: Google Play services is missing or out of date.", null));
            }
        });
    }

    @Override
    public void onEventStatus(AdLoadParams params, int count) {
        // The count is ignored; one failure is told for the whole request.
        onEvent(params);
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        // Reports the loader as disabled because no service backs it.
        return false;
    }
}

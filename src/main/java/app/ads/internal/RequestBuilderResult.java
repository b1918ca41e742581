package app.ads.internal;

import android.content.Context;

/**
 * The ad loader (IAdLoader) that AdRequestBuilder3 builds: its context, component, request
 * builder, listeners and request listener. Like the rest of the ad service here it is a plain
 * stand-in: a load only records the request (and the number of ads asked for) on the builder.
 */
public final class RequestBuilderResult extends BinderStub implements AppCallbacks {
    public final Context context;
    public final ComponentFactory component;
    public final AdRequestBuilder2 requestBuilder;
    public final AdSignals signals;
    public final AdRequestListener requestListener;

    public RequestBuilderResult(Context context, ComponentFactory component, AdRequestBuilder2 requestBuilder,
            AdSignals signals, AdRequestListener requestListener) {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.context = context;
        this.component = component;
        this.requestBuilder = requestBuilder;
        this.signals = signals;
        this.requestListener = requestListener;
    }

    @Override
    public final void onEvent(AdLoadParams params) {
        // Only the request is recorded; an earlier ad count is left as it was.
        this.requestBuilder.adRequest = params;
    }

    @Override
    public final void onEventStatus(AdLoadParams params, int count) {
        // A later onEvent keeps this count, since it replaces only the request.
        this.requestBuilder.adRequest = params;
        this.requestBuilder.adCount = count;
    }

    @Override
    public final String getPackageName() {
        // Returns null rather than an empty string, so callers must allow null; getSessionId does
        // the same.
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // Always false for this loader.
        return false;
    }
}

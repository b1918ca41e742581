/*
 * Runnable that prepares an ad web view and then passes the request's current options value to the
 * view's render listener.
 */
package app.ads.internal;

import java.util.Objects;

public final class AdDisplayTask implements Runnable {
    public final AdLoadCoordinator request;
    public final AdWebView renderer;

    public AdDisplayTask(AdLoadCoordinator request, AdWebView renderer) {
        this.request = request;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        final AdLoadCoordinator request = this.request;
        final AdWebView renderer = this.renderer;
        // Throws NullPointerException if the request is null, before the renderer is touched.
        Objects.requireNonNull(request);
        renderer.prepare();
        final RenderListener listener = renderer.getListener();
        final AdOptionsParcelable options = request.clock.value;
        // Nothing is dispatched when either the options value or the listener is null, but prepare
        // has still run.
        if (options != null) {
            if (listener != null) {
                listener.dispatch(options);
            }
        }
    }
}

/*
 * Provider that builds a new ClickHandler on each get() from a lazily supplied context and HTML ad
 * callback.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.ClickHandler;

public final class ContextProvider2 implements AdProvider {

    public final Lazy<Context> contextProvider;
    public final Lazy<HtmlAdCallback> htmlAdCallbackProvider;

    /**
     * The supplier module argument is not stored; only the two lazies are kept.
     */
    public ContextProvider2(
            EmptyMarker2 supplierModule,
            Lazy<Context> contextProvider,
            Lazy<HtmlAdCallback> htmlAdCallbackProvider) {
        this.contextProvider = contextProvider;
        this.htmlAdCallbackProvider = htmlAdCallbackProvider;
    }

    @Override
    public final Object get() {
        // Both lazies are resolved when get() runs, not at construction.
        return new ClickHandler(
                contextProvider.get(),
                htmlAdCallbackProvider.get());
    }
}

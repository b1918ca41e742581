/*
 * Assembles a new WebViewHandler on each get() from a clock, a context, settings, an optional web
 * view and an ad format. Three providers are cast to concrete types and read directly, so passing
 * other implementations raises a ClassCastException.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.util.Clock;

public final class WebViewFactory2 implements AdProvider {
    public final Lazy<Clock> clockProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AdSettings> settingsProvider;
    public final Lazy<View> viewProvider;
    public final Lazy<AdFormat> formatProvider;

    @Override
    public final Object get() {
        Clock getCanonicalConfig = ((ClockFactory) this.clockProvider).provideClock();
        Context context = ((ContextSupplier) this.contextProvider).provideContext();
        AdSettings adContainer = this.settingsProvider.get();
        // The view provider's delegate model is read as is, and when it is null the handler
        // receives a null WebView instead of failing.
        AdWebView adWebView = ((ProvidedFieldFactory) this.viewProvider).delegate.adModel;
        WebView view = adWebView == null ? null : adWebView.getWebView();

        WebViewHandler webViewHandler = new WebViewHandler(getCanonicalConfig, context, adContainer, view, formatProvider.get());
        return webViewHandler;
    }

    public WebViewFactory2(final Lazy<Clock> clockProvider, final Lazy<Context> context, final Lazy<AdSettings> settingsProvider, final Lazy<View> viewProvider, final Lazy<AdFormat> formatProvider) {

        super();
        this.clockProvider = clockProvider;
        this.contextProvider = context;
        this.settingsProvider = settingsProvider;
        this.viewProvider = viewProvider;
        this.formatProvider = formatProvider;
    }
}

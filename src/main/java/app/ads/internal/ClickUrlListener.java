/*
 * Handles a click message: runs an optional callback taken from the parameters, reads the raw URL
 * from key "u", builds the final URL asynchronously from the web view and that URL, and on
 * completion passes the result to a load handler bound to the same web view.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import java.util.Map;

/** Handles click messages that carry a URL in the "u" parameter. */
public final class ClickUrlListener implements EventConsumer
{
    public final AdImpressionListener delegate;

    public ClickUrlListener(AdImpressionListener delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void handle(Object arg, Map params)
    {
        AdImpressionListener callback = delegate;
        // The event argument must be an AdWebView, or this cast throws ClassCastException.
        AdWebView htmlContainer = (AdWebView)arg;
        UrlDecorator.maybeRunCallback(params, callback);
        String url = (String) params.get("u");

        // A missing URL only logs a warning; the callback step above has already run by then.
        if (url == null)
        {
            AdsUtil.logWarning("URL missing from click GMSG.");
            return;
        }

        ListenableFuture<String> uriFuture = UrlDecorator.buildUrl(htmlContainer, url);

        uriFuture.addListener(
                new ListenerAdapter2<>(uriFuture, new StringLoadHandler(htmlContainer)),
                ExecutorHolder2.defaultExecutor
        );
    }
}

/*
 * Sets the ad web view's custom close flag. The flag is true only when the custom_close parameter
 * equals the string 1; a missing or any other value gives false.
 */
package app.ads.internal;

import java.util.Map;

public final class CustomCloseConsumer implements EventConsumer {
    @Override
    public final void handle(Object view, Map params) {
        ((AdWebView) view).setCustomClose("1".equals(params.get("custom_close")));
    }
}

/*
 * An async step that takes the loaded ad web view, sets its mode state by whether the request has
 * extras, installs a video render callback on its playback controller, then sends the given JSON
 * params to the page's script to render the native video; the returned future wraps that web view
 * and is shared with the callback.
 */
package app.ads.internal;

import java.util.Objects;

import org.json.JSONObject;

public final class NativeVideoRenderTask implements AsyncFunction {
    public final AdConfig config;
    public final JSONObject params;

    @Override
    public final ListenableFuture apply(Object o) {
        AdConfig config = this.config;
        JSONObject params = this.params;
        AdWebView htmlResult = (AdWebView) o;
        Objects.requireNonNull(config);
        SettableResult result = new SettableResult<>(htmlResult);
        // The state type depends on whether the request carries extras
        if (config.request.extra != null) {
            htmlResult.setModeConfig(new ResultState(5, 0, 0));
        } else {
            htmlResult.setModeConfig(new ResultState(4, 0, 0));
        }
        SessionState session = htmlResult.getPlaybackController();
        VideoRenderCallback renderCallback = new VideoRenderCallback(config, htmlResult, result);
        ((SessionStateImpl) session).videoRenderCallback = renderCallback;
        htmlResult.sendJsonMessage("google.afma.nativeAds.renderVideo", params);
        return result;
    }

    public NativeVideoRenderTask(AdConfig config, JSONObject params) {
        this.config = config;
        this.params = params;
    }
}

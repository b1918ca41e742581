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
        HtmlResult htmlResult = (HtmlResult) o;
        Objects.requireNonNull(config);
        // The returned future completes only through the render callback, wrapping this same HTML
        // result.
        SettableResult result = new SettableResult<>(htmlResult);
        // The state type depends on whether the request carries extras
        if (config.request.extra != null) {
            htmlResult.setResultState(new ResultState(5, 0, 0));
        } else {
            htmlResult.setResultState(new ResultState(4, 0, 0));
        }
        // The callback must be attached to the session before the JavaScript call, so a render
        // result cannot arrive unhandled.
        SessionState session = htmlResult.getSessionState();
        VideoRenderCallback renderCallback = new VideoRenderCallback(config, htmlResult, result);
        ((SessionStateImpl) session).videoRenderCallback = renderCallback;
        // Starts video rendering in the page with the given params; the result arrives
        // asynchronously.
        htmlResult.callJs("google.afma.nativeAds.renderVideo", params);
        return result;
    }

    public NativeVideoRenderTask(AdConfig config, JSONObject params) {
        this.config = config;
        this.params = params;
    }
}

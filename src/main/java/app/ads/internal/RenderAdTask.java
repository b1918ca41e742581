package app.ads.internal;

import org.json.JSONObject;

/**
 * First step of rendering an ad response: the response (already given its ad types) as JSON.
 */
public final class RenderAdTask implements AsyncFunction<Object, JSONObject> {
    public final AdRenderer renderer;
    public final String adString;
    public final String adResponse;

    public RenderAdTask(AdRenderer renderer, String adString, String adResponse) {
        this.renderer = renderer;
        this.adString = adString;
        this.adResponse = adResponse;
    }

    @Override
    public final ListenableFuture<JSONObject> apply(Object ignored) throws Exception {
        // A response that is not a JSON object throws JSONException out of apply rather than
        // returning a failed future.
        return AdsHelpers.immediateFuture(new JSONObject(adResponse));
    }
}

package app.ads.internal;

import org.json.JSONObject;

/** Where the JS flags are fetched from: the answer to a flags request. */
public interface JsFlagsSource {
    /**
     * Returns at once; the answer arrives through the future.
     */
    ListenableFuture<JSONObject> fetch(JSONObject request);
}

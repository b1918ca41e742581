/*
 * Supplies, on each get, a new AdUnitJsonInfo that pairs the ad unit info with a JSON object, both
 * taken from lazy providers.
 */
package app.ads.internal;

import java.util.Objects;

import org.json.JSONObject;

public final class RequestInfoFactory2 implements AdProvider {

    public final Lazy<JSONObject> jsonProvider;
    public final Lazy<AdUnitInfo> adUnitProvider;

    public RequestInfoFactory2( Lazy<AdUnitInfo> adUnitProvider, Lazy<JSONObject> jsonProvider ) {
        this.adUnitProvider = adUnitProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        AdUnitInfo adUnitInfo = this.adUnitProvider.get();
        JSONObject json = this.jsonProvider.get();
        // A null JSON object fails here with this message, while a null ad unit info is passed
        // through unchecked.
        Objects.requireNonNull(json, "Cannot return null from a non-@Nullable @Provides method");
        return new AdUnitJsonInfo(adUnitInfo, json);
    }
}

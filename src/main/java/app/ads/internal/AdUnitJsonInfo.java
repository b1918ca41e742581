package app.ads.internal;

import org.json.JSONObject;

/** An ad unit of a server response with the JSON it was given, as RequestInfoFactory2 pairs them. */
public final class AdUnitJsonInfo {
    public final AdUnitInfo adUnitInfo;
    public final JSONObject json;

    /**
     * Pairs the parsed ad unit with the JSON it came from; neither is copied.
     */
    public AdUnitJsonInfo(AdUnitInfo adUnitInfo, JSONObject json) {
        this.adUnitInfo = adUnitInfo;
        this.json = json;
    }
}

/*
 * Groups an ad display type, an impression mode and two bounds values in final fields set once by
 * the constructor.
 */
package app.ads.internal;

public final class AdSizeConfig {
    public final AdDisplayType adFormat;
    public final ImpressionMode requestType;
    public final BridgeType primaryBounds;
    public final BridgeType secondaryBounds;

    public AdSizeConfig(AdDisplayType adFormat, ImpressionMode requestType, BridgeType primaryBounds, BridgeType secondaryBounds) {
        this.adFormat = adFormat;
        this.requestType = requestType;
        this.primaryBounds = primaryBounds;
        // A null secondary bounds is replaced by BridgeType.NONE, so this field is never null
        // after construction.
        if (secondaryBounds == null) {
            this.secondaryBounds = BridgeType.NONE;
        } else {
            this.secondaryBounds = secondaryBounds;
        }
    }
}

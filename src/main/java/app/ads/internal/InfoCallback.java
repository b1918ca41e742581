package app.ads.internal;

/** What the ad event logger adds to its events: the ad format, the name, the SDK's version message and the endpoint. */
public final class InfoCallback {
    public final AdFormat format;
    public final String name;
    public final VersionInfoProto versionInfo;
    public final String endpoint;

    /**
     * Stores the values as given; none is checked for null.
     */
    public InfoCallback(AdFormat format, String name, VersionInfoProto versionInfo, String endpoint) {
        this.format = format;
        this.name = name;
        this.versionInfo = versionInfo;
        this.endpoint = endpoint;
    }
}

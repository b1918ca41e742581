/*
 * A protobuf-style message with six fields: version, API key, client id, client info, config and
 * URL. One shared default instance is registered for the class. Static setters write one field of
 * a given instance in place, newRequest gets a RequestBuilder2 from the default, and dynamicMethod
 * answers the message runtime by number.
 */
package app.ads.internal;

/** The safe-browsing report of an ad (what RequestBuilder2 builds): the fields SafeBrowsingManager sets. */
public final class SafeBrowsingRequest extends ProtoMessage4<SafeBrowsingRequest, RequestBuilder2> implements ObjectFactory {
    /**
     * The field initializer runs before the static block below, so the registration receives an
     * already built instance.
     */
    private static final SafeBrowsingRequest DEFAULT_INSTANCE = new SafeBrowsingRequest();
    private int version_;
    private String apiKey_ = "";
    private String clientId_ = "";
    /**
     * The message-typed fields stay null until they are set, while the string fields start as
     * empty strings.
     */
    private SafeBrowsingClientInfo clientConfig_;
    private ConfigMessage8 config_;
    private String url_ = "";

    static {
        registerDefaultInstance(SafeBrowsingRequest.class, DEFAULT_INSTANCE);
    }

    public static SafeBrowsingRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder2 newRequest() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(SafeBrowsingRequest instance, int version) {
        instance.version_ = version;
    }

    public static void setApiKey(SafeBrowsingRequest instance, String apiKey) {
        instance.apiKey_ = apiKey;
    }

    public static void setClientId(SafeBrowsingRequest instance, String clientId) {
        instance.clientId_ = clientId;
    }

    public static void setClientConfig(SafeBrowsingRequest instance, SafeBrowsingClientInfo clientConfig) {
        instance.clientConfig_ = clientConfig;
    }

    public static void setConfig(SafeBrowsingRequest instance, ConfigMessage8 config) {
        instance.config_ = config;
    }

    public static void setUrl(SafeBrowsingRequest instance, String url) {
        instance.url_ = url;
    }

    /** Back to the field's default (the empty string). */
    public static void clearUrl(SafeBrowsingRequest instance) {
        instance.url_ = DEFAULT_INSTANCE.url_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // This follows the same numbering as SafeBrowsingClientInfo: 1 gives the byte 1, 3 the
        // message info, 4 a new request, 5 a new RequestBuilder2 and 6 the default; 2 and any
        // others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SafeBrowsingRequest();
            case 4:
                return new RequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Defines the per-URL message of a safe-browsing report, built through ProtoBuilder3. It has a
 * registered default instance and static setters that each write one field into a given instance.
 * dynamicMethod answers by number with a flag byte, a message info, a new instance, a new builder
 * or the default.
 */
package app.ads.internal;

/** One URL of a safe-browsing report (SafeBrowsingManager): its threat type, its place among the URLs, and its headers. */
public final class ThreatRequest extends ProtoMessage4<ThreatRequest, ProtoBuilder3> implements ObjectFactory {
    private static final ThreatRequest DEFAULT_INSTANCE = new ThreatRequest();
    private int threatType_;
    private int itemCount_;
    private String url_ = "";
    /**
     * Stays null until setEntries is called; an empty url_ and zero ints are the other unset
     * values.
     */
    private ThreatEntries entries_;

    static {
        registerDefaultInstance(ThreatRequest.class, DEFAULT_INSTANCE);
    }

    public static ThreatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder3 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setThreatType(ThreatRequest instance, int threatType) {
        instance.threatType_ = threatType;
    }

    public static void setItemCount(ThreatRequest instance, int itemCount) {
        instance.itemCount_ = itemCount;
    }

    public static void setUrl(ThreatRequest instance, String url) {
        instance.url_ = url;
    }

    public static void setEntries(ThreatRequest instance, ThreatEntries entries) {
        instance.entries_ = entries;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifted by one like the other messages: methodToInvoke 5 gives a ProtoBuilder3, while 2
        // and any number outside 1 to 6 give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ThreatRequest();
            case 4:
                return new ProtoBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * A protobuf-style message with a single string name, which starts empty. One shared default
 * instance is registered for the class, and a static setter writes the name of a given instance.
 * dynamicMethod answers the message runtime's numbered requests.
 */
package app.ads.internal;

/** The client that a safe-browsing report names (SafeBrowsingRequest's client config): its name. */
public final class SafeBrowsingClientInfo extends ProtoMessage4<SafeBrowsingClientInfo, SafeBrowsingClientInfoBuilder> implements ObjectFactory {
    private static final SafeBrowsingClientInfo DEFAULT_INSTANCE = new SafeBrowsingClientInfo();
    private String name_ = "";

    static {
        registerDefaultInstance(SafeBrowsingClientInfo.class, DEFAULT_INSTANCE);
    }

    public static SafeBrowsingClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SafeBrowsingClientInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(SafeBrowsingClientInfo instance, String name) {
        instance.name_ = name;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The number is shifted down by one. Request 1 gives the byte 1, 3 message info with an
        // empty string and no objects, 4 a new instance, 5 a builder and 6 the default; 2 and any
        // others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SafeBrowsingClientInfo();
            case 4:
                return new SafeBrowsingClientInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Defines the header entry message of a safe-browsing report. A default instance is registered
 * when the class loads, and builders start from it. The two static setters write the key and value
 * straight into a given instance.
 */
package app.ads.internal;

/** One header of a URL in a safe-browsing report: its name and value as bytes. */
public final class ThreatEntry extends ProtoMessage4<ThreatEntry, ThreatEntryBuilder> implements ObjectFactory {
    private static final ThreatEntry DEFAULT_INSTANCE = new ThreatEntry();
    /**
     * Both byte fields start empty, and the setters store whatever reference they get, including
     * null.
     */
    private ByteString key_ = ByteString.EMPTY;
    private ByteString value_ = ByteString.EMPTY;

    static {
        registerDefaultInstance(ThreatEntry.class, DEFAULT_INSTANCE);
    }

    public static ThreatEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThreatEntryBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKey(ThreatEntry instance, ByteString key) {
        instance.key_ = key;
    }

    public static void setValue(ThreatEntry instance, ByteString value) {
        instance.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The switch is shifted by one: methodToInvoke 4 returns a new empty entry, 5 a new
        // builder and 6 the default.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ThreatEntry();
            case 4:
                return new ThreatEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

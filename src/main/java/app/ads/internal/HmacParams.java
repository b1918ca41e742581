/*
 * A message of two ints, a hash type and a tag size, both 0 on the default instance. The static
 * setters write straight into the message they are given. dynamicMethod serves numbered requests
 * with the same code shift as HintValue.
 */
package app.ads.internal;

/** Tink's HmacParams message: the hash (numbered as AdsUtil.getHmacAlgorithm reads it) and the tag size in bytes. */
public final class HmacParams extends ProtoMessage4<HmacParams, HmacParamsBuilder> implements ObjectFactory {
    private static final HmacParams DEFAULT_INSTANCE;
    private int hashType_;
    private int tagSize_;

    static {
        // The static block runs at class load, so the default instance exists and is registered
        // before newBuilder() or any builder can read it.
        HmacParams defaultInstance = new HmacParams();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(HmacParams.class, defaultInstance);
    }

    public static HmacParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HmacParamsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final int getHashType() {
        return hashType_;
    }

    public final int getTagSize() {
        return tagSize_;
    }

    /**
     * These change the given message in place, so calling them on the default instance would also
     * change what every later builder starts from.
     */
    public static void setHashType(HmacParams message, int hashType) {
        message.hashType_ = hashType;
    }

    public static void setTagSize(HmacParams message, int tagSize) {
        message.tagSize_ = tagSize;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 3 gets message info with a two-entry object array, code 4 a new HmacParams with
        // both fields 0, and code 6 the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new HmacParams();
            case 4:
                return new HmacParamsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

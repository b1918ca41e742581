/*
 * Message type with a default instance registered at class load. dynamicMethod returns, by numeric
 * code, an init flag, layout info, a new instance, a MessageBuilder2 or the shared default.
 */
package app.ads.internal;

public final class TimeoutConfig
        extends ProtoMessage4<TimeoutConfig, MessageBuilder2>
        implements ObjectFactory {
    private static final TimeoutConfig defaultInstance;

    static {
        defaultInstance = new TimeoutConfig();
        ProtoMessage4.registerDefaultInstance(TimeoutConfig.class, defaultInstance);
    }

    private int flags;
    /**
     * Every new instance, the default one included, starts at 1000 instead of zero.
     */
    private int timeoutMillis_ = 1000;
    private ConfigData config_;

    public static TimeoutConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final java.lang.Object dynamicMethod(
            int method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
        // Codes are shifted down by one. For example, code 5 becomes case 4 and returns a new
        // MessageBuilder2, and unlisted codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new java.lang.Object[]{"", "", TypeFilter.INSTANCE, ""});
            case 3:
                return new TimeoutConfig();
            case 4:
                return new MessageBuilder2();
            case 5:
                return this.defaultInstance;
        }
        return null;
    }
}

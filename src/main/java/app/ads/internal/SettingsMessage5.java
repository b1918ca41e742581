/*
 * Protocol-buffer-style message with two byte fields, both starting empty, and a ghostAds_
 * segment. A static block builds the default instance and registers it with ProtoMessage4, which
 * lets parseFrom parse against it. dynamicMethod answers the base class's generic requests by a
 * 1-based code. getMetadata substitutes SegmentInfo's default instance when ghostAds_ is unset.
 */
package app.ads.internal;

public final class SettingsMessage5 extends ProtoMessage4<SettingsMessage5, AdSettingsBuilder> implements ObjectFactory {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitField0_;
    private ByteString serverToken_ = ByteString.EMPTY;
    private ByteString lineItemId_;
    private SegmentInfo ghostAds_;

    public SettingsMessage5() {
        ByteString byteString = ByteString.EMPTY;
        this.lineItemId_ = byteString;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Codes are 1-based. Code 1 yields the byte 1, 3 the message info, 4 a new message, 5 a
        // new builder and 6 the default instance, while 2 and any other code yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                SettingsMessage5 defaultInstance = SettingsMessage5.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage5();
            case 4:
                return new AdSettingsBuilder();
            case 5:
                return SettingsMessage5.DEFAULT_INSTANCE;
        }
    }

    static {
        SettingsMessage5 defaultInstance = new SettingsMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    public final SegmentInfo getMetadata() {
        SegmentInfo segmentInfo = this.ghostAds_;
        return segmentInfo == null ? SegmentInfo.getDefaultInstance() : segmentInfo;
    }

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getKeyBytes() {
        return this.serverToken_;
    }

    public final ByteString getValueBytes() {
        return this.lineItemId_;
    }

    public static SettingsMessage5 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
}

/*
 * Message class with a name, a byte payload and a stage number, backed by a default instance that
 * is registered when the class loads. The stage is stored shifted down by two: setStage subtracts
 * 2, and getStage maps stored values 0 to 4 back to 2 to 6. getDefault and getDefaultInstance
 * return the same object.
 */
package app.ads.internal;

public final class StageMessage extends ProtoMessage4<StageMessage, StageBuilder> implements ObjectFactory {

    private static final StageMessage DEFAULT_INSTANCE = new StageMessage();
    /**
     * Defaults to the empty string, so an unset name never reads as null.
     */
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;
    private int stage_;

    public static void setStage(StageMessage stageMessage, int value) {
        // For example, stage 4 is stored as 2, while stage 1 is stored as -1 and later reads back
        // as 1.
        stageMessage.stage_ = value - 2;
    }

    // Maps the stored value back to its stage number; unknown values read as 1.
    public final int getStage() {
        int stage = this.stage_;
        // A fresh message stores 0, so it reads as stage 2.
        if (stage == 0) {
            stage = 2;
        } else if (stage == 1) {
            stage = 3;
        } else if (stage == 2) {
            stage = 4;
        } else if (stage == 3) {
            stage = 5;
        } else if (stage != 4) {
            stage = 0;
        } else {
            stage = 6;
        }
        return stage == 0 ? 1 : stage;
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public static void setName(StageMessage stageMessage, String value) {
        stageMessage.name_ = value;
    }

    public static void setPayload(StageMessage stageMessage, ByteString value) {
        stageMessage.payload_ = value;
    }

    public static StageBuilder newBuilder() {
        return (StageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static StageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Operation codes are offset by one: 0 = initialization state, 2 = message info,
    // 3 = new instance, 4 = new builder, 5 = default instance.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StageMessage();
            case 4:
                return new StageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static StageMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        registerDefaultInstance(StageMessage.class, DEFAULT_INSTANCE);
    }
}

package app.ads.internal;

/**
 * One key of a keyset (ItemsMessage): its key data, status, id and output prefix type. Enum values
 * read back numbered from 2, as in StageMessage; 1 stands for an unrecognised value.
 */
public final class Item extends ProtoMessage4<Item, ItemBuilder> implements ObjectFactory {

    private static final Item DEFAULT_INSTANCE = new Item();
    private StageMessage keyData_;
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    static {
        registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
    }

    public final boolean hasKeyData() {
        return keyData_ != null;
    }

    public final StageMessage getKeyData() {
        // Never null. Returns the shared default message when no key data is set.
        return keyData_ == null ? StageMessage.getDefaultInstance() : keyData_;
    }

    /** 2 unknown, 3 enabled, 4 disabled, 5 destroyed. */
    public final int getStatus() {
        int status = status_;
        // Stored values 0 to 3 map to 2 to 5. For example, stored 1 gives 3 (enabled). Any other
        // value, negative ones included, gives 1.
        return status >= 0 && status <= 3 ? status + 2 : 1;
    }

    public final int getKeyId() {
        return keyId_;
    }

    /** 2 unknown, 3 tink, 4 legacy, 5 raw, 6 crunchy. */
    public final int getOutputPrefixType() {
        int type = outputPrefixType_;
        // Stored values 0 to 4 map to 2 to 6. For example, stored 4 gives 6. Any other value gives
        // 1.
        return type >= 0 && type <= 4 ? type + 2 : 1;
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Cases are methodToInvoke minus one, so methodToInvoke 2 and any unlisted value return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

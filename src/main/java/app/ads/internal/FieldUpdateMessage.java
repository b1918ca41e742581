/*
 * A lite protocol-buffer message with a boolean and an int. One shared default instance seeds
 * builders, and dynamicMethod answers the runtime's requests for that default, for fresh instances
 * and for builders.
 */
package app.ads.internal;

/** The enabled flag and level that FieldUpdate writes into an ad event. */
public final class FieldUpdateMessage extends ProtoMessage4<FieldUpdateMessage, FieldUpdateBuilder> {
    private static final FieldUpdateMessage DEFAULT_INSTANCE = new FieldUpdateMessage();

    private boolean enabled;
    private int level;

    static {
        // Runs after the field initializer above, by textual order, so the default it registers is
        // not null.
        registerDefaultInstance(FieldUpdateMessage.class, DEFAULT_INSTANCE);
    }

    public static FieldUpdateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FieldUpdateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * Writes the given instance in place, so passing the shared default would change what every
     * getDefaultInstance caller sees.
     */
    public static void setEnabled(FieldUpdateMessage message, boolean enabled) {
        message.enabled = enabled;
    }

    public static void setLevel(FieldUpdateMessage message, int level) {
        message.level = level;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifts the request code down by one, so code 1 answers the initialized flag; codes with
        // no case return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FieldUpdateMessage();
            case 4:
                return new FieldUpdateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

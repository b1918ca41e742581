/*
 * Protobuf message holding one optional KeySettings field; the default instance is registered in
 * the static block and answers unset reads and builder requests.
 */
package app.ads.internal;

/** The options of an ad event (ConfigDefaults): the settings they carry. Gesturer builds them. */
public final class ProtoHelper extends ProtoMessage4<ProtoHelper, Gesturer> {
    private static final ProtoHelper DEFAULT_INSTANCE = new ProtoHelper();

    private KeySettings settings;

    static {
        registerDefaultInstance(ProtoHelper.class, DEFAULT_INSTANCE);
    }

    public static ProtoHelper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final KeySettings getSettings() {
        // An unset field reads as the KeySettings default instance, never as null.
        return settings == null ? KeySettings.getDefaultInstance() : settings;
    }

    /** A builder that starts from these options. */
    public final Gesturer getGesture() {
        return toBuilder();
    }

    /**
     * Writes the field directly, without copying, so the given message is changed in place.
     */
    public static void setField(ProtoHelper options, KeySettings settings) {
        options.settings = settings;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Switches on methodToInvoke minus one, so method code 1 lands on case 0; a code with no
        // case returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoHelper();
            case 4:
                return new Gesturer();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message type with a version, a session id, a token and a payload, whose default instance is
 * created and registered when the class loads. dynamicMethod maps operation codes to schema info,
 * new instances, builders and that default.
 */
package app.ads.internal;

public final class SessionRequest extends ProtoMessage4<SessionRequest, MessageBuilder> implements ObjectFactory {

    private int bitField;

    private int version;

    /**
     * Both string fields start empty rather than null.
     */
    private String sessionId = "";

    private String token = "";

    private PayloadMessage payload;

    private static final SessionRequest defaultInstance;

    public SessionRequest() {

    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Code 6 reaches case 5 and returns the shared default; code 2 matches no case and returns
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = new Object[]{"", "", ModeValidator.INSTANCE, "", "", ""};
                SessionRequest defaultInstance = SessionRequest.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);

            case 3:
                return new SessionRequest();

            case 4:
                return new MessageBuilder();

            case 5:
                return SessionRequest.defaultInstance;
        }
        return null;
    }

    static {
        defaultInstance = new SessionRequest();
        ProtoMessage4.registerDefaultInstance(SessionRequest.class, defaultInstance);
    }

    public static SessionRequest getDefaultInstance() {
        return defaultInstance;
    }
}

/*
 * Defines a message that holds a list of RequestHint values, starting empty in a registered shared
 * default; addHint appends by swapping in a longer list, and dynamicMethod hands out new
 * instances, builders or the default.
 */
package app.ads.internal;

/** The hints that a prefetched ad's request listener is told of (PrefetchHandler). */
public final class RequestHints extends ProtoMessage4<RequestHints, RequestHintsBuilder> implements ObjectFactory {
    private static final RequestHints DEFAULT_INSTANCE = new RequestHints();
    /**
     * Starts as an immutable empty list, so adding to it in place would throw; addHint instead
     * copies it into an ArrayList and appends there.
     */
    private java.util.List<RequestHint> hints_ = java.util.Collections.emptyList();

    static {
        registerDefaultInstance(RequestHints.class, DEFAULT_INSTANCE);
    }

    public static RequestHints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestHintsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void addHint(RequestHints instance, RequestHint hint) {
        // A new list, so that a built message sharing the old one stays as it was.
        java.util.List<RequestHint> hints = new java.util.ArrayList<>(instance.hints_);
        hints.add(hint);
        instance.hints_ = hints;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Uses the same shift by one as RequestHint: 5 gives a new RequestHintsBuilder, 6 the
        // default, and values with no case give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RequestHints();
            case 4:
                return new RequestHintsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

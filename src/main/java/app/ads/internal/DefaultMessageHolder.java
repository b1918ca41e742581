package app.ads.internal;

public final class DefaultMessageHolder implements Provider2 {

    public static final CipherInput defaultInstance;

    static {
        BaseBuilder builder = CipherInput.newBuilder();
        // A built builder has to copy its instance before it can be changed again.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CipherInput.setValue((CipherInput) builder.instance, "");
        defaultInstance = (CipherInput) builder.build();
    }

    @Override
    public final CipherInput get() {
        return defaultInstance;
    }
}

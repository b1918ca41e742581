package app.ads.internal;

/** The version of the Clearcut binder interface this client speaks. */
public final class ClearcutStub {
    /**
     * The Clearcut binder interface version this client is written against.
     */
    public static final int stubVersion = 1;

    private ClearcutStub() {
    }
}

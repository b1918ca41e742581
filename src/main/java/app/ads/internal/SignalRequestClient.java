package app.ads.internal;

/**
 * A client of the remote signal service: one request at a time (states 1 and 3 accept one), sent
 * once its connection is up; the future completes with the answer, and onFinished runs after it.
 */
public abstract class SignalRequestClient {
    /**
     * One shared lock object for the client's request state.
     */
    public final Object lock = new Object();
    public int state;
    public boolean started;
    public String requestKey;
    public RemoteClient connection;
    public SettableResult future;

    public abstract void onFinished();
}

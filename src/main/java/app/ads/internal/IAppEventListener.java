package app.ads.internal;

/**
 * Receives the app events ("name" plus optional "info") that an ad sends.
 */
public interface IAppEventListener extends PendingEventListener, android.os.IInterface {
    /**
     * info may be absent, as the type doc notes.
     */
    void onAppEvent(String name, String info);
}

package app.ads.internal;

import android.os.IBinder;

/** The full-screen events listener that a RemoteAdLoader sets on its service; the loader takes none of the events. */
public final class AppEventForwarder implements OverlayCallback {
    public final RemoteAdLoader loader;

    /**
     * The loader is kept, but no callback here reads it.
     */
    public AppEventForwarder(RemoteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onEvent(OverlayEvent event) {
    }

    @Override
    public final void onMessage(AdResponseParcel message) {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onOrientationChanged(int orientation) {
    }

    /**
     * Returns null because this listener is not backed by a binder.
     */
    @Override
    public final IBinder asBinder() {
        return null;
    }
}

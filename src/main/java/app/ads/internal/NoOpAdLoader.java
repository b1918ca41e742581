/*
 * Supplies app callbacks that do nothing: both event methods ignore their input, and every query
 * returns null or false.
 */
package app.ads.internal;

import android.os.IBinder;

/** The ad loader of a NoOpAdListener builder: it loads nothing and reports nothing. */
public final class NoOpAdLoader implements AppCallbacks {
    public final NoOpAdListener builder;

    public NoOpAdLoader(NoOpAdListener builder) {
        this.builder = builder;
    }

    @Override
    public final void onEvent(AdLoadParams params) {
    }

    @Override
    public final void onEventStatus(AdLoadParams params, int status) {
    }

    @Override
    public final String getPackageName() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    /**
     * Always reports itself as not enabled.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Returns no binder, so this object has nothing to hand to another process.
     */
    @Override
    public final IBinder asBinder() {
        return null;
    }
}

/*
 * Holds enabled, visible and volume values, read through synchronized getters.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateFlags {
    public boolean enabled = false;
    public boolean visible = false;
    public float volume = 0.0f;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Until initialized is set, the caller's default wins: isEnabledOr(true) returns true whatever
     * enabled holds.
     */
    public final synchronized boolean isEnabledOr(boolean localDefault) {
        return this.initialized.get() ? this.enabled : localDefault;
    }

    public final synchronized float getVolume() {
        return this.volume;
    }

    public final synchronized boolean isReady() {
        return this.visible;
    }
}

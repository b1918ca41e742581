/*
 * Sets a fixed enabled flag, chosen at construction, on every ListenerKey it receives. Any other
 * argument type throws ClassCastException.
 */
package app.ads.internal;

// A visibility callback.
public final class VisibilityCallback implements Action2 {
    public final boolean enabled;

    public VisibilityCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object value) {
        boolean enabled = this.enabled;
        ListenerKey key = (ListenerKey)value;
        key.setEnabled(enabled);
    }
}

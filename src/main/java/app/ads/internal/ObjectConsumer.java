/*
 * Action that binds each ListenerKey it receives to the stored lifecycle.
 */
package app.ads.internal;

public final class ObjectConsumer implements Action2 {
    public final LifecycleHolder lifecycle;

    public ObjectConsumer(LifecycleHolder lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * An argument that is not a ListenerKey throws ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        ((ListenerKey) object).bind(lifecycle);
    }
}

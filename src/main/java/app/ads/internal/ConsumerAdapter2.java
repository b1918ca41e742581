package app.ads.internal;

/**
 * Casts the incoming object to EventListener; any other type throws ClassCastException.
 */
public final class ConsumerAdapter2 implements ConsumerCallback {
    public final ComponentHolder target;

    public ConsumerAdapter2(ComponentHolder target) {
        this.target = target;
    }

    @Override
    public void accept(Object eventListener) {
        EventListener newEvent = (EventListener) eventListener;
        ComponentRegistry components = target.registry;
    }
}

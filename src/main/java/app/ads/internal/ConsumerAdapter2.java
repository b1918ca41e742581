/*
 * A consumer that casts each accepted object to an event listener and reads the target holder's
 * registry; it calls nothing on either.
 */
package app.ads.internal;

public final class ConsumerAdapter2 implements Consumer {
    public final ComponentHolder target;

    public ConsumerAdapter2(ComponentHolder target) {
        this.target = target;
    }

    @Override
    public void accept(Object eventListener) {
        EventListener newEvent = (EventListener) eventListener;
        PlayerFailure components = target.registry;
    }
}

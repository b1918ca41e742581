/*
 * When given a ServiceBinder, attaches the stored initializer to it; any other argument type
 * throws ClassCastException.
 */
package app.ads.internal;

public final class ConsumerAdapter4 implements Action2 {
    public final ServiceInitializer initializer;

    public ConsumerAdapter4(ServiceInitializer consumer) {
        this.initializer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        ((ServiceBinder) obj).attach(this.initializer);
    }
}

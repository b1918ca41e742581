/*
 * Pushes the holder's playWhenReady value to each EventListener passed to accept.
 */
package app.ads.internal;

public final class PayloadConsumer implements Consumer {
    public final ComponentHolder holder;

    @Override
    public final void accept(Object obj) {
        ComponentHolder componentHolder = this.holder;
        ((EventListener) obj).onPlayWhenReady(componentHolder.playWhenReady);
    }

    public PayloadConsumer(ComponentHolder componentHolder) {
        this.holder = componentHolder;
    }
}

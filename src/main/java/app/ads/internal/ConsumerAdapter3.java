/*
 * Adapts a stored ConfigValues into a Consumer: each accepted object is cast to EventListener and
 * handed that value.
 */
package app.ads.internal;

public final class ConsumerAdapter3 implements Consumer {
    public final ConfigValues consumer;

    public ConsumerAdapter3(ConfigValues consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object t) {
        ((EventListener) t).onPlaybackParametersChanged(consumer);
    }
}

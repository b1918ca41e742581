/*
 * Consumer that ignores its constructor arguments and does nothing on accept beyond casting the
 * input.
 */
package app.ads.internal;

public final class EmptyConsumer2 implements Consumer {

    public EmptyConsumer2(Clock2 clock, Scheduler2 scheduler2) {
    }

    @Override
    public final void accept(Object obj) {
        FileEventListener fileEventListener = (FileEventListener) obj;
    }
}

package app.ads.internal;

public final class EmptyConsumer implements Consumer {
    public EmptyConsumer(Clock2 clock2, Scheduler2 scheduler) {
    }

    // Only checks the argument's type; nothing else is done with it.
    @Override
    public final void accept(Object obj) {
        FileEventListener fileEventListener = (FileEventListener) obj;
    }
}

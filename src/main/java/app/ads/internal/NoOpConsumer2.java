package app.ads.internal;

/**
 * Consumer that only casts its argument, so a wrong type still raises ClassCastException.
 */
public final class NoOpConsumer2 implements EventConsumer
{
    public static final EventConsumer NOOP = new NoOpConsumer2();

    @Override
    public void accept(Object obj, EventContext service)
    {
        FileEventListener listener = (FileEventListener) obj;
    }
}

/*
 * Shared MessageSender whose send only casts its object to FileEventListener and ignores the
 * flags.
 */
package app.ads.internal;

public final class NoOpConsumer2 implements MessageSender
{
    public static final MessageSender NOOP = new NoOpConsumer2();

    @Override
    public void send(Object obj, FlagSet service)
    {
        FileEventListener listener = (FileEventListener) obj;
    }
}

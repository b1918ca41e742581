/*
 * Consumer whose accept only casts its argument to FileEventListener; the constructor arguments
 * are not kept.
 */
package app.ads.internal;

public final class EventConsumer3 implements Consumer
{
    public EventConsumer3(Clock2 clock, TrackGroupArray selection, TrackSelectionArray frames)
    {
    }

    @Override
    public void accept(Object object)
    {
        FileEventListener listener = (FileEventListener) object;
    }
}

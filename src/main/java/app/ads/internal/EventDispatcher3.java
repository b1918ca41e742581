/*
 * Event consumer that ignores the web view object and map it receives and only calls dispatch on
 * its owner's sink.
 */
package app.ads.internal;

import java.util.Map;

public final class EventDispatcher3 implements EventConsumer
{
    public final EventOwner owner;

    @Override
    public final void handle(Object webView, Map map)
    {
        owner.sink.dispatch();
    }

    public EventDispatcher3(EventOwner eventOwner)
    {
        this.owner = eventOwner;
    }
}

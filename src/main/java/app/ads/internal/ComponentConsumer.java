/*
 * Passes a fixed index and the holder's state, read at each call rather than at construction, to
 * the EventListener given to accept.
 */
package app.ads.internal;

public final class ComponentConsumer implements Consumer {
    public final ComponentHolder holder;
    public final int index;

    public ComponentConsumer(final ComponentHolder holder, final int index) {
        this.holder = holder;
        this.index = index;
    }
    
    @Override
    public final void accept(final Object o) {
        ((EventListener)o).onPositionUpdate(this.holder.state, this.index);
    }
}

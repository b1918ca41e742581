package app.ads.internal;

import java.util.Iterator;

/**
 * Iterator that hands out each element of another iterator converted by toName(Object); removal goes to the
 * other iterator.
 */
public abstract class ForwardingIterator implements Iterator {
    public final Iterator delegate;

    public ForwardingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    public abstract Object toName(Object element);

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The conversion runs once per element, only when next is called.
        return toName(delegate.next());
    }

    @Override
    public final void remove() {
        // Removal follows the delegate's rules and removes the source element, not the converted
        // value.
        delegate.remove();
    }
}

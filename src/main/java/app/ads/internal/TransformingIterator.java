/*
 * Iterator view that maps each element of a delegate iterator through the subclass's transform as
 * it is read. hasNext and remove go straight to the delegate, so removal follows the delegate's
 * rules.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    
    public final Iterator<? extends F> delegate;

    public TransformingIterator(Iterator<? extends F> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public abstract T transform(F from);

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final T next() {
        // transform runs once per next call and never on hasNext.
        return transform(this.delegate.next());
    }

    public final void remove() {
        this.delegate.remove();
    }
}

/*
 * Wraps a list iterator so that it returns enum constant names instead of the constants, and
 * refuses changes. toName maps an element to its name, and previous applies the same mapping
 * inline. The index and hasPrevious queries pass straight to the wrapped iterator. add and set
 * always throw UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.ListIterator;

public final class EnumNameListIterator extends ForwardingIterator implements ListIterator {
    public EnumNameListIterator(Object list, ListIterator listIterator) {
        super(listIterator);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object toName(Object obj) {
        // An element that is not an Enum makes this cast throw ClassCastException.
        return ((Enum) obj).name();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        return ((Enum) ((ListIterator) delegate).previous()).name();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

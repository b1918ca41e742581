/*
 * Indexed iterator over an ImmutableFutureList whose get reads each element straight from that
 * list by position.
 */
package app.ads.internal;

public final class ListView2<E> extends IndexedListIterator {
    public final ImmutableFutureList<E> list;

    public ListView2(ImmutableFutureList<E> list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final E get(int i) {
        return this.list.get(i);
    }
}

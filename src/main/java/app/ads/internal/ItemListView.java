package app.ads.internal;

import java.util.AbstractList;
import java.util.List;

/** A list of a container's boxes that reads further boxes from the container as they are asked for. */
public final class ItemListView<E> extends AbstractList<E> {
    public final List<E> items;
    public final java.util.Iterator<E> source;

    public ItemListView(List<E> items, java.util.Iterator<E> source) {
        this.items = items;
        this.source = source;
    }

    @Override
    public E get(int index) {
        // Pulls only as many items from the source as the index needs. If the source runs out
        // first, items.get throws IndexOutOfBoundsException.
        while (items.size() <= index && source.hasNext()) {
            items.add(source.next());
        }
        return items.get(index);
    }

    @Override
    public int size() {
        // Drains the whole source before answering.
        while (source.hasNext()) {
            items.add(source.next());
        }
        return items.size();
    }
}

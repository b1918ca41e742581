/*
 * Wraps a NodeList so it can be read but not added to: get, size, getSubItems and getNodeAt pass
 * straight to the wrapped list, so its later changes show through, while appendNode always throws.
 */
package app.ads.internal;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** An unmodifiable view of a repeated string field's list (protobuf's UnmodifiableLazyStringList). */
public final class ReadOnlyNodeList extends AbstractList implements NodeList, RandomAccess {
    public final NodeList list;

    public ReadOnlyNodeList(NodeList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<?> getSubItems() {
        return list.getSubItems();
    }

    @Override
    public void appendNode(ByteString item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getNodeAt(int index) {
        return list.getNodeAt(index);
    }

    /**
     * The view is already read-only, so it returns itself instead of wrapping again.
     */
    @Override
    public NodeList filtered() {
        return this;
    }
}

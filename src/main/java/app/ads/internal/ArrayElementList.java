/*
 * Exposes the values array of a CompactHashMap as an indexed list.
 */
package app.ads.internal;

public final class ArrayElementList extends BaseElementList {
    public final CompactHashMap elements;

    public ArrayElementList(CompactHashMap elements) {
        super(elements);
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // Reads straight from the map's values array with no copy, so only the array's own bounds
        // are checked.
        return elements.values[index];
    }
}

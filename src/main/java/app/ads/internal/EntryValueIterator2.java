/*
 * Iterator adapter yielding the value of each Map.Entry from the wrapped iterator.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator2 extends TransformingIterator {

    public EntryValueIterator2(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}

/*
 * Holds one shared empty iterator and one shared empty iterable as constants.
 */
package app.ads.internal;

import java.util.Iterator;

public final class EmptyIterators {

    public static final Iterator<Object> EMPTY_ITERATOR = EmptyIterator.INSTANCE;

    public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

}

package app.collection;

import util.collection.IndexedMap;

/**
 * Stands for androidx.collection.ArrayMap: the insertion-ordered small map (SimpleArrayMap, here
 * util.collection.IndexedMap) under the name the code uses.
 */
public class ArrayMap<K, V> extends IndexedMap<K, V> {
}

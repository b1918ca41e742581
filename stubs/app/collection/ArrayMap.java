package app.collection;

import util.collection.IndexedHashMap;

/**
 * Stands for androidx.collection.ArrayMap: util.collection.IndexedHashMap (the insertion-ordered
 * small map that is also a java.util.Map) under the name the code uses.
 */
public class ArrayMap<K, V> extends IndexedHashMap<K, V> {
}

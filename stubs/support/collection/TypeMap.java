package support.collection;

import util.collection.IndexedHashMap;

/** Stands for the array map (androidx ArrayMap, here util.collection.IndexedHashMap) the image loader keys its per-class settings with. */
public class TypeMap<K, V> extends IndexedHashMap<K, V> {
}

package support.collection;

import java.util.HashMap;

/** Stands for the array map (androidx ArrayMap) the image loader keys its per-class settings with. */
public class TypeMap<K, V> extends HashMap<K, V> {
}

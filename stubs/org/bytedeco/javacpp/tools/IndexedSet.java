package org.bytedeco.javacpp.tools;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for JavaCPP's generator-side indexed set, which the library keeps package-private: the app's
 * outlined string helper (app.text.StringUtils.appendIndexAndPrint) takes one as a parameter.
 * Each element gets the next index the first time it is seen.
 */
public class IndexedSet<E> {
    private final Map<E, Integer> indexes = new LinkedHashMap<>();

    public int index(E element) {
        Integer index = indexes.get(element);
        if (index == null) {
            index = indexes.size();
            indexes.put(element, index);
        }
        return index;
    }
}

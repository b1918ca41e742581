package com.google.firebase.database.core;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Firebase Realtime Database's Path: a location as its list of keys, the empty one being the root. */
public class Path {
    /** The root. */
    public static final Path EMPTY_PATH = new Path();

    private final List<String> keys;

    public Path(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}

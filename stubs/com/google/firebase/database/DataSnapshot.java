package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's DataSnapshot: the value at a location (a map for an object, a String, Long, Double, Boolean, or null). */
public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last part of the location, null at the root. */
    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** One snapshot per child of an object, in the object's order (a null child is no child, as in the database); none otherwise. */
    public Iterable<DataSnapshot> getChildren() {
        // Children keep the map's order, unlike Firebase, which gives them by priority and then by
        // key.
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }
}

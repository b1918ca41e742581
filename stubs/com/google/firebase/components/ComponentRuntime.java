package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's component runtime (firebase-components): the components of one app, by type. */
public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    /** The component of the given type, or null when the app has none. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}

package app.ads.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Records the classes that announce themselves when they are loaded. */
public final class ClassRegistry {
    /**
     * Concurrent set, so classes loading on different threads can register at once; adding a class
     * twice keeps one entry.
     */
    public static final Set<Class<?>> registered = ConcurrentHashMap.newKeySet();

    public static void register(Class<?> type) {
        registered.add(type);
    }
}

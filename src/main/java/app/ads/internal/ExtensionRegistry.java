/*
 * Keeps two process-wide registries behind double-checked locking on the class object.
 * getLiteInstance fills liteInstance with the shared empty instance, and getFullInstance fills
 * fullInstance from ExtensionLoader. Both fields are volatile, so a thread that reads a non-null
 * value also sees a fully built registry.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of extensions, with a shared empty instance and a lazily loaded full instance.
 */
public final class ExtensionRegistry {

    public static volatile ExtensionRegistry liteInstance;
    public static volatile ExtensionRegistry fullInstance;

    public static ExtensionRegistry getLiteInstance() {
        ExtensionRegistry registry = liteInstance;
        if (registry == null) {
            synchronized (ExtensionRegistry.class) {
                // Re-read under the lock so that a thread that lost the race returns the value
                // another thread has already stored.
                registry = liteInstance;
                if (registry == null) {
                    liteInstance = registry = EMPTY_INSTANCE;
                }
            }
        }
        return registry;
    }

    public static ExtensionRegistry getFullInstance() {
        ExtensionRegistry registry = fullInstance;
        if (registry != null) {
            return registry;
        }
        synchronized (ExtensionRegistry.class) {
            registry = fullInstance;
            if (registry != null) {
                return registry;
            }
            // While fullInstance is still null, each caller holding the lock runs
            // ExtensionLoader.load again.
            fullInstance = registry = ExtensionLoader.load(ExtensionRegistry.class);
            return registry;
        }
    }

    /**
     * Static fields initialize in textual order, but the getters only read this value when called,
     * after class initialization has finished.
     */
    public static final ExtensionRegistry EMPTY_INSTANCE = new ExtensionRegistry(true);

    /**
     * The flag is not read; the registry always gets the immutable empty map, so a put on
     * extensions throws UnsupportedOperationException.
     */
    public ExtensionRegistry(boolean empty) {
        this.extensions = Collections.emptyMap();
    }

    public final Map<IdentityKey, ExtensionEntry<?, ?>> extensions;

    /**
     * Backs the registry with a new mutable HashMap.
     */
    public ExtensionRegistry() {
        this.extensions = new HashMap<IdentityKey, ExtensionEntry<?, ?>>();
    }
}

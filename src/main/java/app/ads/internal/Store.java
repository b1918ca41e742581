package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/** Registry of every flag made, and of the experiment-id flags among them. */
public final class Store {
    public final Registry registry = new Registry();

    /** The registered flags, in the order they were made. */
    public static final class Registry {
        public final List<FlagConfig<?>> allFlags = new ArrayList<>();
        public final List<FlagStringConfig> experimentIdFlags = new ArrayList<>();
    }

    /** Reads a flag's value from the globals' flag store. */
    public final <T> T get(FlagConfig<T> flag) {
        // Reads go to the globals' store, not to this registry, so a flag is read whether or not
        // it was registered.
        return AdGlobals2.valueStore.getValue(flag);
    }
}

package app.ads.internal;

/**
 * The SDK's process-wide globals: one object, reached under the several names its callers use,
 * whose readers all read the one flag store ({@link Flags}).
 */
public class AdGlobals2 {
    /** Registry of every flag made; flags register here as they are made. */
    public static final Store store = new Store();
    /** The flag store every reader below reads. */
    public static final Flags valueStore = new Flags();

    /**
     * Every alias below is this same object, so comparing any two with == gives true.
     */
    public static final AdGlobals2 instance = new AdGlobals2();
    public static final AdGlobals2 INSTANCE = instance;
    public static final AdGlobals2 holder = instance;
    public static final AdGlobals2 config = instance;
    public static final AdGlobals2 settings = instance;
    public static final AdGlobals2 scheduler = instance;
    public static final AdGlobals2 flags = instance;
    public static final AdGlobals2 flagValues = instance;
    public static final AdGlobals2 flagResolver = instance;
    public static final AdGlobals2 flagStore = instance;
    public static final AdGlobals2 flagRegistry = instance;
    public static final AdGlobals2 flagProvider = instance;
    public static final AdGlobals2 flagReader = instance;
    public static final AdGlobals2 configReader = instance;
    public static final AdGlobals2 reader = instance;
    public static final AdGlobals2 provider = instance;
    public static final AdGlobals2 source = instance;
    public static final AdGlobals2 values = instance;

    /**
     * Each instance has its own DisplayUtil, and AdGlobals.instance holds a different one from
     * this instance.
     */
    public final DisplayUtil displayUtil = new DisplayUtil();

    /** The flag's value from the flag store, or its default. */
    public final <T> T get(FlagConfig<T> flag) {
        // valueStore is static, so every instance, AdGlobals included, reads the same values.
        return valueStore.getValue(flag);
    }

    /** The value of a Flag (the flags read through Flag.get()). */
    public final <T> T get(Flag<T> flag) {
        // Does not consult valueStore. The Flag resolves its own value.
        return flag.get();
    }

    /**
     * This and the methods below are aliases of get(FlagConfig). isFlagSet and overrides return
     * the flag's value, not a boolean.
     */
    public final <T> T getValue(FlagConfig<T> flag) {
        return get(flag);
    }

    public final <T> T getFlag(FlagConfig<T> flag) {
        return get(flag);
    }

    public final <T> T read(FlagConfig<T> flag) {
        return get(flag);
    }

    public final <T> T overrides(FlagConfig<T> flag) {
        return get(flag);
    }

    public final <T> T isFlagSet(FlagConfig<T> flag) {
        return get(flag);
    }
}

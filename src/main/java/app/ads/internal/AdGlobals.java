package app.ads.internal;

/** The SDK's globals under the names some callers use; reads the same flag store as {@link AdGlobals2}. */
public final class AdGlobals extends AdGlobals2 {
    /**
     * This is a separate object from AdGlobals2.instance. Both read the static valueStore, so
     * their flag values agree.
     */
    public static final AdGlobals instance = new AdGlobals();
    public static final AdGlobals INSTANCE = instance;
    public static final AdGlobals holder = instance;
    public static final AdGlobals current = instance;
    public static final AdGlobals settings = instance;

    /** Where the ad client gets its ad managers (read as loaderConfig). */
    /** Name of the app as the app gives it to the SDK; empty until the app sets it. */
    public volatile String appName = "";
    /**
     * Each AdGlobals object gets its own loader config, made with it.
     */
    public final AdLoaderConfig loaderConfig = new AdLoaderConfig(new AdManagerCreatorLoader());
}

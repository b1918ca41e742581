/*
 * Holds the page cache's dependencies: the config component plus ten modules and helpers. Each is
 * kept in a final field exactly as it was passed to the constructor, so the object never changes
 * after it is built.
 */
package app.ads.internal;

/** The page cache component that PageCacheFactory builds from its config component and modules. */
public final class PageCacheComponent {
    public final ConfigComponent config;
    public final RequestModule requestModule;
    public final CacheModule cacheModule;
    public final ComponentModule componentModule;
    public final ObserverSetFactory observerSetFactory;
    public final ClockModule clockModule;
    public final StorageModule storageModule;
    public final GeneralModule generalModule;
    public final Object unusedModule;
    public final PlaceholderHolder3 placeholderHolder;
    public final TaskModule taskModule;

    /**
     * No argument is checked, so a null goes straight into its field. unusedModule is typed
     * Object, so the compiler accepts any value in that slot and cannot catch swapped arguments
     * there.
     */
    public PageCacheComponent(ConfigComponent config, RequestModule requestModule, CacheModule cacheModule,
            ComponentModule componentModule, ObserverSetFactory observerSetFactory, ClockModule clockModule,
            StorageModule storageModule, GeneralModule generalModule, Object unusedModule,
            PlaceholderHolder3 placeholderHolder, TaskModule taskModule) {
        this.config = config;
        this.requestModule = requestModule;
        this.cacheModule = cacheModule;
        this.componentModule = componentModule;
        this.observerSetFactory = observerSetFactory;
        this.clockModule = clockModule;
        this.storageModule = storageModule;
        this.generalModule = generalModule;
        this.unusedModule = unusedModule;
        this.placeholderHolder = placeholderHolder;
        this.taskModule = taskModule;
    }
}

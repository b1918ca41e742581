package app.ads.internal;

/** Builder of an ad component: takes its modules, then builds it. */
public interface ComponentBuilder {
    ComponentBuilder setPlaceholderHolder(PlaceholderHolder3 placeholderHolder);

    ComponentBuilder setTaskModule(TaskModule taskModule);

    /**
     * Set both modules before calling build.
     */
    Object build();
}

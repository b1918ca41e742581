/*
 * Collects modules for the ads component. The setters return this for chaining, and build checks
 * the six required modules before passing them, with freshly made factories, to AdsComponentImpl.
 * The placeholder holder and task module are optional.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class ComponentFactory2 implements ComponentBuilder {

    /**
     * Set once at construction and passed to every component this builder makes.
     */
    public final AppComponentModule appComponent;
    public CoreModule coreModule;
    public AdContentPair contentPair;
    public ListenerModule listenerModule;
    public ConfigModule configModule;
    public ParamsHolder paramsHolder;
    public SignalHolder signalHolder;
    public PlaceholderHolder3 placeholderHolder;
    public TaskModule taskModule;

    public ComponentFactory2(AppComponentModule appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Returns this so calls can be chained before build.
     */
    @Override
    public ComponentBuilder setPlaceholderHolder(
            PlaceholderHolder3 placeholderHolder) {
        this.placeholderHolder = placeholderHolder;
        return this;
    }

    @Override
    public ComponentBuilder setTaskModule(
            TaskModule taskModule) {
        this.taskModule = taskModule;
        return this;
    }

    /**
     * Returns a new {@link AdsComponent} built from the set modules.
     *
     * @return the built component
     */
    @Override
    public AdsComponent build() {
        // Only these six fields are checked, so placeholderHolder and taskModule may still be null
        // when the component is built.
        AdsUtil.checkBuilderState(listenerModule, ListenerModule.class);
        AdsUtil.checkBuilderState(configModule, ConfigModule.class);
        AdsUtil.checkBuilderState(paramsHolder, ParamsHolder.class);
        AdsUtil.checkBuilderState(signalHolder, SignalHolder.class);
        AdsUtil.checkBuilderState(coreModule, CoreModule.class);
        AdsUtil.checkBuilderState(contentPair, AdContentPair.class);
        // Arguments must follow AdsComponentImpl's constructor order. New factory objects are made
        // on every build, so two builds share only the modules held by this builder.
        return new AdsComponentImpl(
                appComponent,
                coreModule,
                contentPair,
                new FormatFactory(),
                new ProviderConfig(),
                new EmptyHolder2(),
                new ObserverSetFactory(),
                listenerModule,
                configModule,
                new SignalFactory(),
                paramsHolder,
                signalHolder,
                null,
                placeholderHolder,
                taskModule);
    }
}

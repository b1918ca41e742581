package app.ads.internal;

/** Dagger factory of the component factory. */
public interface ComponentFactoryProvider extends Lazy<ComponentFactory> {
}

package app.ads.internal;

/** Maps the end of an ad's web view load to the ad's component. */
public final class ComponentResultMapper implements ExceptionHandler2 {
    public final AdComponent component;

    public ComponentResultMapper(AdComponent component) {
        this.component = component;
    }

    @Override
    public final Object apply(Object loaded) {
        // Ignores what the load produced and always maps to the same component.
        return component;
    }
}

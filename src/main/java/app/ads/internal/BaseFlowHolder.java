/*
 * Abstract ad component whose subclasses must supply the view provider flow.
 */
package app.ads.internal;

public abstract class BaseFlowHolder extends AdComponent {
    public abstract AdViewProvider getFlow();
}

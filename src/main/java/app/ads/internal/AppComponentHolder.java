/*
 * Abstract AdComponent whose subclasses must supply every accessor: renderer, listener sets,
 * binder, settings, action listener, rewarded presenter, stop callback and overlay listener. The
 * constructor does no setup, so each object comes entirely from the subclass's overrides.
 */
package app.ads.internal;

public abstract class AppComponentHolder extends app.ads.internal.AdComponent {
    public AppComponentHolder()
    {
        return;
    }
    
    public abstract app.ads.internal.RendererComponent getRenderer();
    
    public abstract app.ads.internal.RewardListenerSet getStorage();
    
    public abstract app.ads.internal.AdViewBinder getRequestQueue();
    
    public abstract app.ads.internal.SettingsComponent getSettings();
    
    public abstract app.ads.internal.ActionListener getEventBus();
    
    public abstract app.ads.internal.RewardedAdPresenter getSession();

    /** Told to stop once the ad's adapter has shown it. */
    public abstract app.ads.internal.StopCallback getCallback();
    
    public abstract app.ads.internal.AdOverlayListener getAnalytics();
}

package app.ads.internal;

/**
 * Component of an ad shown in an overlay, as OverlayLauncher3 reads it: the tracker its reward
 * messages go to, its renderer and the event bus its overlay reports to.
 */
public abstract class OverlayAdComponent {
    public abstract ContentTracker getTracker();

    public abstract RendererComponent getRenderer();

    public abstract OverlayEventBus getEventBus();
}

package app.ads.internal;

/**
 * Receiver of video events of an ad (the service, an event name and its data).
 */
public interface VideoListener {
    /**
     * Each VideoEventConsumer hands over its name and data strings unchanged.
     */
    void onVideoEvent(ServiceInterface service, String name, String data);
}

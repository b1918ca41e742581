package app.ads.internal;

/**
 * Hands a video event (service, name, data) to a video listener.
 */
public final class VideoEventConsumer implements Consumer<VideoListener> {
    public final ServiceInterface service;
    public final String name;
    public final String data;

    public VideoEventConsumer(ServiceInterface service, String name, String data) {
        // Captured once, so every listener this consumer is applied to gets the same three values.
        this.service = service;
        this.name = name;
        this.data = data;
    }

    @Override
    public final void accept(VideoListener listener) {
        listener.onVideoEvent(this.service, this.name, this.data);
    }
}

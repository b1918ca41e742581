/*
 * Sends a video-changed event with a fixed source info and index to an EventListener.
 */
package app.ads.internal;

public final class VideoChangedConsumer implements Consumer {
    public final SourceInfo sourceInfo;
    public final int index;

    public VideoChangedConsumer(SourceInfo sourceInfo, int index) {
        this.sourceInfo = sourceInfo;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        ((EventListener) obj).onVideoChanged(this.sourceInfo, this.index);
    }
}

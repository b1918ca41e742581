package app.ads.internal;

/** Hears of the timeline a media source (or one of its periods) worked out. */
public interface SourceListener {
    /**
     * The manifest is typed Object, so a listener must know its concrete type to use it.
     */
    void onSourceInfoRefreshed(Codec timeline, Object manifest);
}

package app.ads.internal;

/** Told of the video output's size and of the first frame rendered to it (ExoPlayer's VideoListener). */
public interface VideoSizeListener {
    /** The size of the surface the video is rendered to. */
    void setVideoSize(int width, int height);

    void onRenderedFirstFrame();
}

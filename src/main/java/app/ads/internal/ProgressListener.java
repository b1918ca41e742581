package app.ads.internal;

/** Marks a listener of the video renderer of the forked player; its size changes reach it through a VideoEventDispatcher. */
public interface ProgressListener {
}

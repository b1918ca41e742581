package app.ads.internal;

/** Marks a listener of the audio renderer of the forked player. */
public interface StateListener {
}

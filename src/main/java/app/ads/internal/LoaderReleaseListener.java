package app.ads.internal;

/** Told when a loader has been released (ExoPlayer's Loader.ReleaseCallback). */
public interface LoaderReleaseListener {
}

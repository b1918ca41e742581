package app.ads.internal;

/**
 * The loader a full-screen ad came from, kept by the ad while it lives.
 */
public interface AdLoaderHandle {
}

package app.ads.internal;

/** The image loader that a request's parser config names for the native ad parser; nothing calls members yet. */
public interface BitmapLoader {
}

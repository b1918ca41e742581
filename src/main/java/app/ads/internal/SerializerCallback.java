package app.ads.internal;

/** Reads a JS reply back into a value; handed to a {@link FutureTransform} beside its serializer. */
public interface SerializerCallback<T> {
}

package app.ads.internal;

/** Source of stored bytes (DeferredWriter merges them into a signal message). */
public interface ByteSource {
    byte[] readBytes();
}

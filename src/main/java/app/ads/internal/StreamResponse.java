/*
 * Immutable value holding a response stream with its compression, chunking, length and keep-alive
 * flags; it only stores what the constructor receives and does no I/O itself.
 */
package app.ads.internal;

import java.io.InputStream;

/** Holds an input stream together with some metadata. */
public final class StreamResponse {
  public final InputStream stream;
  public final boolean isCompressed;
  public final boolean isChunked;
  public final long contentLength;
  public final boolean keepAlive;

  public StreamResponse(
      InputStream stream,
      boolean isCompressed,
      boolean isChunked,
      long contentLength,
      boolean keepAlive) {
    this.stream = stream;
    this.isCompressed = isCompressed;
    this.isChunked = isChunked;
    this.contentLength = contentLength;
    this.keepAlive = keepAlive;
  }
}

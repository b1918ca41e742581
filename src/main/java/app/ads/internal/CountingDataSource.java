/*
 * Wraps another stream data source, forwards every call to it and totals the bytes its reads
 * return. open first records the requested URI. After the upstream opens, it replaces that URI and
 * the headers with the upstream's own.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements StreamDataSource {

  public final StreamDataSource upstream;
  /**
   * Cumulative across opens; nothing in this class resets it.
   */
  public long bytesRead;
  public Uri uri;
  public Map<String, List<String>> responseHeaders;

  public CountingDataSource(StreamDataSource upstream) {
    Objects.requireNonNull(upstream);
    this.upstream = upstream;
    this.uri = Uri.EMPTY;
    this.responseHeaders = Collections.emptyMap();
  }

  @Override
  public final long open(DataRequest dataSpec) throws IOException {
    uri = dataSpec.uri;
    // Cleared first, so a failing open leaves the requested URI and no stale headers.
    responseHeaders = Collections.emptyMap();
    long openResult = upstream.open(dataSpec);
    Uri openedUri = getUri();
    // The upstream must report a non-null URI once opened, or NullPointerException is thrown.
    Objects.requireNonNull(openedUri);
    uri = openedUri;
    responseHeaders = getResponseHeaders();
    return openResult;
  }

  @Override
  public final void addListener(SourceId sourceId) {
    Objects.requireNonNull(sourceId);
    upstream.addListener(sourceId);
  }

  @Override
  public final int read(byte[] target, int offset, int length) throws IOException {
    int numBytesRead = upstream.read(target, offset, length);
    // -1 marks the end of the input
    if (numBytesRead != -1) {
      // Reads of 100 and 50 bytes followed by -1 leave a total of 150.
      bytesRead += (long) numBytesRead;
    }
    return numBytesRead;
  }

  @Override
  public final Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public final void close() throws IOException {
    upstream.close();
  }

  @Override
  public final Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }
}

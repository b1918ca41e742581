package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

/** Reads the duration of a media from its boxes and caches the result. */
public final class DurationParser {
  public long cachedDuration;

  /** Returns the duration in milliseconds parsed from {@code byteBuffer}, or 0 on failure. */
  public final long parseDuration(ByteBuffer byteBuffer) {
    if (cachedDuration > 0) {
      return cachedDuration;
    }

    try {
      var buffer = byteBuffer.duplicate();
      ((Buffer) buffer).flip();

      var source = new ByteBufferReader(buffer);
      Iterator<MessageTransport> boxes =
          new BoxParser(source, BoxParserFactory.instance).getBoxes().iterator();
      MessageTransport movie = null;
      while (boxes.hasNext()) {
        MessageTransport c = boxes.next();
        if (c instanceof MovieBox) {
          movie = c;
          break;
        }
      }

      var movieBox = (MovieBox) movie;
      MediaHeaderBox mediaHeaderBox = null;
      for (MessageTransport c : movieBox.getBoxes()) {
        if (c instanceof MediaHeaderBox) {
          mediaHeaderBox = (MediaHeaderBox) c;
          break;
        }
      }

      cachedDuration = 1000L * mediaHeaderBox.duration / mediaHeaderBox.timescale;
      return cachedDuration;
    } catch (RuntimeException | IOException e) {
      // Parsing failures yield an unknown duration.
    }
    return 0;
  }
}

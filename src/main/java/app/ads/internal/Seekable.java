package app.ads.internal;

import java.io.IOException;

/** An interface for seeking within an input source. */
public interface Seekable {


  /** Returns the reader of this source. */
  Reader getReader();

  /** Sets the position for the next read. */
  void seekTo(long position);

  /** Reads from {@code into}. */
  long read(InputSource into) throws IOException;

}

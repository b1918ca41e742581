/*
 * IOException whose message joins "Unexpected ", the cause's simple class name, ": " and the
 * cause's message, and which keeps the cause; IllegalStateException("boom") gives "Unexpected
 * IllegalStateException: boom".
 */
package app.ads.internal;

import app.text.StringUtils;
import java.io.IOException;

public final class WrappedIOException extends IOException {

  public WrappedIOException(Throwable initCause) {
    // The size hint's 13 covers the two literal pieces, of 11 and 2 characters.
    super(
        StringUtils.appendAll4AndReturn(
            new StringBuilder(
                initCause.getClass().getSimpleName().length()
                    + 13
                    + String.valueOf(initCause.getMessage()).length()),
            "Unexpected ",
            initCause.getClass().getSimpleName(),
            ": ",
            initCause.getMessage()),
        initCause);
  }
}

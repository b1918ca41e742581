package app.ads.internal;

import android.net.Uri;

/** Exception with a message; the given {@link Uri} is accepted but not kept. */
public final class InvalidUriException extends BaseAdException {
  /**
   * Only the message reaches the superclass.
   */
  public InvalidUriException(String message, Uri uri) {
    super(message);
  }
}

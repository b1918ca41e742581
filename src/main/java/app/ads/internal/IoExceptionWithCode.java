/*
 * Exception that wraps an IOException together with an integer code, both passed to
 * BaseAdException.
 */
package app.ads.internal;

import java.io.IOException;

public final class IoExceptionWithCode extends BaseAdException {
   public IoExceptionWithCode(IOException cause, int i) {
      super(cause, i);
   }
}

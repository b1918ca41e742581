/*
 * Seekable that yields nothing: read returns -1, seekTo ignores the position, and getReader builds
 * a reader from fixed arguments.
 */
package app.ads.internal;

public final class NullTimeSource implements Seekable {
   @Override
   public final Reader getReader() {
      return new UnseekableReader(-9223372036854775807L, 0L);
   }

   @Override
   public final void seekTo(long position) {
   }

   @Override
   public final long read(InputSource input) {
      return -1L;
   }
}

/*
 * Immutable pair of int width and height; the constructor takes width first.
 */
package app.ads.internal;

public final class RangePair {
   public final int height;
   public final int width;

   public RangePair(int width, int height) {
      this.width = width;
      this.height = height;
   }
}

/*
 * Immutable pair of two RequestType values, set once in the constructor.
 */
package app.ads.internal;

public final class VhPair {
   public final RequestType first;
   public final RequestType second;

   public VhPair(RequestType first, RequestType second) {
      this.first = first;
      this.second = second;
   }
}

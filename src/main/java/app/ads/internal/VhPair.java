package app.ads.internal;

public final class VhPair {
   public final RequestKey first;
   public final RequestKey second;

   public VhPair(RequestKey first, RequestKey second) {
      this.first = first;
      this.second = second;
   }
}

/*
 * Immutable holder pairing two components with a boxed expiry in milliseconds, which may be null,
 * and a label.
 */
package app.ads.internal;

public final class FlagSnapshot {
   public final AppComponent5 sessionConfig;
   public final ComponentHolder2 requestInfo;
   public final Long expiryMillis;
   public final String label;

   public FlagSnapshot(AppComponent5 appComponent5, ComponentHolder2 componentHolder2, Long expiryMillis, String label) {
      this.sessionConfig = appComponent5;
      this.requestInfo = componentHolder2;
      this.expiryMillis = expiryMillis;
      this.label = label;
   }
}

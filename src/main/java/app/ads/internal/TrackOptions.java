/*
 * Builder seeded with ConfigMessage9's default instance; the one-argument constructor ignores its
 * argument.
 */
package app.ads.internal;

public final class TrackOptions extends BaseBuilder<ConfigMessage9, TrackOptions> implements ObjectFactory {
   public TrackOptions() {
      super(ConfigMessage9.getDefaultInstance());
   }

   public TrackOptions(EmptyPlaceholderTwo source) {
      this();
   }
}

/*
 * Wraps a DataState, passing it straight to the DelegatingCodec constructor.
 */
package app.ads.internal;

public final class ForwardingTimelineHolder extends DelegatingCodec {
   public ForwardingTimelineHolder(DataState mediaSource) {
      super(mediaSource);
   }
}

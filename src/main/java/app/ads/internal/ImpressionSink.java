package app.ads.internal;

/** Receives an ad's impressions for a callback handler; nothing reads members yet. */
public interface ImpressionSink {
}

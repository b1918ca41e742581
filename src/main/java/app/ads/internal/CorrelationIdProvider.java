package app.ads.internal;

/** Provides the id that correlates the ads of one loader; nothing calls it yet. */
public interface CorrelationIdProvider {
}

package app.ads.internal;

/** The signals source a SignalsLoader is built with; nothing reads members yet. */
public interface AdSignalsSource {
}

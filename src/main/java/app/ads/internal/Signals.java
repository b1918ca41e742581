package app.ads.internal;

/** The signals of an ad loader's listeners (AdSignals.signals) that its click handler is made with. */
public interface Signals {
}

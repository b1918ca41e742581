package app.ads.internal;

/** The client that a signal container (SignalContainer) is built with; nothing reads members yet. */
public interface SignalClient {
}

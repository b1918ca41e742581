package app.ads.internal;

/** The HTTP client that the native ad parser and the signals task are given; nothing reads members yet. */
public interface HttpClient {
}

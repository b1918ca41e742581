package app.ads.internal;

/** The SDK's logger; LoggerHolder holds the shared one. Nothing reads members yet. */
public final class AdLogger {
}

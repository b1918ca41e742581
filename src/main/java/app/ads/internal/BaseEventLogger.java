package app.ads.internal;

/** The primary event logger that TransportProvider hands on when the alternate-logger flag is off; nothing reads members yet. */
public interface BaseEventLogger {
}

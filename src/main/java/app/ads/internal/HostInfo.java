package app.ads.internal;

/** The request's host details as the overlay presenter keeps them (ParserConfig.host); nothing reads members yet. */
public final class HostInfo {
}

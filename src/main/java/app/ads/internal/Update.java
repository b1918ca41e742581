package app.ads.internal;

/** One item of the stream a {@link Subscriber} receives. */
public final class Update {
}

package app.ads.internal;

/** A container of MP4 boxes (the parent a box is told of when it is read), such as {@link Track}. */
public interface TransportCallback {
}

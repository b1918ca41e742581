package app.ads.internal;

/**
 * Has no fields or methods; only the type itself is used (the marker of RopeByteString's piece
 * iterator and rope stack constructors).
 */
public final class AccessMarker { }

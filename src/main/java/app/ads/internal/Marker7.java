package app.ads.internal;

/** Presents a type with no state. */
public interface Marker7 {
  // No content
}

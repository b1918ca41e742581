package app.ads.internal;

/**
 * Interface for objects that wrap a {@link BaseComponent}.
 */
public interface HasBase {

  BaseComponent getBase();
}

package app.ads.internal;

/**
 * Holds a single config delegate.
 */
public final class ConfigHolder {
  public final ConfigDelegate delegate;

  public ConfigHolder(ConfigDelegate delegate) {
    this.delegate = delegate;
  }
}

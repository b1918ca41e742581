package app.ads.internal;

/**
 * A builder for TertiaryOptions.
 */
public final class TertiaryOptionsBuilder
    extends BaseBuilder<TertiaryOptions, TertiaryOptionsBuilder> implements ObjectFactory {
  public TertiaryOptionsBuilder() {
    // Starts from the default instance.
    super(TertiaryOptions.defaultInstance());
  }

  public TertiaryOptionsBuilder(TertiaryOptionsAccess access) {
    super(TertiaryOptions.defaultInstance());
  }
}

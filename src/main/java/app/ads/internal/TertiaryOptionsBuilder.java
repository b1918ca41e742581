/*
 * Builds ConfigMessage12 values starting from its default instance; both constructors start the
 * same way.
 */
package app.ads.internal;

/**
 * A builder for TertiaryOptions.
 */
public final class TertiaryOptionsBuilder
    extends BaseBuilder<ConfigMessage12, TertiaryOptionsBuilder> implements ObjectFactory {
  public TertiaryOptionsBuilder() {
    super(ConfigMessage12.getDefaultInstance());
  }

  /**
   * The argument is ignored.
   */
  public TertiaryOptionsBuilder(EmptyPlaceholderTwo access) {
    super(ConfigMessage12.getDefaultInstance());
  }
}

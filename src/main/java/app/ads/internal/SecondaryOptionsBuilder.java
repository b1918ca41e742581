/*
 * Builds ClientConfig2 values starting from its default instance; both constructors start the same
 * way.
 */
package app.ads.internal;

/**
 * A builder for ClientConfig2.
 */
public final class SecondaryOptionsBuilder extends
    BaseBuilder<ClientConfig2, SecondaryOptionsBuilder> implements ObjectFactory {
  public SecondaryOptionsBuilder() {
    super(ClientConfig2.getDefaultInstance());
  }

  /**
   * The argument is ignored.
   */
  public SecondaryOptionsBuilder(EmptyPlaceholderTwo access) {
    super(ClientConfig2.getDefaultInstance());
  }
}

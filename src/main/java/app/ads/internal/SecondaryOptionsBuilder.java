package app.ads.internal;

/**
 * A builder for ClientConfig2.
 */
public final class SecondaryOptionsBuilder extends
    BaseBuilder<ClientConfig2, SecondaryOptionsBuilder> implements ObjectFactory {
  public SecondaryOptionsBuilder() {
    // Starts from the default instance.
    super(ClientConfig2.defaultInstance());
  }

  public SecondaryOptionsBuilder(SecondaryOptionsAccess access) {
    super(ClientConfig2.defaultInstance());
  }
}

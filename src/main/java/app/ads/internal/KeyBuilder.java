/*
 * Builds KeyMessage, starting from its default instance. The second constructor ignores its
 * argument.
 */
package app.ads.internal;

/** Builder for {@link KeyMessage}. */
public final class KeyBuilder extends BaseBuilder<KeyMessage, KeyBuilder>
    implements ObjectFactory {

  public KeyBuilder() {
    super(KeyMessage.getDefaultInstance());
  }

  public KeyBuilder(EmptyPlaceholderTwo access) {
    super(KeyMessage.getDefaultInstance());
  }
}

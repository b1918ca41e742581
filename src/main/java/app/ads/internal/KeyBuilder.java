package app.ads.internal;

/** Builder for {@link KeyProto}. */
public final class KeyBuilder extends BaseBuilder<KeyProto, KeyBuilder>
    implements ObjectFactory {

  public KeyBuilder() {
    super(KeyProto.getDefaultInstance());
  }

  /**
   * The access argument is ignored; this builds the same thing as the no-argument constructor.
   */
  public KeyBuilder(KeyBuilderAccess access) {
    super(KeyProto.getDefaultInstance());
  }
}

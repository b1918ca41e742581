/*
 * Builder for ProtoMessage that starts from its default instance; the registry-taking constructor
 * ignores its argument.
 */
package app.ads.internal;

public final class AdOptionsBuilder extends
    BaseBuilder<ProtoMessage, AdOptionsBuilder> implements
    ObjectFactory {

  public AdOptionsBuilder() {
    super(ProtoMessage.getDefaultInstance());
  }

  public AdOptionsBuilder(EmptyPlaceholderTwo extensionRegistry) {
    this();
  }
}

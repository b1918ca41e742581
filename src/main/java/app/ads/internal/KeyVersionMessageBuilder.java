/*
 * Builds KeyVersionMessage messages; each builder starts from KeyVersionMessage's default
 * instance, whatever argument is passed.
 */
package app.ads.internal;

/** Builder of KeyVersionMessage messages. */
public final class KeyVersionMessageBuilder extends BaseBuilder<KeyVersionMessage, KeyVersionMessageBuilder> implements ObjectFactory {
    public KeyVersionMessageBuilder(EmptyPlaceholderTwo access) {
        super(KeyVersionMessage.getDefaultInstance());
    }
}

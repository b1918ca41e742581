/*
 * Builds ItemsMessage messages; every new builder starts from ItemsMessage's default instance.
 */
package app.ads.internal;

/** Builder of ItemsMessage messages. */
public final class ItemsMessageBuilder extends BaseBuilder<ItemsMessage, ItemsMessageBuilder> implements ObjectFactory {
    public ItemsMessageBuilder() {
        super(ItemsMessage.getDefaultInstance());
    }
}

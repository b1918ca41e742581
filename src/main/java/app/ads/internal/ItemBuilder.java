/*
 * Builds Item messages, starting every builder from Item's default instance.
 */
package app.ads.internal;

/** Builder of Item messages. */
public final class ItemBuilder extends BaseBuilder<Item, ItemBuilder> implements ObjectFactory {
    public ItemBuilder() {
        super(Item.getDefaultInstance());
    }
}

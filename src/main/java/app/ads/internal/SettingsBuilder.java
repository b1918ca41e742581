/*
 * Builder seeded with the default ListRequest instance.
 */
package app.ads.internal;

public final class SettingsBuilder extends BaseBuilder<ListRequest, SettingsBuilder> implements ObjectFactory {
    public SettingsBuilder() {
        super(ListRequest.getDefaultInstance());
    }
}

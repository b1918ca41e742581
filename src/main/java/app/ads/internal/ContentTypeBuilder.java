/*
 * Builder that starts from ContentType's default instance through BaseBuilder.
 */
package app.ads.internal;

public final class ContentTypeBuilder extends BaseBuilder<ContentType, ContentTypeBuilder> implements ObjectFactory {
    public ContentTypeBuilder() {
        super(ContentType.getDefaultInstance());
    }
}

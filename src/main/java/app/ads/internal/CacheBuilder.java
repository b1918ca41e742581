package app.ads.internal;

/**
 * Builder for GassRequest that starts from the default instance rather than an empty message.
 */
public final class CacheBuilder
    extends BaseBuilder<GassRequest, CacheBuilder>
    implements ObjectFactory {

    public CacheBuilder() {
		super(GassRequest.getDefaultInstance());
	}


}

package app.ads.internal;

/**
 * Builder for CacheConfig that starts from the default instance rather than an empty message.
 */
public final class CacheBuilder
    extends BaseBuilder<CacheConfig, CacheBuilder>
    implements ObjectFactory {

    public CacheBuilder() {
		super(CacheConfig.getDefaultInstance());
	}


}

/*
 * Context wrapper that carries the image loader's shared collaborators. They are handed in once
 * through the constructor and exposed as public final fields. It wraps the application context
 * rather than the context passed in.
 */
package app.imageloader;

import android.content.Context;
import android.content.ContextWrapper;

import app.image.loader.data.DataFetcher;
import app.image.loader.data.ImageRequestListener;
import app.image.loader.data.target.ImageTargetFactory;
import app.image.loader.load.engine.EngineJob;
import app.image.loader.load.engine.cache.ResourceCacheKey;

import java.util.List;
import java.util.Map;

public class RequestContext extends ContextWrapper {
	/**
	 * One instance shared by the whole process, created when the class loads; it is an empty
	 * RequestBuilder typed as its base class.
	 */
	public static final BaseRequestBuilder<?, ?> defaultRequestBuilder = new RequestBuilder<>();
	public final ResourceCacheKey engine;
	public final RequestOptionsFactory registry;
	public final ImageTargetFactory imageViewTargetFactory;
	public final ImageLoaderHolder.TransitionOptions listenerFactory;
	public final List<ImageRequestListener<Object>> defaultListeners;
	public final Map<Class<?>, BaseRequestBuilder<?, ?>> transcoderMap;
	public final EngineJob diskCache;
	public final RequestOptionsMap logLevelHolder;
	public final int logLevel;
	/**
	 * The only non-final field; the constructor never sets it, so it is null until assigned.
	 */
	public DataFetcher resources;

	public RequestContext(
			Context context,
			ResourceCacheKey resourceCacheKey,
			RequestOptionsFactory registry,
			ImageTargetFactory imageViewTargetFactory,
			ImageLoaderHolder.TransitionOptions defaultTransitionOptions,
			Map<Class<?>, BaseRequestBuilder<?, ?>> resources,
			List<ImageRequestListener<Object>> defaultListeners,
			EngineJob diskCache,
			RequestOptionsMap logLevelHolder, int logLevel) {
		// Only the application context is kept, so an activity passed in is not held by this
		// object.
		super(context.getApplicationContext());
		this.engine = resourceCacheKey;
		this.registry = registry;
		this.imageViewTargetFactory = imageViewTargetFactory;
		this.listenerFactory = defaultTransitionOptions;
		this.defaultListeners = defaultListeners;
		// The map parameter named resources is stored in transcoderMap; the resources field is
		// left untouched.
		this.transcoderMap = resources;
		this.diskCache = diskCache;
		this.logLevelHolder = logLevelHolder;
		this.logLevel = logLevel;
	}
}

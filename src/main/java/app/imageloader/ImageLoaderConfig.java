/*
 * Mutable settings holder whose public fields are assigned before use. Only the two final
 * collections, the default transition listener and a log level of 4 get starting values; every
 * other field stays null until set. The three nested holder classes are empty.
 */
package app.imageloader;

import app.image.loader.cache.ResourceCache;
import app.image.loader.cache.ResourceFactory;
import app.image.loader.data.ImageRequestListener;
import app.image.loader.load.engine.EngineJob;
import app.image.loader.load.engine.cache.MemoryCacheEntry;
import app.image.loader.load.engine.cache.ResourceCacheKey;
import app.image.loader.load.engine.decode.DecodeJob;
import app.image.loader.load.engine.decode.DecodeRequest;
import app.image.loader.load.engine.decode.TransformationHolder;
import app.image.loader.load.engine.target.ImageTarget;
import support.collection.TypeMap;

import java.util.List;
import java.util.Map;

public final class ImageLoaderConfig {
	/**
	 * Final and created empty, so callers add builders keyed by class instead of replacing the
	 * map.
	 */
	public final Map<Class<?>, BaseRequestBuilder<?, ?>> factories = new TypeMap<>();
	/**
	 * Passing this builder to the RequestOptionsMap constructor copies its parameters into a
	 * read-only map.
	 */
	public final RequestOptionsMap.Builder requestOptionsBuilder = new RequestOptionsMap.Builder();
	public TransformationHolder transitionFactory;
	public ResourceCache memoryCache;
	public ImageTarget arrayPool;
	public ImageTarget primaryTarget;
	public ImageTarget secondaryTarget;
	public MemoryCacheEntry bitmapPool;
	public ResourceCacheKey memoryCacheFactory;
	public DecodeRequest diskCacheFactory;
	public EngineJob engineExecutor;
	public DecodeJob.DecodeCallback defaultRequestOptions;
	/**
	 * An empty anonymous implementation, so this field is non-null unless it is reassigned.
	 */
	public ImageLoaderHolder.TransitionOptions defaultTransitionListener = new ImageLoaderHolder.TransitionOptions() {};
	public List<ImageRequestListener<Object>> defaultListeners;
	public ResourceFactory.ResourceCallback listenerFactory;
	public int logLevel = 4;
	public static final class ComponentsHolder {}
	public static final class ExecutorHolder {}
	public static final class CacheHolder {}
}

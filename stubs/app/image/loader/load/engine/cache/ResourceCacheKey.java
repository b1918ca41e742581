package app.image.loader.load.engine.cache;

/** Stands for the image loader's (Glide's) engine that runs and caches loads. */
public class ResourceCacheKey {
}

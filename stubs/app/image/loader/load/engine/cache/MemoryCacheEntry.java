package app.image.loader.load.engine.cache;

/** Stands for the image loader's (Glide's) bitmap pool. */
public class MemoryCacheEntry {
}

package app.image.loader.cache;

/** Stands for the image loader's (Glide's) memory cache of decoded resources; the settings only hold it. */
public class ResourceCache {
}

package app.image.loader.cache;

/** Stands for the image loader's (Glide's) request-manager retriever and its factory callback. */
public class ResourceFactory {
    /** Stands for the factory that makes request managers. */
    public interface ResourceCallback {
    }
}

package app.imageloader;

/** Stands for the image loader (Glide) and its default transition options. */
public class ImageLoaderHolder {
    /** Stands for the default transition options of requests. */
    public interface TransitionOptions {
    }
}

package app.image.loader.load.engine.target;

/** Stands for one of the image loader's (Glide's) pools (array pool, executors' targets). */
public class ImageTarget {
}

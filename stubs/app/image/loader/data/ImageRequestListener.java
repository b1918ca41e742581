package app.image.loader.data;

/** Stands for the image loader's (Glide's) listener of one request's outcome. */
public interface ImageRequestListener<R> {
}

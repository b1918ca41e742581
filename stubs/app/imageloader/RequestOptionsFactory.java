package app.imageloader;

/** Stands for the image loader's (Glide's) registry of components. */
public class RequestOptionsFactory {
}

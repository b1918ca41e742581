package app.image.loader.data;

/** Stands for the image loader's (Glide's) registry of model loaders and decoders. */
public class DataFetcher {
}

package app.image.loader.load.engine.decode;

/** Stands for the image loader's (Glide's) disk cache factory. */
public class DecodeRequest {
}

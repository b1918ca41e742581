package app.image.loader.load.engine.decode;

/** Stands for the image loader's (Glide's) connectivity-monitor factory. */
public class TransformationHolder {
}

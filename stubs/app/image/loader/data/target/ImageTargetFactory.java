package app.image.loader.data.target;

/** Stands for the image loader's (Glide's) factory of image view targets. */
public class ImageTargetFactory {
}

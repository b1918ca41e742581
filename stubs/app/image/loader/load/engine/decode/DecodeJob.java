package app.image.loader.load.engine.decode;

/** Stands for the image loader's (Glide's) decode job. */
public class DecodeJob {
    /** Stands for the factory of the default request options. */
    public interface DecodeCallback {
    }
}

package app.imageloader;

/** Stands for the image loader's (Glide's) base request options; T is the concrete options type. */
public class BaseRequestBuilder<T extends BaseRequestBuilder<T, R>, R> {
}

package app.ads.internal;

import java.util.List;

/** Hands on the combined list of a native ad's images as the parsed image list. */
public final class ImageListFunction implements ExceptionHandler2<List<NativeAdImage>, List<NativeAdImage>> {
    public static final ImageListFunction INSTANCE = new ImageListFunction();

    /**
     * Returns the same list, not a copy; the shared INSTANCE holds no state.
     */
    @Override
    public final List<NativeAdImage> apply(List<NativeAdImage> images) {
        return images;
    }
}

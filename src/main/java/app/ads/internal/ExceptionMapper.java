package app.ads.internal;

/** Maps a failed query fetch to a wrapper that holds no query. */
public final class ExceptionMapper implements ExceptionHandler2 {
    public static final ExceptionHandler2 INSTANCE = new ExceptionMapper();

    @Override
    public final Object apply(Object error) {
        // Every failure maps the same way, and the error itself is dropped.
        return new QueryWrapper(null);
    }
}

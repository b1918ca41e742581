package app.ads.internal;

/** Supplies CookieSupplier's result when the cookie read fails or times out: no cookies. */
public final class CookieErrorHandler implements Converter<Object, Object> {
    public static final CookieErrorHandler INSTANCE = new CookieErrorHandler();

    @Override
    public final Object convert(Object error) {
        // Any error, of any type, becomes a null result, i.e. no cookies.
        return null;
    }
}

/*
 * Async step that casts its input to String and wraps it in a StringRequest future; one shared
 * INSTANCE serves all callers.
 */
package app.ads.internal;

public final class StringToRequest implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new StringToRequest();

    @Override
    public final ListenableFuture apply(Object input) {
        String text = (String) input;
        return AdsHelpers.immediateFuture(new StringRequest(text));
    }
}

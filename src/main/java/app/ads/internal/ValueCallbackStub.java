package app.ads.internal;

/**
 * Placeholder callback whose onValue always throws.
 */
public final class ValueCallbackStub implements ValueCallback, CallbackMarker {

    @Override
    public final void onValue(int key, Object value) {
        throw null;
    }
}

package app.ads.internal;

/**
 * Makes an engine reference ready with the engine once the engine is loaded.
 */
public final class ReferenceReadyCallback implements Callback3<JavascriptBridge> {
    public final EngineReference reference;

    public ReferenceReadyCallback(EngineReference reference) {
        this.reference = reference;
    }

    @Override
    public final void accept(JavascriptBridge engine) {
        // Hands the loaded engine to the reference.
        this.reference.resolve(engine);
    }
}

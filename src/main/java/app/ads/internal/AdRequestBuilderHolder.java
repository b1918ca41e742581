package app.ads.internal;

/** A builder of one rewarded load: the listener and callback are set before getLoader(), which creates the loader from them. */
public abstract class AdRequestBuilderHolder {
    /**
     * Both fields start null, and nothing here checks them before getLoader().
     */
    public BuilderListener listener;
    public CallbackFactory callback;

    public abstract RegistryFactory getLoader();
}

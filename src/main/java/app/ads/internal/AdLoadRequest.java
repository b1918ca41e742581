package app.ads.internal;

/**
 * One adapter load: the adapter, the holder that receives its callbacks, and the adapter's class name.
 */
public final class AdLoadRequest<A, H> {
    public final A adapter;
    public final H holder;
    public final String adapterClassName;

    /**
     * A plain holder; the type parameters let each adapter kind keep its own adapter and holder
     * types.
     */
    public AdLoadRequest(A adapter, H holder, String adapterClassName) {
        this.adapter = adapter;
        this.holder = holder;
        this.adapterClassName = adapterClassName;
    }
}

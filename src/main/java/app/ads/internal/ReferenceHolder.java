/*
 * Holds a final reference to an ad request queue.
 */
package app.ads.internal;

public final class ReferenceHolder {
    public final app.ads.internal.AdRequestQueue delegate;
    
    public ReferenceHolder(app.ads.internal.AdRequestQueue delegate)
    {
        this.delegate = delegate;
        return;
    }
}

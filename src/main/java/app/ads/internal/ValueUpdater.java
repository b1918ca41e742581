/*
 * Callback that, on success, subscribes the stored consumer under the stored key on the resulting
 * web view.
 */
package app.ads.internal;

public final class ValueUpdater implements app.ads.internal.Callback {
    public final String key;
    public final app.ads.internal.EventConsumer value;
    
    public ValueUpdater(String key, app.ads.internal.EventConsumer value)
    {
        this.key = key;
        this.value = value;
        return;
    }
    
    @Override // void onFailure(Throwable)
    public final void onFailure(Throwable error)
    {
        return;
    }
    
    @Override // void onSuccess(Object)
    public final void onSuccess(Object result)
    {
        ((app.ads.internal.AdWebView) result).subscribe(this.key, this.value);
        return;
    }
}

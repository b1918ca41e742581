/*
 * Defers a listener registration until a ServiceCallbacks2 is available. applyTo wraps the stored
 * context in an ObjectWrapper and passes it to registerListener, together with the stored name and
 * the context's package name.
 */
package app.ads.internal;

import android.content.Context;
import app.ads.dynamic.ObjectWrapper;

public final class ContextRegistration implements app.ads.internal.BundleApplier {
    public final Context context;
    public final String name;
    
    public ContextRegistration(Context context, String name)
    {
        this.context = context;
        this.name = name;
        return;
    }
    
    @Override // void applyTo(app.ads.internal.ServiceCallbacks2)
    public final void applyTo(app.ads.internal.ServiceCallbacks2 callbacks)
    {
        Context context = this.context;
        String name = this.name;
        callbacks.registerListener(new ObjectWrapper<>(context), name, context.getPackageName());
        return;
    }
}

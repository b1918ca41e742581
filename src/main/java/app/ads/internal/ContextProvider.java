/*
 * Supplies the Context held by a ContextHolder3 module; get and getContext return the same object,
 * untyped and typed.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements AdProvider {

    public final ContextHolder3 module;

    public ContextProvider(ContextHolder3 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = module.context;
        // A null context fails fast with a NullPointerException carrying this message instead of
        // being returned.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public final Context getContext() {
        Context context = module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}

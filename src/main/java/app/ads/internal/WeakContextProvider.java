/*
 * Provides the weak Context reference held by a ContextHolder3, reading it again on each get call.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakContextProvider implements AdProvider {
    public final ContextHolder3 module;

    public WeakContextProvider(ContextHolder3 contextHolder3) {
        this.module = contextHolder3;
    }

    @Override
    public final Object get() {
        WeakReference<Context> contextRef = this.module.contextRef;
        // A null reference fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(contextRef, "Cannot return null from a non-@Nullable @Provides method");
        return contextRef;
    }
}

/*
 * Copies the config, context and weak context reference from a ContextHolder2 into final fields,
 * so both holders point at the same objects.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder3
{
    public final SdkVersionInfo config;
    public final Context context;
    public final WeakReference<Context> contextRef;

    public ContextHolder3(ContextHolder2 contextHolder)
    {
        this.config = contextHolder.config;
        this.context = contextHolder.context;
        this.contextRef = contextHolder.contextRef;
    }
}

/*
 * Plain mutable holder for SDK version info and a context, kept both weakly and strongly.
 */
package app.ads.internal;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder2 {
   public SdkVersionInfo config;
   public WeakReference<Context> contextRef;
   public Context context;
}

/*
 * Declares a single hook for registering application-wide activity lifecycle callbacks.
 */
package app.ads.internal;

import android.app.Application;

/**
 * Registers activity lifecycle callbacks.
 */
public abstract interface LifecycleRegistrar
{
  void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}

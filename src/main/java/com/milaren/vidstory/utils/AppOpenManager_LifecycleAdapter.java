/*
 * Dispatches lifecycle events to AppOpenManager: only ON_START is handled, by calling
 * owner.onStart, and calls flagged onAny do nothing. With a MethodCallsLogger, bit 1 of its
 * onStart entry records an earlier call, so onStart runs at most once per logger; with no logger
 * it runs every time.
 */
package com.milaren.vidstory.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,  MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger
                Integer calls = logger.mCalledMethods.get("onStart");
                int mask = calls != null ? calls : 0;
                // Example: with no entry, mask is 0, wasCalled is false, the entry becomes 1 and
                // onStart runs; a second pass reads 1 and returns.
                boolean wasCalled = (mask & 1) != 0;
                logger.mCalledMethods.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}

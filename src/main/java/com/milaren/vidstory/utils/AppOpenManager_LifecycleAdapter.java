package com.milaren.vidstory.utils;

import w.g.h;
import w.g.o_2;
import w.g.r_2;
import w.g.t_2;

/**
 * Sends process lifecycle events to AppOpenManager, calling only its ON_START handler.
 */
public class AppOpenManager_LifecycleAdapter implements r_2 {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void do__2(o_2 source, t_2.q_2 event, boolean onAny,  h logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatch is ignored; only the specific ON_START event counts.
        if (onAny) {
            return;
        }
        if (event == t_2.q_2.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger
                Integer calls = logger.do__2.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.do__2.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}

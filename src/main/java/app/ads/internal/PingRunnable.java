/*
 * Runnable that only writes a debug log line when run. One shared instance serves all callers.
 */
package app.ads.internal;

import ads.util.AdsUtil;

public final class PingRunnable implements Runnable {
    public static final Runnable instance = new app.ads.internal.PingRunnable();
    
    @Override
    public final void run()
    {
        AdsUtil.logDebug("Pinged SB successfully.");
        return;
    }
}

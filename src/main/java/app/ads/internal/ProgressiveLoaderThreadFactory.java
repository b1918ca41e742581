/*
 * Creates each thread for the given runnable under one fixed name, with no other settings changed.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;

public final class ProgressiveLoaderThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ExoPlayer:Loader:ProgressiveMediaPeriod");
    }
}

/*
 * Produces a future of a BundleSignal that wraps an empty Bundle, limited by a millisecond timeout
 * read from a global flag. The timeout is scheduled on the given executor, and the wrapping runs
 * on the default executor. The holder and context arguments are not stored.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutTaskProvider implements Provider3<BundleSignal>
{

    public final ScheduledExecutorService executor;

    public TimeoutTaskProvider(EmptyHolderClass emptyHolderClass, ScheduledExecutorService scheduledExecutorService,
                               Context context)
    {
        this.executor = scheduledExecutorService;
    }

    @Override
    public final ListenableFuture<BundleSignal> get() {
        ListenableFuture bundle = AdsHelpers.immediateFuture(new Bundle());
        FlagConfig timeoutFlag = AdConfig4.TIMEOUT_FLAG;
        return AdsHelpers.transformAsync(AdsHelpers.withTimeout(bundle, (Long) AdGlobals2.instance.flags.get(timeoutFlag), TimeUnit.MILLISECONDS, this.executor), BundleSignal::new, ExecutorHolder2.defaultExecutor);
    }
}

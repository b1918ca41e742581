/*
 * For any input, asks the mapper to handle the stored executor. It then chains the stored
 * AsyncFunction onto that result with AdsHelpers.transform, running on the source's background
 * executor.
 */
package app.ads.internal;

import java.util.Objects;

public final class ChainedConverter implements AsyncFunction {
   public final BackgroundExecutorHolder source;
   public final SignalRequestHandler mapper;
   public final SignalRequest executor;
   public final AsyncFunction fallback;

   public ChainedConverter(BackgroundExecutorHolder source, SignalRequestHandler mapper, SignalRequest executor, AsyncFunction fallback) {
      this.source = source;
      this.mapper = mapper;
      this.executor = executor;
      this.fallback = fallback;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      BackgroundExecutorHolder source = this.source;
      SignalRequestHandler mapper = this.mapper;
      SignalRequest executor = this.executor;
      AsyncFunction fallback = this.fallback;
      // The input argument is not used. The null check guards the read of
      // source.backgroundExecutor, which the chained transform needs.
      Objects.requireNonNull(source);
      return AdsHelpers.transform(mapper.handle(executor), fallback, source.backgroundExecutor);
   }
}

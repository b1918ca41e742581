package app.ads.internal;

import java.util.Objects;

public final class ChainedConverter implements AsyncFunction {
   public final InputSource source;
   public final ResultMapper mapper;
   public final SignalRequest executor;
   public final AsyncFunction fallback;

   public ChainedConverter(InputSource source, ResultMapper mapper, SignalRequest executor, AsyncFunction fallback) {
      this.source = source;
      this.mapper = mapper;
      this.executor = executor;
      this.fallback = fallback;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      InputSource source = this.source;
      ResultMapper mapper = this.mapper;
      SignalRequest executor = this.executor;
      AsyncFunction fallback = this.fallback;
      Objects.requireNonNull(source);
      return AdsHelpers.transformAsync(mapper.map(executor), fallback, source.backgroundExecutor);
   }
}

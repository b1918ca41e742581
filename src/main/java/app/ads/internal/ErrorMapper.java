package app.ads.internal;

/**
 * Async fallback that ignores the failure it receives and completes at once with an ErrorResult
 * built from the source's errorInfo.
 */
public final class ErrorMapper implements AsyncFunction {
   public final ErrorSource source;

   public ErrorMapper(ErrorSource source) {
      this.source = source;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      ErrorSource source = this.source;
      Throwable throwable = (Throwable)input;
      return AdsHelpers.immediateFuture(new ErrorResult(source.errorInfo));
   }
}

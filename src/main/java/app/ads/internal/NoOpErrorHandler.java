/*
 * Error sink that discards every error and every sampled error, whatever the sampling rate.
 */
package app.ads.internal;

public final class NoOpErrorHandler implements ErrorSink {
  @Override
  public final void logError(Throwable throwable, String message) {

  }

  @Override
  public final void logSampledError(Throwable throwable, String message, float samplingRate) {

  }
}

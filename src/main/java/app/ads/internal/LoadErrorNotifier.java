/*
 * The owner's event listener must be a ForkedExoPlayerAdapter, or the cast throws. Nothing is
 * reported while the adapter has no listener; otherwise the adapter's config decides whether the
 * exception goes to reportException or reportError, each tagged with its callback name.
 */
package app.ads.internal;

import java.io.IOException;

/**
 * Runnable used to notify the player listener when an IOException happens while loading
 * media data.
 */
public final class LoadErrorNotifier implements Runnable {

  public final Dispatcher owner;
  public final IOException exception;

  public LoadErrorNotifier(Dispatcher owner, IOException exception) {
    this.owner = owner;
    this.exception = exception;
  }

  @Override
  public final void run() {
    Marker4 outputHolder = owner.eventListener;
    IOException localError = exception;

    ForkedExoPlayerAdapter targetOutput = (ForkedExoPlayerAdapter) outputHolder;
    PlayerCallback outputListener = targetOutput.listener;
    if (outputListener == null) {
      return;
    }
    PlayerConfig config = targetOutput.flagResolver;
    if (config.reportLoadExceptions) {
      outputListener.reportException("onLoadException", localError);
    } else {
      outputListener.reportError("onLoadError", localError);
    }
  }
}

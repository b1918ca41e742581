package app.ads.internal;

/**
 * Clears the host's pending reference off the main thread and returns no result.
 */
public final class ResetTask extends BackgroundTask {
   @Override
   public final Object doInBackground(Object[] params) {
      host.pending = null;
      return null;
   }

   public ResetTask(final TaskHost host) {
      super(host);
   }
}

package app.ads.internal;

/**
 * Clears the state provider's previous state off the main thread and returns no result (OMID's empty process).
 */
public final class ResetTask extends BaseEvent {
   @Override
   public final Object doInBackground(Object[] params) {
      stateProvider.setPreviousState(null);
      return null;
   }

   public ResetTask(final JsonStateProvider host) {
      super(host);
   }
}

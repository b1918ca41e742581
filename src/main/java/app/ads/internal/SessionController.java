/*
 * Passes all its listener sets and stages to the base callback handler and also keeps its own
 * reference to the final stage.
 */
package app.ads.internal;

public final class SessionController extends AdCallbackHandler {
  public final FinalStage finalStage;

  public SessionController(
      ClickListenerSet sessionStore,
      ImpressionListenerSet adUnit,
      TrackerHolder session,
      ListenerSet2 adContext,
      ListenerRegistry listenerRegistry,
      AppEventDispatcher instantiator,
      RequestSender overrides,
      SignalState flags,
      FinalStage finalStage,
      AdCallback logger) {
    super(
        sessionStore,
        adUnit,
        session,
        adContext,
        listenerRegistry,
        instantiator,
        overrides,
        flags,
        finalStage,
        logger);
    this.finalStage = finalStage;
  }

  @Override
  public final void onAdClosed() {
    // On close, the final stage runs StageFinisher.finish. The other callbacks stay as the base
    // class defines them.
    finalStage.runWith(StageFinisher::finish);
  }
}

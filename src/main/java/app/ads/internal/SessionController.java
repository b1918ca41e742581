package app.ads.internal;

public final class SessionController extends SessionControllerBase {
  public final FinalStage finalStage;

  public SessionController(
      ConfigProvider sessionStore,
      LoaderHolder adUnit,
      TrackerFactory session,
      ListenerSet2 adContext,
      ListenerRegistry listenerRegistry,
      RendererHolder instantiator,
      ImpressionSink overrides,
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
    // Stores its own reference to the stage that is also handed to the base class.
    this.finalStage = finalStage;
  }

  @Override
  public final void onAdClosed() {
    finalStage.dispatch(StageFinisher::finish);
  }
}

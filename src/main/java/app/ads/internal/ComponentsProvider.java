/*
 * Builds a new AdEventForwarder2 on each get by pulling one object from each stored Lazy and
 * passing them all to its constructor. The suppliers are only asked inside get, never in the
 * constructor. Nothing is cached here, so whether repeated calls share the same parts depends
 * entirely on what each Lazy returns.
 */
package app.ads.internal;

/**
 * Assembles an AdEventForwarder2 from eleven lazily supplied parts.
 */
public final class ComponentsProvider implements Provider2 {
   public final Lazy<AdCallback> contentProvider;
   public final Lazy<ListenerRegistry> rewardedProvider;
   public final Lazy<RewardListenerSet> sessionProvider;
   public final Lazy<AppEventDispatcher> webViewProvider;
   public final Lazy<SignalState> metaProvider;
   public final Lazy<TrackerHolder> gmsgProvider;
   public final Lazy<ImpressionListenerSet> assetProvider;
   public final Lazy<RequestSender> trackerProvider;
   public final Lazy<FinalStage> timerProvider;
   public final Lazy<ListenerSet2> interstitialProvider;
   public final Lazy<ClickListenerSet> requestProvider;

   /**
    * Parameters arrive in the same order in which get later passes them on, from the click
    * listener set to the final stage. Fields are assigned by name, so their declaration order has
    * no effect.
    */
   public ComponentsProvider(Lazy<ClickListenerSet> requestProvider, Lazy<ImpressionListenerSet> assetProvider, Lazy<TrackerHolder> gmsgProvider, Lazy<ListenerSet2> interstitialProvider, Lazy<ListenerRegistry> rewardedProvider, Lazy<AdCallback> contentProvider, Lazy<AppEventDispatcher> webViewProvider, Lazy<SignalState> metaProvider, Lazy<RequestSender> trackerProvider, Lazy<RewardListenerSet> sessionProvider, Lazy<FinalStage> timerProvider) {
      this.requestProvider = requestProvider;
      this.assetProvider = assetProvider;
      this.gmsgProvider = gmsgProvider;
      this.interstitialProvider = interstitialProvider;
      this.rewardedProvider = rewardedProvider;
      this.contentProvider = contentProvider;
      this.webViewProvider = webViewProvider;
      this.metaProvider = metaProvider;
      this.trackerProvider = trackerProvider;
      this.sessionProvider = sessionProvider;
      this.timerProvider = timerProvider;
   }

   @Override
   public final Object get() {
      // All eleven suppliers are read before the forwarder is built. A supplier that throws aborts
      // get before any forwarder exists.
      ClickListenerSet request = this.requestProvider.get();
      ImpressionListenerSet asset = this.assetProvider.get();
      TrackerHolder gmsg = this.gmsgProvider.get();
      ListenerSet2 interstitial = this.interstitialProvider.get();
      ListenerRegistry rewarded = this.rewardedProvider.get();
      AdCallback content = this.contentProvider.get();
      AppEventDispatcher webView = this.webViewProvider.get();
      SignalState meta = this.metaProvider.get();
      RequestSender tracker = this.trackerProvider.get();
      RewardListenerSet session = this.sessionProvider.get();
      FinalStage timer = this.timerProvider.get();
      // Argument order must match the AdEventForwarder2 constructor, not the field declaration order.
      return new AdEventForwarder2(request, asset, gmsg, interstitial, rewarded, content, webView, meta, tracker, session, timer);
   }
}

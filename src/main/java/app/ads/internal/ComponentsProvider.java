package app.ads.internal;

/**
 * Assembles a Components object from eleven lazily supplied parts.
 */
public final class ComponentsProvider implements Provider2 {
   public final Lazy<AdCallback> contentProvider;
   public final Lazy<ListenerRegistry> rewardedProvider;
   public final Lazy<SessionComponent> sessionProvider;
   public final Lazy<WebViewComponent> webViewProvider;
   public final Lazy<SignalState> metaProvider;
   public final Lazy<GmsgComponent> gmsgProvider;
   public final Lazy<AssetComponent> assetProvider;
   public final Lazy<TrackerComponent> trackerProvider;
   public final Lazy<FinalStage> timerProvider;
   public final Lazy<ListenerSet2> interstitialProvider;
   public final Lazy<RequestComponent> requestProvider;

   public ComponentsProvider(Lazy<RequestComponent> requestProvider, Lazy<AssetComponent> assetProvider, Lazy<GmsgComponent> gmsgProvider, Lazy<ListenerSet2> interstitialProvider, Lazy<ListenerRegistry> rewardedProvider, Lazy<AdCallback> contentProvider, Lazy<WebViewComponent> webViewProvider, Lazy<SignalState> metaProvider, Lazy<TrackerComponent> trackerProvider, Lazy<SessionComponent> sessionProvider, Lazy<FinalStage> timerProvider) {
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

   /**
    * Every part is fetched on each call; each Lazy decides whether it caches.
    */
   @Override
   public final Object get() {
      RequestComponent request = this.requestProvider.get();
      AssetComponent asset = this.assetProvider.get();
      GmsgComponent gmsg = this.gmsgProvider.get();
      ListenerSet2 interstitial = this.interstitialProvider.get();
      ListenerRegistry rewarded = this.rewardedProvider.get();
      AdCallback content = this.contentProvider.get();
      WebViewComponent webView = this.webViewProvider.get();
      SignalState meta = this.metaProvider.get();
      TrackerComponent tracker = this.trackerProvider.get();
      SessionComponent session = this.sessionProvider.get();
      FinalStage timer = this.timerProvider.get();
      // Argument order must match the Components constructor, not the field declaration order.
      return new Components(request, asset, gmsg, interstitial, rewarded, content, webView, meta, tracker, session, timer);
   }
}

/*
 * Assembles a new InternalNativeAd from nineteen lazily held dependencies on every get call.
 * Eleven are resolved through get, three through casts to narrower supplier interfaces, and five
 * are passed on still wrapped as Lazy. Nothing is cached between calls, so each get yields a
 * separate instance.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdComponentFactory3 implements AdProvider {

   /**
    * Field names do not all match what they hold: storageProvider holds an OverlayPresenter,
    * cacheProvider a FlagHolder, clockProvider a Listener and networkProvider a SdkVersionInfo. Go
    * by the declared type.
    */
   public final Lazy<ServiceBundle> configProvider;
   public final Lazy<Executor> executorProvider;
   public final Lazy<AdLoader4> loaderProvider;
   public final Lazy<AdRequestProvider> requestProvider;
   public final Lazy<OverlayPresenter> storageProvider;
   public final Lazy<FlagHolder> cacheProvider;
   public final Lazy<AdSignals> signalsProvider;
   public final Lazy<SignalPayload> displayProvider;
   public final Lazy<RenderConfig> renderProvider;
   public final Lazy<PreviewConfig> previewProvider;
   public final Lazy<EventConfig> eventProvider;
   public final Lazy<ViewabilityConfig> viewabilityProvider;
   public final Lazy<Listener> clockProvider;
   public final Lazy<Scheduler> schedulerProvider;
   public final Lazy<SdkVersionInfo> networkProvider;
   public final Lazy<Context> contextProvider;
   public final Lazy<PreferenceStore> preferencesProvider;
   public final Lazy<ResultSubscriber> loggerProvider;
   public final Lazy<AdSession2> sessionProvider;

   @Override
   public final Object get() {
      ServiceBundle config = this.configProvider.get();
      Executor executor = this.executorProvider.get();
      AdLoader4 loader = this.loaderProvider.get();
      AdRequestProvider request = this.requestProvider.get();
      OverlayPresenter presenter = this.storageProvider.get();
      FlagHolder flags = this.cacheProvider.get();
      // Resolved by casting the handle to ModuleProvider and calling provide. The Lazy given for
      // signals must therefore also be a ModuleProvider, or get throws ClassCastException.
      AdSignals signals = ((ModuleProvider)this.signalsProvider).provide();
      // These five are wrapped with ConstantSupplier.of instead of being resolved here, so
      // InternalNativeAd receives Lazy handles for them.
      Lazy display = ConstantSupplier.of(this.displayProvider);
      Lazy render = ConstantSupplier.of(this.renderProvider);
      Lazy preview = ConstantSupplier.of(this.previewProvider);
      Lazy event = ConstantSupplier.of(this.eventProvider);
      Lazy viewability = ConstantSupplier.of(this.viewabilityProvider);
      Listener clock = this.clockProvider.get();
      Scheduler scheduler = this.schedulerProvider.get();
      // As with signals, the version and context handles must also implement NetworkSource and
      // ContextSupplier, or these casts fail when get runs.
      SdkVersionInfo sdkVersionInfo = ((NetworkSource) this.networkProvider).getVersionInfo();
      Context context = ((ContextSupplier) this.contextProvider).provideContext();
      PreferenceStore preferences = this.preferencesProvider.get();
      ResultSubscriber subscriber = this.loggerProvider.get();
      AdSession2 session = this.sessionProvider.get();
      // The five raw Lazy arguments share one type, so swapping them still compiles but wires the
      // wrong dependency. Keep this order aligned with the InternalNativeAd constructor.
      InternalNativeAd adView = new InternalNativeAd(config, executor, loader, request, presenter,
               flags, signals, display, render, preview, event,
              viewability, clock, scheduler, sdkVersionInfo, context, preferences, subscriber, session);
      return adView;
   }

   /**
    * Only stores the handles; nothing is resolved or cast until get runs.
    */
   public AdComponentFactory3(
           Lazy<ServiceBundle> configGetter,
           Lazy<Executor> executorGetter,
           Lazy<AdLoader4> loaderGetter,
           Lazy<AdRequestProvider> requestGetter,
           Lazy<OverlayPresenter> storageGetter,
           Lazy<FlagHolder> cacheGetter,
           Lazy<AdSignals> signalsGetter,
           Lazy<SignalPayload> displayGetter,
           Lazy<RenderConfig> renderGetter,
           Lazy<PreviewConfig> previewGetter,
           Lazy<EventConfig> eventGetter,
           Lazy<ViewabilityConfig> viewabilityGetter,
           Lazy<Listener> clockGetter,
           Lazy<Scheduler> schedulerGetter,
           Lazy<SdkVersionInfo> networkGetter,
           Lazy<Context> contextGetter,
           Lazy<PreferenceStore> preferencesGetter,
           Lazy<ResultSubscriber> loggerGetter,
           Lazy<AdSession2> sessionGetter
   ) {
      this.configProvider = configGetter;
      this.executorProvider = executorGetter;
      this.loaderProvider = loaderGetter;
      this.requestProvider = requestGetter;
      this.storageProvider = storageGetter;
      this.cacheProvider = cacheGetter;
      this.signalsProvider = signalsGetter;
      this.displayProvider = displayGetter;
      this.renderProvider = renderGetter;
      this.previewProvider = previewGetter;
      this.eventProvider = eventGetter;
      this.viewabilityProvider = viewabilityGetter;
      this.clockProvider = clockGetter;
      this.schedulerProvider = schedulerGetter;
      this.networkProvider = networkGetter;
      this.contextProvider = contextGetter;
      this.preferencesProvider = preferencesGetter;
      this.loggerProvider = loggerGetter;
      this.sessionProvider = sessionGetter;
   }
}

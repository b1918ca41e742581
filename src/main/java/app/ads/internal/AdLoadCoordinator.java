/*
 * Loads an ad for an ad unit whose payload carries HTML. canLoad checks that this HTML is present,
 * and loadAd chains a LoadAdTransform onto an already-completed null future. The transform
 * receives this instance, so the context, registry, signals provider, clock and response-holder
 * mapping are all reachable from it.
 */
package app.ads.internal;

import android.content.Context;

import ads.dialog.AdTask;

import java.util.concurrent.Executor;

public final class AdLoadCoordinator implements AdLoader3<AdViewProvider> {
   public final Context context;
   public final ExceptionHandler2<AdUnitInfo, AdTask> adResponseHolders;
   public final Executor executor;
   public final DisplayManager signalsProvider;
   public final AdsComponent loaderRegistry;
   public final ParserConfig clock;

   public AdLoadCoordinator(AdsComponent loaderRegistry, Context context, Executor executor, DisplayManager signalsProvider, ParserConfig clock, ExceptionHandler2<AdUnitInfo, AdTask> adResponseHolders) {
      this.context = context;
      this.loaderRegistry = loaderRegistry;
      this.executor = executor;
      this.signalsProvider = signalsProvider;
      this.clock = clock;
      this.adResponseHolders = adResponseHolders;
   }

   @Override
   public final boolean canLoad(ConfigHolder config, AdUnitInfo adUnit) {
      // Both the payload and its HTML must be non-null; a unit with no payload returns false
      // rather than throwing.
      return adUnit.payload != null && adUnit.payload.adHtml != null;
   }

   @Override
   public final ListenableFuture<AdViewProvider> loadAd(ConfigHolder config, AdUnitInfo adUnit) {
      // The completed null future is only a starting point, so the actual loading is the chained
      // step handed to AdsHelpers.transform with this.executor.
      ListenableFuture start = AdsHelpers.immediateFuture((Object)null);
      AsyncFunction2 transform = new LoadAdTransform(this, config, adUnit);
      Executor loadExecutor = this.executor;
      return AdsHelpers.transform(start, transform, loadExecutor);
   }
}

/*
 * Coordinates a native ad's view lifecycle: binding a view holder, waiting for asset views,
 * recording one impression, routing clicks and starting an omid measurement session on the ad's
 * web view. attachAd stores the holder in currentAd, binds it through viewManager and, when asset
 * tracking is on, starts a ViewTracker per configured section while marking that section false in
 * assetReady. trackImpression then refuses to record while any section is still false, and
 * impressionTracked makes sure an impression is recorded at most once. postAttachAd and
 * postDetachAd can defer the work to the main handler, and shutdown sets destroyed so that later
 * attachAd calls do nothing.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import ads.dialog.AdAvailability;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import ads.util.AdLog;

public final class InternalNativeAd extends ServiceInitializer {
   public final AdLoader4 adState;
   public final PreferenceStore nativeAdFactory;
   public final AdRequestProvider viewManager;
   public final ResultSubscriber analyticsLogger;
   public final OverlayPresenter webViewManager;
   public final FlagHolder settings;
   public final Lazy<SignalPayload> renderListeners;
   public final Lazy<RenderConfig> viewListeners;
   public final AdSignals trackingManager;
   public final Lazy<PreviewConfig> clickListeners;
   public final Lazy<EventConfig> errorListeners;
   public final Lazy<ViewabilityConfig> loadListeners;
   public final Listener viewCallback;
   public final Scheduler omidHolder;
   public final SdkVersionInfo adSize;
   public final Context context;
   /**
    * Maps each configured section name to whether its asset is ready. attachAd adds entries as
    * false, and trackImpression reads them.
    */
   public final Map<String, Boolean> assetReady;
   /**
    * Holds every ViewTracker that attachAd starts for a section view.
    */
   public final List<ViewTracker> pendingViews;
   public final Executor executor;
   /**
    * Set by attachAd and cleared by detachAd, so it is null whenever no ad is attached.
    */
   public NativeAdViewHolder currentAd;
   /**
    * Becomes true once an impression is recorded or restored, and stays true. It guards both
    * trackImpression and tryRestoreState.
    */
   public boolean impressionTracked;
   /**
    * Set by shutdown. After that, attachAd returns at once.
    */
   public boolean destroyed;
   /**
    * Set only when the omid session registered a video view, and handleClick needs it before
    * sending a click event to the video web view.
    */
   public boolean omidStarted;
   /** Handles the ad's custom clicks and mute reasons (UnifiedNativeAdStub's codes 22 and 25 to 27). */
   public NativeAdInteractionHandler interactionHandler;
   /** The app event queue and the overlay listener of the interstitial loader that loaded the ad (InterstitialLoadCallback); null unless set. */
   public AppEventQueue adLoader;
   public LoaderEventListener overlay;

   public InternalNativeAd(ServiceBundle dep, Executor executor,
         AdLoader4 adState, AdRequestProvider viewManager, OverlayPresenter webViewManager,
         FlagHolder settings, AdSignals trackingManager, Lazy<SignalPayload> renderListeners,
         Lazy<RenderConfig> viewListeners, Lazy<PreviewConfig> clickListeners,
         Lazy<EventConfig> errorListeners, Lazy<ViewabilityConfig> loadListeners,
         Listener viewCallback, Scheduler omidHolder, SdkVersionInfo adSize, Context ctx,
         PreferenceStore nativeAdFactory, ResultSubscriber analyticsLogger,
         AdSession2 dynamicDeps) {
      super(dep);
      this.executor = executor;
      this.adState = adState;
      this.viewManager = viewManager;
      this.webViewManager = webViewManager;
      this.settings = settings;
      this.trackingManager = trackingManager;
      this.renderListeners = renderListeners;
      this.viewListeners = viewListeners;
      this.clickListeners = clickListeners;
      this.errorListeners = errorListeners;
      this.loadListeners = loadListeners;
      this.viewCallback = viewCallback;
      this.omidHolder = omidHolder;
      this.adSize = adSize;
      this.context = ctx;
      this.nativeAdFactory = nativeAdFactory;
      this.analyticsLogger = analyticsLogger;
      // Both collections start empty and are filled only by attachAd.
      this.assetReady = new HashMap<>();
      this.pendingViews = new ArrayList<>();
   }

   /**
    * Checks visibility in two modes. With visibleAreaCheck on, the view must be shown, have a
    * global visible rect and reach minVisibleArea. For example, an area of 4000 against a minimum
    * of 5000 gives false. With the flag off, being shown with a visible rect is enough.
    */
   public static boolean isVisible(View view) {
      AdGlobals2 globals = AdGlobals2.instance;
      if (globals.flags.getValue(AdConfig4.visibleAreaCheck).booleanValue()) {
         AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
         long visibleArea = AdAvailability.getVisibleArea(view);
         // When enabled, a shown view also needs a minimum visible area
         if (view.isShown() && view.getGlobalVisibleRect(new Rect(), null)) {
            if (visibleArea >= globals.flags.getValue(AdConfig4.minVisibleArea).intValue()) {
               return true;
            }
         }
         return false;
      }
      return view.isShown() && view.getGlobalVisibleRect(new Rect(), null);
   }

   public final synchronized void restoreState(Bundle bundle) {
      this.viewManager.restoreState(bundle);
   }

   /**
    * Does nothing once shutdown has set destroyed, so an ad cannot be rebound after release.
    */
   public final synchronized void attachAd(NativeAdViewHolder dtsAdWrapper) {
      if (this.destroyed) {
         return;
      }

      this.currentAd = dtsAdWrapper;
      // View registration runs later on the presenter's main executor, while the binding below
      // runs right away on the calling thread.
      this.webViewManager.mainExecutor.execute(new RegisterViewTask(this.webViewManager, dtsAdWrapper));
      this.viewManager.bindAd(dtsAdWrapper.getAdRequest(), dtsAdWrapper.getAdSettings(),
            dtsAdWrapper.getAdListener(), dtsAdWrapper, dtsAdWrapper);
      // The click tracker gets the view only when the flag is on and omidHolder has a tracker.
      if (AdGlobals2.instance.flags.getValue(AdConfig4.trackerViewEnabled).booleanValue()
            && this.omidHolder.clickTracker != null) {
         this.omidHolder.clickTracker.setView(dtsAdWrapper.getAdRequest());
      }

      if (AdGlobals2.instance.flags.getValue(AdConfig4.assetTrackingEnabled).booleanValue()
            && this.scheduler.enabled) {
         // keys() may return null, in which case no section is tracked and assetReady stays as it
         // was.
         Iterator<String> iterator = this.scheduler.config.keys();
         if (iterator != null) {
            while (iterator.hasNext()) {
               String sectionName = iterator.next();
               WeakReference<View> viewRef = (WeakReference<View>)this.currentAd.getViewMap().
                     get(sectionName);
               // The section is marked false even when it has no view in the map or its view has
               // been collected. No tracker starts for it then, yet trackImpression still counts
               // it as not ready.
               this.assetReady.put(sectionName, Boolean.FALSE);
               if (viewRef != null) {
                  View v = viewRef.get();
                  if (v != null) {
                     ViewTracker clickTracker = new ViewTracker(this.context, v);
                     this.pendingViews.add(clickTracker);
                     // The listener is added before start, so it is attached to the tracker before
                     // tracking begins.
                     clickTracker.listeners.add(new PrefetchListener(this, sectionName));
                     clickTracker.start(3);
                  }
               }
            }
         }
      }

      if (dtsAdWrapper.getClickTracker() != null) {
         // Registers viewCallback, which detachAd later removes from the same tracker's listeners.
         dtsAdWrapper.getClickTracker().register(this.viewCallback);
      }
   }

   /**
    * When postToMainThread is on, this posts attachAd to the main handler and returns before the
    * ad is bound. The posted call takes the lock again later. Otherwise attachAd runs inline,
    * re-entering the lock this method already holds.
    */
   public final synchronized void postAttachAd(final NativeAdViewHolder dtsAdWrapper) {
      if (AdGlobals2.instance.flags.getValue(AdConfig4.postToMainThread)
            .booleanValue()) {
         AdAvailability.mainHandler.post(new Runnable() {
            public void run() {
               InternalNativeAd.this.attachAd(dtsAdWrapper);
            }
         });
      } else {
         this.attachAd(dtsAdWrapper);
      }
   }

   /**
    * The posted path runs detachAd without the instance lock, because detachAd is not
    * synchronized. The inline path runs it under this method's lock.
    */
   public final synchronized void postDetachAd(final NativeAdViewHolder dtsAdWrapper) {
      if (AdGlobals2.instance.flags.getValue(AdConfig4.postToMainThread)
            .booleanValue()) {
         AdAvailability.mainHandler.post(new Runnable() {
            public void run() {
               InternalNativeAd.this.detachAd(dtsAdWrapper);
            }
         });
      } else {
         this.detachAd(dtsAdWrapper);
      }
   }

   /**
    * Adds the presenter's overlay view to the container only when the ad, the overlay factory and
    * the container all exist and the validator reports it is available. A WebViewException is only
    * logged, and the click still goes on to viewManager.
    */
   public final synchronized void handleClick(View view,
         View clickSource,
         Map<String, WeakReference<View>> clickableViews,
         Map<String, WeakReference<View>> nonClickableViews,
         boolean shouldTrack) {
      OverlayPresenter presenter = this.webViewManager;
      NativeAdViewHolder ad = this.currentAd;
      if (ad != null && presenter.overlayFactory != null && ad.getContainer() != null
            && presenter.validator.isAvailable()) {
         try {
            ad.getContainer().addView(presenter.overlayFactory.getView());
         } catch (WebViewException e) {
            AdLog.logError("web view can not be obtained", e);
         }
      }
      this.viewManager.handleClick(view, clickSource, clickableViews,
            nonClickableViews, shouldTrack);
      // The click event needs three things: a started omid session with a video view, the
      // notifyVideoClick flag, and a video web view.
      if (this.omidStarted && AdGlobals2.instance.flags.getValue(
            AdConfig4.notifyVideoClick).booleanValue() && this.adState.getVideoWebView() != null) {
         this.adState.getVideoWebView().sendEvent("onSdkAdUserInteractionClick",
               new HashMap<>());
      }
   }

   @Override
   public final void registerListeners() {
      this.executor.execute(new AdStartTask(this));
      // Every format except 7 also gets startRendering queued on the executor after AdStartTask.
      if (this.adState.getFormat() != 7) {
         this.executor.execute(this.viewManager::startRendering);
      }

      super.registerListeners();
   }

   /**
    * Undoes attachAd: it unbinds the views, empties the container and makes it unclickable, drops
    * viewCallback and clears currentAd.
    */
   public final void detachAd(NativeAdViewHolder dtsAdWrapper) {
      this.viewManager.detach(dtsAdWrapper.getAdRequest(), dtsAdWrapper.getViewMap());
      if (dtsAdWrapper.getContainer() != null) {
         dtsAdWrapper.getContainer().setClickable(false);
         dtsAdWrapper.getContainer().removeAllViews();
      }

      if (dtsAdWrapper.getClickTracker() != null) {
         dtsAdWrapper.getClickTracker().listeners.remove(this.viewCallback);
      }

      this.currentAd = null;
   }

   public final synchronized void trackImpression(View view,
         Map<String, WeakReference<View>> clickableViews,
         Map<String, WeakReference<View>> nonClickableViews,
         boolean shouldTrack) {
      // With asset tracking active, the method returns without recording while any assetReady
      // entry is false. An empty map passes at once.
      if (!this.impressionTracked) {
         if (AdGlobals2.instance.flags.getValue(AdConfig4.assetTrackingEnabled).booleanValue()
               && this.scheduler.enabled) {
            for (String sectionName : this.assetReady.keySet()) {
               if (!this.assetReady.get(sectionName).booleanValue()) {
                  return;
               }
            }
         }

         // When shouldTrack is true, the impression is recorded directly. Otherwise, if
         // impressionOnVisible is on, it is recorded on the first clickable view that is still
         // referenced and visible. For example, with three clickable views where only the second
         // is visible, it is recorded once at the second view and the loop stops.
         if (shouldTrack) {
            this.webViewManager.showOverlay(this.currentAd);
            this.viewManager.trackView(view, clickableViews, nonClickableViews);
            this.impressionTracked = true;
         } else if (AdGlobals2.instance.flags.getValue(AdConfig4.impressionOnVisible).booleanValue()
               && clickableViews != null) {
            for (Map.Entry<String, WeakReference<View>> entry : clickableViews.entrySet()) {
               View v = entry.getValue().get();
               if (v != null && isVisible(v)) {
                  this.webViewManager.showOverlay(this.currentAd);
                  this.viewManager.trackView(view, clickableViews, nonClickableViews);
                  this.impressionTracked = true;
                  break;
               }
            }
         }
      }
   }

   public final synchronized void saveState(Bundle bundle) {
      this.viewManager.saveState(bundle);
   }

   /**
    * destroyed is set under the lock before ResourceReleaser is queued, so any attachAd that runs
    * afterwards returns early.
    */
   @Override
   public final synchronized void shutdown() {
      this.destroyed = true;
      this.executor.execute(new ResourceReleaser(this));
      super.shutdown();
   }

   /**
    * Needs active settings, a non-empty sessionId and at least one web view. The normal web view
    * hosts the session with a null vendor key. The video web view is used only when the normal one
    * is missing, and then the vendor key is "javascript".
    */
   public final void startOmidSession(String sessionId, boolean isVideoSession) {
      if (this.settings.isActive() && !TextUtils.isEmpty(sessionId)) {
         AdWebView normalWebView = this.adState.getWebView();
         AdWebView videoWebView = this.adState.getVideoWebView();
         if (normalWebView != null || videoWebView != null) {
            String vendorKey;
            if (normalWebView != null) {
               vendorKey = null;
            } else {
               vendorKey = "javascript";
               normalWebView = videoWebView;
            }

            ServiceLocator locator = ServiceLocator.instance;
            if (!locator.scheduler.isSupported(this.context)) {
               AdsUtil.logWarning("Failed to initialize omid in InternalNativeAd");
            } else {
               // Builds the version from the major and minor numbers, so 1 and 4 give "1.4".
               String omidVersion = this.adSize.majorVersion + "." + this.adSize.minorVersion;
               IObjectWrapper omidSession;
               if (AdGlobals2.instance.flags.getValue(AdConfig4.omidTypedSession).booleanValue()) {
                  AdDisplayType displayType;
                  AdSessionMode resourceType;
                  // Having a video web view selects the video display type even when the normal
                  // web view hosts the session. Without one, format 3 uses UNSPECIFIED and any
                  // other format uses ONE_PIXEL.
                  if (videoWebView != null) {
                     displayType = AdDisplayType.VIDEO;
                     resourceType = AdSessionMode.DEFINED_BY_JAVASCRIPT;
                  } else {
                     displayType = AdDisplayType.NATIVE_DISPLAY;
                     resourceType = this.adState.getFormat() == 3
                           ? AdSessionMode.UNSPECIFIED : AdSessionMode.ONE_PIXEL;
                  }

                  omidSession = locator.scheduler.createFullSession(omidVersion,
                        normalWebView.getWebView(), "", "javascript", vendorKey, sessionId,
                        resourceType, displayType, this.scheduler.omidVerify);
               } else {
                  omidSession = locator.scheduler.createSessionWithExtras(omidVersion,
                        normalWebView.getWebView(), "", "javascript", vendorKey, sessionId);
               }

               if (omidSession == null) {
                  AdsUtil.logWarning("Failed to create omid session in InternalNativeAd");
               } else {
                  // The session is stored while holding the adState lock, which the adState object
                  // itself also uses as its monitor.
                  synchronized (this.adState) {
                     this.adState.omidSession = omidSession;
                  }
                  normalWebView.attachWrapper(omidSession);
                  if (videoWebView != null) {
                     View videoView = videoWebView.getView();
                     locator.scheduler.registerFriendlyView(omidSession, videoView);
                     // omidStarted becomes true only here, so a session without a video web view
                     // never enables the click event in handleClick.
                     this.omidStarted = true;
                  }

                  // Only video sessions are started here. onSdkLoaded is then sent to the host web
                  // view when the notifySdkLoaded flag allows it.
                  if (isVideoSession) {
                     locator.scheduler.startSession(omidSession);
                     if (AdGlobals2.instance.flags.getValue(AdConfig4.notifySdkLoaded).booleanValue()) {
                        normalWebView.sendEvent("onSdkLoaded", new HashMap<>());
                     }
                  }

               }
            }
         }
      }
   }

   public final synchronized boolean tryRestoreState(Bundle bundle) {
      // Once an impression is recorded, this returns true without asking viewManager. Otherwise it
      // stores and returns viewManager's restore result.
      return this.impressionTracked
            ? true
            : (this.impressionTracked = this.viewManager.tryRestore(bundle));
   }

   public final void registerOmidView(View view) {
      IObjectWrapper omidSession = this.adState.getOmidSession();
      AdWebView webView = this.adState.getWebView();
      // Registers the view only if settings are active, a session exists, the normal web view
      // exists and the view is not null.
      if (this.settings.isActive() && omidSession != null && webView != null && view != null) {
         ServiceLocator.instance.scheduler.registerFriendlyView(omidSession, view);
      }

   }
}

/*
 * Wraps an inner ad web view in a FrameLayout and forwards almost every AdWebView call to it, so
 * callers hold the wrapper while the inner view does the work. The constructor adds the inner view
 * as a child and builds a PlayerContainer from the inner implementation's layout container.
 * onDestroy, onPause and setPlayerBackgroundColor act on that container's optional host and its
 * video player on the UI thread, before forwarding or in place of it. The detached flag is shared
 * by detachFromParent, setDetached and isDetached. Several methods cast the inner view to
 * AdWebViewImpl to reach members outside the interface.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.internal.Preconditions;
import ads.dialog.AdAvailability;
import ads.dialog.AdRequest;
import ads.dialog.VolumeState;
import ads.overlay.AdOverlayParcel;
import ads.overlay.BaseOverlayActivity;
import ads.signals.BitmapStore;
import ads.signals.ServiceLocator;
import app.ads.dynamic.IObjectWrapper;

public final class AdWebViewWrapper extends FrameLayout implements AdWebView {
    /**
     * Set by the first detachFromParent call and by setDetached; compareAndSet on it lets only one
     * detachFromParent call get past the early return, even across threads.
     */
    public final AtomicBoolean detached = new AtomicBoolean();
    /**
     * Receives the forwarded calls; the constructor and several methods cast it to AdWebViewImpl,
     * View or WebView, so each of those paths needs it to be that type.
     */
    public final AdWebView webView;
    /**
     * Holds the optional video-player host; it is built once in the constructor and returned by
     * getPlayerContainer.
     */
    public final PlayerContainer playerContainer;

    public AdWebViewWrapper(AdWebView adWebView) {
        // The wrapper takes the inner view's context, so both views share one context.
        super(adWebView.getContext());
        webView = adWebView;
        // The cast means the constructor only accepts an AdWebViewImpl; the wrapper is passed as
        // both of the container's last two arguments.
        playerContainer = new PlayerContainer(((AdWebViewImpl)adWebView).layout.container, this, this);
        // Adding the inner view as a child puts it under this FrameLayout; detachFromParent later
        // removes it from whatever ViewGroup holds it.
        addView((View)adWebView);
    }

    @Override
    public final void subscribeToEvent(String event, ListenerFilter<EventConsumer<? super AdWebView>> eventConsumer) {
        webView.subscribeToEvent(event, eventConsumer);
    }

    @Override
    public final void dispatchAdState(boolean visible, int autoplayConfig, String recordsPlayback, boolean muted) {
        webView.dispatchAdState(visible, autoplayConfig, recordsPlayback, muted);
    }

    @Override
    public final void setMuteState(boolean setUnknownConfiguration, int visibilityThreshold, boolean pauseOnLoad) {
        webView.setMuteState(setUnknownConfiguration, visibilityThreshold, pauseOnLoad);
    }

    @Override
    public final void setRequestedHeight(int i) {
        webView.setRequestedHeight(i);
    }

    @Override
    public final boolean isLoaded() {
        return webView.isLoaded();
    }

    @Override
    public final void setPaused(boolean value) {
        webView.setPaused(value);
    }

    @Override
    public final void setAdListener(ResultCallback4 adListener) {
        webView.setAdListener(adListener);
    }

    @Override
    public final void onDestroy() {
        // Tears down the player host before the inner view: the updater is stopped, the player
        // destroyed if present, the host released and its view removed from the container's
        // parent.
        PlayerContainer playerContainer = this.playerContainer;
        // Runs the UI-thread check with this message before any view is touched.
        Preconditions.checkMainThread("onDestroy must be called from the UI thread.");
        CallbackImpl host = playerContainer.host;
        if (host != null) {
            host.updater.stop();
            VideoPlayer player = host.player;
            if (player != null) {
                player.destroy();
            }
            host.release();
            playerContainer.parent.removeView(playerContainer.host);
            // Clearing host makes later onDestroy, onPause and setPlayerBackgroundColor calls skip
            // the player steps, so a second onDestroy only reaches the inner view.
            playerContainer.host = null;
        }
        webView.onDestroy();
    }

    @Override
    public final void setClientListener(ResultState resultState) {
        webView.setClientListener(resultState);
    }

    @Override
    public final String getContentUrl() {
        return webView.getContentUrl();
    }

    @Override
    public final void setScrollable(boolean value) {
        webView.setScrollable(value);
    }

    @Override
    public final void attachContext(Context context) {
        webView.attachContext(context);
    }

    @Override
    public final void setOverlayEnabled(boolean value) {
        webView.setOverlayEnabled(value);
    }

    @Override
    public final boolean detachFromParent(boolean flag, int i) {
        // Only the call that flips detached from false to true goes on; every later call returns
        // true at once without touching the view.
        if (!detached.compareAndSet(false, true)) {
            return true;
        }
        // When this flag reads true the method returns false and the view stays attached, but
        // detached is already true, so the next call takes the early return above.
        if (AdGlobals2.flags.reader.read(AdConfig4.overlayBlockFlag)) {
            return false;
        }
        // The inner view is removed from its current parent, normally this wrapper, before the
        // inner detach call; a parent that is not a ViewGroup is left as it is.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup)webView.getParent()).removeView((View)webView);
        }
        webView.detachFromParent(flag, i);
        return true;
    }

    @Override
    public final void loadSignedContent(AdRequest adRequest, MetricsReporter metricsReporter, NetworkRequestConfig NetworkRequestConfig, ResultListener resultListener, String str, String str2, int i) {
        webView.loadSignedContent(adRequest, metricsReporter, NetworkRequestConfig, resultListener, str, str2, i);
    }

    @Override
    public final boolean isReady() {
        return webView.isReady();
    }

    @Override
    public final void evaluateCode(String unused, String data, String str) {
        webView.evaluateCode(unused, data, (String)null);
    }

    @Override
    public final void fetchAsset(String assetId, EventConsumer<? super AdWebView> eventConsumer) {
        webView.fetchAsset(assetId, eventConsumer);
    }

    @Override
    public final void pauseAds() {
        webView.pauseAds();
    }

    @Override
    public final void clearBackground() {
        // Both the wrapper and the inner view get a transparent background, so neither layer
        // paints a colour behind the ad.
        setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final IObjectWrapper getOverlayWrapper() {
        return webView.getOverlayWrapper();
    }

    @Override
    public final void setAdWebListener(AdMarker2 adMarker2) {
        webView.setAdWebListener(adMarker2);
    }

    @Override
    public final void setAdLevel(int i) {
        webView.setAdLevel(i);
    }

    @Override
    public final void scheduleRefresh(boolean a, long b) {
        webView.scheduleRefresh(a, b);
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return webView.getWebViewClient();
    }

    @Override
    public final SessionState getPlaybackController() {
        // Reads the implementation's session field directly instead of forwarding a call.
        return ((AdWebViewImpl) webView).session;
    }

    @Override
    public final void requestCallback(String str, EventConsumer<? super AdWebView> eventConsumer) {
        webView.requestCallback(str, eventConsumer);
    }

    @Override
    public final void setBorderColor(int color) {
        webView.setBorderColor(color);
    }

    @Override
    public final void setAdSizeListener(SignalCollector collector) {
        webView.setAdSizeListener(collector);
    }

    @Override
    public final BitmapStore getRequestInfo() {
        return webView.getRequestInfo();
    }

    @Override
    public final boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public final View getView() {
        // Returns the wrapper, not the inner view, so a caller that places this view into a layout
        // places the frame together with all its children.
        return this;
    }

    @Override
    public final AdPresenter getPresenter() {
        return webView.getPresenter();
    }

    @Override
    public final AdRenderer getRenderer() {
        return webView.getRenderer();
    }

    @Override
    public final Tracker getTracker() {
        return webView.getTracker();
    }

    @Override
    public final String getAdUnitId() {
        return webView.getAdUnitId();
    }

    @Override
    public final boolean isDetached() {
        // Answers from the wrapper's own flag, set by detachFromParent or setDetached, without
        // asking the inner view.
        return detached.get();
    }

    @Override
    public final void setEventLogger(BaseOverlayActivity eventLogger) {
        webView.setEventLogger(eventLogger);
    }

    @Override
    public final AdUnitInfo getResourceLoader() {
        return webView.getResourceLoader();
    }

    @Override
    public final void destroy() {
        IObjectWrapper overlay = getOverlayWrapper();
        // With an overlay present, teardown is split into two posts to the UI handler; without
        // one, the inner view is destroyed at once on the calling thread.
        if (overlay != null) {
            // Release the overlay first, then destroy the web view after the configured delay.
            Handler handler = AdAvailability.uiHandler;
            // Posted before the delayed destroy on the same handler, so the overlay release runs
            // first.
            handler.post(new OverlayReleaseTask(overlay));
            Runnable destroyTask = webView::destroy;
            // postDelayed takes milliseconds, so a flag value of 300 destroys the inner view about
            // 300 ms after this call; the method itself returns without destroying anything.
            handler.postDelayed(destroyTask, AdGlobals2.flags.reader.read(AdConfig4.destroyDelayFlag).intValue());
            return;
        }
        webView.destroy();
    }

    @Override
    public final void onImpression() {
        // The inner view is cast to the impression listener interface and notified; the wrapper
        // adds nothing of its own.
        AdImpressionListener adImpressionListener = (AdImpressionListener) webView;
        if (adImpressionListener != null) {
            adImpressionListener.onImpression();
        }
    }

    @Override
    public final Context getAdContext() {
        return webView.getAdContext();
    }

    @Override
    public final void loadWithListener(AdOverlayParcel params, boolean value) {
        webView.loadWithListener(params, value);
    }

    @Override
    public final void clearCache() {
        webView.clearCache();
    }

    @Override
    public final void setAudioMuted(boolean value) {
        webView.setAudioMuted(value);
    }

    @Override
    public final String getAdUnitPath() {
        return webView.getAdUnitPath();
    }

    @Override
    public final int getStatus() {
        return webView.getStatus();
    }

    @Override
    public final void setLoading(boolean val) {
        webView.setLoading(false);
    }

    @Override
    public final void goBack() {
        webView.goBack();
    }

    @Override
    public final Activity getActivity() {
        return webView.getActivity();
    }

    @Override
    public final void setProgress(int progress) {
        webView.setProgress(progress);
    }

    @Override
    public final BaseOverlayActivity getAdOptions() {
        return webView.getAdOptions();
    }

    @Override
    public final void postInspectorMessage(String message, String data) {
        webView.postInspectorMessage("window.inspectorInfo", data);
    }

    @Override
    public final void setDisplayState(DisplayState state) {
        webView.setDisplayState(state);
    }

    @Override
    public final void sendVolumeState() {
        AdWebView adWebView = webView;
        // Collects three values, sized for exactly those keys: whether the app is muted, the app
        // volume, and the device volume ratio read from the inner view's context.
        HashMap<String, String> hashMap = new HashMap<>(3);
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // String.valueOf turns each value into text, so the event map carries strings rather than
        // typed values.
        hashMap.put("app_muted", String.valueOf(serviceLocator.baseClient.isMuted()));
        hashMap.put("app_volume", String.valueOf(serviceLocator.baseClient.getVolume()));
        AdWebViewImpl adWebViewImpl = (AdWebViewImpl) adWebView;
        hashMap.put("device_volume", String.valueOf(VolumeState.getDeviceVolumeRatio(adWebViewImpl.getContext())));
        // All three values go out together as a single "volume" event through the implementation's
        // sendEvent.
        adWebViewImpl.sendEvent("volume", hashMap);
    }

    @Override
    public final void stopMedia() {
        webView.stopMedia();
    }

    @Override
    public final BaseOverlayActivity getAdLoader() {
        return webView.getAdLoader();
    }

    @Override
    public final CachedAd getCachedAd(String transferId) {
        return webView.getCachedAd(transferId);
    }

    @Override
    public final void sendJsonMessage(String name, JSONObject jSONObject) {
        AdWebView adWebView = webView;
        // The JSON object is serialised with toString and posted through the implementation under
        // the caller's name.
        String jSONObject2 = jSONObject.toString();
        ((AdWebViewImpl) adWebView).postInspectorMessage(name, jSONObject2);
    }

    @Override
    public final SignalCollector getPlayerListener() {
        return webView.getPlayerListener();
    }

    @Override
    public final void loadData(String str, String str2, String str3) {
        webView.loadData(str, "text/html", str3);
    }

    @Override
    public final void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        webView.loadDataWithBaseURL(str, str2, "text/html", "UTF-8", null);
    }

    @Override
    public final void loadUrl(String str) {
        webView.loadUrl(str);
    }

    @Override
    public final void setPlayerBackgroundColor(int backgroundColor) {
        PlayerContainer playerContainer = this.playerContainer;
        // Checks for the UI thread before changing any view colours.
        Preconditions.checkMainThread("setPlayerBackgroundColor must be called from the UI thread.");
        CallbackImpl playerCallback = playerContainer.host;
        // Acts only when a host exists and the background flag reads true; otherwise the call does
        // nothing and is not forwarded to the inner view.
        if (playerCallback != null && AdGlobals2.flags.reader.read(AdConfig4.backgroundFlag)) {
            // The player view and the background view behind it are given the same colour.
            playerCallback.playerView.setBackgroundColor(backgroundColor);
            playerCallback.backgroundView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public final void setAdLoadListener(BaseOverlayActivity adLoader) {
        webView.setAdLoadListener(adLoader);
    }

    @Override
    public final void putCachedAd(String transferId, CachedAd cachedAd) {
        webView.putCachedAd(transferId, cachedAd);
    }

    @Override
    public final void resetAd() {
        webView.resetAd();
    }

    @Override
    public final void setRenderListener(AdUnitInfo adUnitInfo, ParseErrorHandler task) {
        webView.setRenderListener(adUnitInfo, task);
    }

    @Override
    public final void onAdClicked() {
        AdClickListener2 adClickListener2 = (AdClickListener2) webView;
        if (adClickListener2 != null) {
            adClickListener2.onAdClicked();
        }
    }

    @Override
    public final void onPause() {
        PlayerContainer playerContainer = this.playerContainer;
        Preconditions.checkMainThread("onPause must be called from the UI thread.");
        CallbackImpl host = playerContainer.host;
        // Pauses the host's video player, if one exists, before pausing the inner view; onResume
        // only forwards and does not restart that player.
        if (host != null) {
            VideoPlayer player = host.player;
            if (player != null) {
                player.pause();
            }
        }
        webView.onPause();
    }

    @Override
    public final void onResume() {
        webView.onResume();
    }

    @Override
    public final void setOrientation(int eventCode) {
        webView.setOrientation(eventCode);
    }

    @Override
    public final void setAdOverlay(IObjectWrapper objectWrapper) {
        webView.setAdOverlay(objectWrapper);
    }

    @Override
    public final int getWidth2() {
        if (AdGlobals2.flags.reader.read(AdConfig4.measuredSizeFlag)) {
            return webView.getMeasuredHeight();
        }
        return getMeasuredHeight();
    }

    @Override
    public final int getHeight2() {
        return webView.getHeight2();
    }

    @Override
    public final void addAdLabel() {
        // Each call builds and adds a new label; nothing here removes an earlier one.
        TextView adLabel = new TextView(this.getContext());
        adLabel.setText(AdAvailability.getAdLabel());
        // setTextSize with a bare float uses scaled pixels, so the label is 15sp, while the
        // padding and the corner radius are raw pixels.
        adLabel.setTextSize(15.0f);
        adLabel.setTextColor(Color.WHITE);
        adLabel.setPadding(5, 0, 5, 0);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.DKGRAY);
        shape.setCornerRadius(8);
        adLabel.setBackground(shape);
        // WRAP_CONTENT in both directions with top and horizontal-centre gravity places the label
        // at the top middle of the frame.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        addView(adLabel, params);
        // Moves the label to the end of the child list, so it draws above the inner web view and
        // any child added before it.
        bringChildToFront(adLabel);
    }

    @Override
    public final boolean isPlaying() {
        return webView.isPlaying();
    }

    @Override
    public final int getLayoutWidth() {
        // With the measured-size flag on, the width comes from the inner view's measurement;
        // otherwise it comes from the wrapper's own.
        if (AdGlobals2.flags.reader.read(AdConfig4.measuredSizeFlag)) {
            return webView.getMeasuredWidth();
        }
        return getMeasuredWidth();
    }

    @Override
    public final boolean isClosed() {
        return webView.isClosed();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        webView.setOnClickListener(onClickListener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener onTouchListener) {
        webView.setOnTouchListener(onTouchListener);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void setWebViewClient(WebViewClient senderController) {
        webView.setWebViewClient(senderController);
    }

    @Override
    public final void sendEvent(String enabled, Map<String, ?> map) {
        webView.sendEvent(enabled, map);
    }

    @Override
    public final boolean isLoading() { return webView.isLoading(); }

    @Override
    public final SdkVersionInfo getBase() {
        return webView.getBase();
    }

    @Override
    public final Scheduler getService() {
        return webView.getService();
    }

    @Override
    public final ListenableFuture<String> getContentFuture() {
        return webView.getContentFuture();
    }

    @Override
    public final void flushEvents() {
        webView.flushEvents();
    }

    @Override
    public final void refresh() {
        webView.refresh();
    }

    @Override
    public final int getDepth() {
        return webView.getDepth();
    }

    @Override
    public final void setPresenter(AdPresenter adPresenter) {
        webView.setPresenter(adPresenter);
    }

    @Override
    public final ResultState getLoader() {
        return webView.getLoader();
    }

    /**
     * Forwards to the implementation's injectScript rather than to an AdWebView method.
     */
    @Override
    public final void runScript(String script) {
        ((AdWebViewImpl) webView).injectScript(script);
    }

    @Override
    public final ResultCallback4 getAdListener() {
        return webView.getAdListener();
    }

    @Override
    public final void loadSecureContent(boolean flag, int i, String str, String str2, boolean z) {
        webView.loadSecureContent(flag, i, str, str2, z);
    }

    @Override
    public final void reset() {
        webView.reset();
    }

    @Override
    public final void setTouchEnabled(boolean enabled) {
        webView.setTouchEnabled(enabled);
    }

    @Override
    public final ParseErrorHandler getTaskSource() {
        return webView.getTaskSource();
    }

    @Override
    public final void sendJsonEvent(String eventName, JSONObject params) {
        webView.sendJsonEvent(eventName, params);
    }

    @Override
    public final void setInteractive(boolean value) {
        webView.setInteractive(value);
    }

    @Override
    public final void pauseVideo() {
        webView.pauseVideo();
    }

    @Override
    public final WebView getWebView() {
        // Casts the inner view to WebView; a ClassCastException follows if it is not one.
        return (WebView) webView;
    }

    @Override
    public final PlayerContainer getPlayerContainer() {
        // Returns the container created in the constructor; its host may be null, for example
        // after onDestroy.
        return playerContainer;
    }

    // The members below pass straight through to the inner web view, like most of the ones above.

    @Override
    public final void subscribe(String event, EventConsumer<? super AdWebView> consumer) {
        webView.subscribe(event, consumer);
    }

    @Override
    public final void subscribeOnce(String event, EventConsumer<? super AdWebView> consumer) {
        webView.subscribeOnce(event, consumer);
    }

    @Override
    public final void setCacheListener(String eventName, CacheHolder callback) {
        webView.setCacheListener(eventName, callback);
    }

    @Override
    public final void attachOverlay(BaseOverlayActivity overlay) {
        webView.attachOverlay(overlay);
    }

    @Override
    public final void setOverlay(BaseOverlayActivity overlay) {
        webView.setOverlay(overlay);
    }

    @Override
    public final BaseOverlayActivity getOverlayActivity() {
        return webView.getOverlayActivity();
    }

    /**
     * Settings come from the inner web view, since the wrapper itself is a FrameLayout and has
     * none.
     */
    @Override
    public final WebSettings getSettings() {
        return webView.getSettings();
    }

    @Override
    public final void attachWrapper(IObjectWrapper wrapper) {
        webView.attachWrapper(wrapper);
    }

    @Override
    public final IObjectWrapper getWrapper() {
        return webView.getWrapper();
    }

    @Override
    public final void clearContent() {
        webView.clearContent();
    }

    @Override
    public final void evaluateScript(String invokeMethod, String method, String when) {
        webView.evaluateScript(invokeMethod, method, when);
    }

    @Override
    public final void flush() {
        webView.flush();
    }

    @Override
    public final int getAdHeight() {
        return webView.getAdHeight();
    }

    @Override
    public final int getAdWidth() {
        return webView.getAdWidth();
    }

    @Override
    public final void setAdVisibility(int visibility) {
        webView.setAdVisibility(visibility);
    }

    @Override
    public final int getTopOffset() {
        return webView.getTopOffset();
    }

    @Override
    public final void setRequestedOrientation(int orientation) {
        webView.setRequestedOrientation(orientation);
    }

    @Override
    public final AdUnitInfo getAdUnitInfo() {
        return webView.getAdUnitInfo();
    }

    @Override
    public final Context getBaseContext() {
        return webView.getBaseContext();
    }

    @Override
    public final BitmapStore getBitmapStore() {
        return webView.getBitmapStore();
    }

    @Override
    public final ParseErrorHandler getErrorHandler() {
        return webView.getErrorHandler();
    }

    @Override
    public final LogClient getServiceInfo() {
        return webView.getServiceInfo();
    }

    @Override
    public final void setModeConfig(ResultState modeConfig) {
        webView.setModeConfig(modeConfig);
    }

    @Override
    public final void initialize(AdUnitInfo adUnitInfo, ParseErrorHandler response) {
        webView.initialize(adUnitInfo, response);
    }

    @Override
    public final void setResultCallback(ResultCallback4 callback) {
        webView.setResultCallback(callback);
    }

    @Override
    public final ResultCallback4 getCallback() {
        return webView.getCallback();
    }

    @Override
    public final ResultFuture<String> getResultFuture() {
        return webView.getResultFuture();
    }

    @Override
    public final SignalCollector getSignalCollector() {
        return webView.getSignalCollector();
    }

    @Override
    public final void setSignalCollector(SignalCollector signalCollector) {
        webView.setSignalCollector(signalCollector);
    }

    @Override
    public final boolean handleKey(boolean clientLogo, int videoOptions) {
        return webView.handleKey(clientLogo, videoOptions);
    }

    @Override
    public final boolean isExpanded() {
        return webView.isExpanded();
    }

    @Override
    public final boolean isHidden() {
        return webView.isHidden();
    }

    @Override
    public final boolean isRendering() {
        return webView.isRendering();
    }

    @Override
    public final boolean isTransparent() {
        return webView.isTransparent();
    }

    @Override
    public final void onAttached() {
        webView.onAttached();
    }

    @Override
    public final void pause() {
        webView.pause();
    }

    @Override
    public final void release() {
        webView.release();
    }

    @Override
    public final void setAutoRefresh(boolean enabled) {
        webView.setAutoRefresh(enabled);
    }

    @Override
    public final void setBusy(boolean busy) {
        webView.setBusy(busy);
    }

    @Override
    public final void setCookiesEnabled(boolean enabled) {
        webView.setCookiesEnabled(enabled);
    }

    @Override
    public final void setLayer(int layerType) {
        webView.setLayer(layerType);
    }

    @Override
    public final void setMarker(AdMarker2 marker) {
        webView.setMarker(marker);
    }

    @Override
    public final void setScrollPosition(int position) {
        webView.setScrollPosition(position);
    }

    @Override
    public final void stopLoading() {
        webView.stopLoading();
    }

    @Override
    public final void onDisplayState(DisplayState displayState) {
        webView.onDisplayState(displayState);
    }

    /**
     * Like onStart, the completion, error and cancel callbacks pass the tag, and for onError the
     * throwable, to the inner view unchanged.
     */
    @Override
    public final void onStart(TaggedFuture tag) {
        webView.onStart(tag);
    }

    @Override
    public final void onComplete(TaggedFuture tag) {
        webView.onComplete(tag);
    }

    @Override
    public final void onError(TaggedFuture tag, Throwable throwable) {
        webView.onError(tag, throwable);
    }

    @Override
    public final void onCancel(TaggedFuture tag) {
        webView.onCancel(tag);
    }

    @Override
    public final void setCustomClose(boolean customClose) {
        webView.setCustomClose(customClose);
    }

    @Override
    public final void setDetached(boolean value) {
        // Writes the wrapper's flag as well as the inner one, so isDetached agrees with it;
        // setting false lets the next detachFromParent call run again.
        detached.set(value);
        webView.setDetached(value);
    }

    @Override
    public final void setShowing(boolean showing) {
        webView.setShowing(showing);
    }

    @Override
    public final void clearState() {
        webView.clearState();
    }

    @Override
    public final String getHtml() {
        return webView.getHtml();
    }
}

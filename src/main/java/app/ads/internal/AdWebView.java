/*
 * Declares everything an ad-showing web view offers, merging many listener, host and provider
 * interfaces with WebView-style calls for loading pages, data and scripts. It adds View-style
 * calls for size, position, touch and visibility, and lifecycle calls for pause, resume and
 * destroy. It also holds the overlay activity, presenter, signal collector, wrapper and callbacks
 * that surrounding code reaches through it. Callers can subscribe consumers to named events, and
 * each consumer receives this view. Only trackOpened and trackStateChanged carry bodies; every
 * other method must be implemented.
 */
package app.ads.internal;

import ads.overlay.BaseOverlayActivity;

import ads.signals.BitmapStore;
import ads.signals.SignalProvider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.dynamic.IObjectWrapper;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Under this JSR-305 annotation, every parameter declared here is treated as non-null unless
 * annotated otherwise.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends
        AdClickListener2,
        AdImpressionListener,
        WebViewHost,
        EventSink,
        TaskSource,
        ActivityContextProvider,
        Touchable,
        Listener,
        Renderable,
        SignalProvider,
        ServiceProvider2,
        HasBase,
        AdViewController,
        ViewHolder {
    void attachContext(Context context);

    ResultFuture<String> getResultFuture();

    boolean isDetached();

    boolean isExpanded();

    void setOverlay(BaseOverlayActivity inAppOverlayActivity);

    BaseOverlayActivity getOverlayActivity();

    void release();

    void flush();

    void onResume();

    void onPause();

    @Override
    ParseErrorHandler getErrorHandler();

    void setCacheListener(String eventName, CacheHolder callback);

    void setResultCallback(ResultCallback4 clickListener);

    ResultCallback4 getCallback();

    void setAutoRefresh(boolean enabled);

    void setCookiesEnabled(boolean enabled);

    void pause();

    void attachOverlay(BaseOverlayActivity inAppOverlayActivity);

    int getWidth();

    int getHeight();

    WebView getWebView();

    ViewParent getParent();

    /**
     * Takes two View.MeasureSpec values as View.measure does; the results are read back through
     * getMeasuredWidth and getMeasuredHeight.
     */
    void measure(int param, int allowedLength);

    int getMeasuredHeight();

    int getMeasuredWidth();

    void onAttached();

    void setLayer(int product);

    boolean isTransparent();

    /**
     * Follows View.getLocationOnScreen: the caller passes an array of at least two ints, which
     * receives the x and then the y coordinate.
     */
    void getLocationOnScreen(int[] result);

    void setOnClickListener(View.OnClickListener onclickListener);

    void setInteractive(boolean ordered);

    Context getBaseContext();

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void attachWrapper(IObjectWrapper wrapper);

    @Override
    void setModeConfig(ResultState loaderMode);

    void setMarker(AdMarker2 track);

    void reset();

    @Override
    ResultState getLoader();

    void setTouchEnabled(boolean enable);

    boolean handleKey(boolean clientLogo, int videoOptions);

    boolean isHidden();

    void destroy();

    void setSignalCollector(SignalCollector signalCollector);

    @Override
    void setBackgroundColor(int white);

    /** Same as View.setVisibility (VISIBLE, INVISIBLE or GONE). */
    void setVisibility(int visibility);

    void setPaused(boolean paused);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    WebViewClient getWebViewClient();

    /**
     * The consumer type accepts AdWebView or any supertype, so a handler written for a wider
     * interface can be registered here.
     */
    void subscribe(String setupGmsg, EventConsumer<? super AdWebView> attr);

    void evaluateScript(String invokeMethod, String method, String when);

    void stopLoading();

    void loadData(String uri, String mime, String charset);

    void loadUrl(String browsable);

    /**
     * Uses the same parameter order as WebView.loadDataWithBaseURL, with historyUrl last.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void clearContent();

    boolean canGoBack();

    void goBack();

    void clearCache();

    String getContentUrl();

    SdkVersionInfo getBase();

    BaseOverlayActivity getAdOptions();

    /**
     * Restates ActivityContextProvider.getContext; one implementation serves every inherited
     * declaration of the same signature.
     */
    @Override
    Context getContext();

    @Override
    AdUnitInfo getAdUnitInfo();

    @Override
    AdPresenter getPresenter();

    void setScrollPosition(int osviVersion);

    void setPresenter(AdPresenter iab);

    @Override
    Tracker getTracker();

    /**
     * Restates ActivityContextProvider.getActivity in the same way.
     */
    @Override
    Activity getActivity();

    SignalCollector getSignalCollector();

    @Override
    Scheduler getService();

    @Override
    LogClient getServiceInfo();

    void setBusy(boolean markerReason);

    IObjectWrapper getWrapper();

    @Override
    BitmapStore getBitmapStore();

    @Override
    void putCachedAd(String p, CachedAd o);

    void initialize(AdUnitInfo signal, ParseErrorHandler signalsUrl);

    boolean isRendering();

    boolean isLoaded();

    /**
     * Takes the same consumer type as subscribe.
     */
    void subscribeOnce(String eventName, EventConsumer<? super AdWebView> consumer);

    ViewGroup.LayoutParams getLayoutParams();

    @Override
    View getView();

    /** Told that an overlay it opened is now shown (ForwardingListener); views that do not track it keep the no-op. */
    default void trackOpened() {
    }

    /** Told that an overlay it opened changed state (ForwardingListener); views that do not track it keep the no-op. */
    default void trackStateChanged() {
    }

}

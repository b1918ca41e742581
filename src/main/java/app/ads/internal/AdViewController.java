/*
 * Declares the contract of an ad view controller. It combines the view, event-sink and
 * event-dispatch roles of its parent interfaces with accessors for the presenter, renderer,
 * tracker, loader, size and ad unit. It adds calls that change visibility, orientation, colour,
 * progress and loading state, and a cache of ads kept by id.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;

import ads.signals.BitmapStore;

public interface AdViewController extends ViewHolder, EventSink, AdEventDispatcher {
  void setPresenter(AdPresenter presenter);

  AdPresenter getPresenter();

  AdRenderer getRenderer();

  Tracker getTracker();

  ResultState getLoader();

  void reset();

  void refresh();

  int getDepth();

  Context getContext();

  int getAdHeight();

  int getAdWidth();

  void setAdVisibility(int visibility);

  /**
   * Stores a cached ad under its unique id; getCachedAd reads it back with the same id.
   */
  void putCachedAd(String uniqueId, CachedAd cachedAd);

  CachedAd getCachedAd(String uniqueId);

  WebSettings getSettings();

  BitmapStore getRequestInfo();

  int getStatus();

  String getAdUnitId();

  String getAdUnitPath();

  void setRequestedOrientation(int orientation);

  void setBackgroundColor(int color);

  void scheduleRefresh(boolean b, long delay);

  SdkVersionInfo getBase();

  int getTopOffset();

  void setProgress(int width);

  void setRequestedHeight(int height);

  void setLoading(boolean isLoading);

  Activity getActivity();
}

package app.ads.internal;

/** Callbacks for view events. */
public interface ViewEventListener {

  void onLoad(AdResponseParcel info);

  void onError(AdShowException e);

  void onClose();

  /** The ad's overlay is about to be launched. */
  default void onShowing() {}
}

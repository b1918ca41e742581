package app.ads.internal;

/** Callbacks for view events. */
public interface ViewEventListener {

  void onLoad(AdResponseParcel info);

  void onError(AdShowException e);

  void onClose();
}

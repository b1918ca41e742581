package app.ads.internal;

/** Listener that SettingsHolderProvider pairs with the default executor for the ad's listener sets (ServiceFactory2 also hands one on); no calls are shown. */
public interface SettingsHolder {
}

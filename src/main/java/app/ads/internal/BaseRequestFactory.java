/*
 * A response source for native view impressions; its subclasses build an ad component from adapter
 * info and view parameters.
 */
package app.ads.internal;

abstract public class BaseRequestFactory implements
    AdResponseSource<NativeViewImpression> {

  abstract public AdComponent createRequest(AdapterInfo adapterInfo,
      AdViewParams params);
}

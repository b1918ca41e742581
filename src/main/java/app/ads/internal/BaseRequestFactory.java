package app.ads.internal;

/**
 * A request factory for native view impressions whose subclasses build the request from adapter
 * info and view parameters.
 */
abstract public class BaseRequestFactory implements
    RequestFactory<NativeViewImpression> {

  abstract public BaseRequest createRequest(AdapterInfo adapterInfo,
      AdViewParams params);
}

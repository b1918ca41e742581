/*
 * Relays listener events to the request's holder: clicks become onLoaded, error messages become
 * onResult with code 0, and SDK error parcels are passed to onResponse.
 */
package app.ads.internal;

public final class ForwardingListener2 extends ListenerBase {
  public final AdLoadRequest<RtbAdapterInterface, AdapterEventListener> owner;

  public ForwardingListener2(AdLoadRequest pipeline) {
    owner = pipeline;
  }

  @Override
  public final void onAdClicked() {
    owner.holder.onLoaded();
  }

  @Override
  public final void onError(String message) {
    owner.holder.onResult(0, message);
  }

  @Override
  public final void onMobileAdsSdkError(AdResponseParcel p) {
    owner.holder.onResponse(p);
  }
}

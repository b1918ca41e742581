package app.ads.internal;

public final class ForwardingListener2 extends ListenerBase {
  public final Owner<RtbAdapterInterface, Response> owner;

  public ForwardingListener2(Owner pipeline) {
    owner = pipeline;
  }

  @Override
  public final void onAdClicked() {
    owner.callbackHandler.onAdCompleted();
  }

  @Override
  public final void onError(String message) {
    owner.callbackHandler.onAdFetchFailed(0, message);
  }

  @Override
  public final void onMobileAdsSdkError(AdResponseParcel p) {
    owner.callbackHandler.onAdReady(p);
  }
}

/*
 * Wraps an ad response so that, when applied to a failure handler, it reports that response as the
 * failed ad.
 */
package app.ads.internal;

public final class ActionBinder2 implements Action2 {
    public final AdResponseParcel adResponse;

    public ActionBinder2(AdResponseParcel adResponseParcel) {
        this.adResponse = adResponseParcel;
    }

    @Override
    public final void accept(Object x) {
        ((AdFailureHandler) x).onAdFailed(this.adResponse);
    }
}

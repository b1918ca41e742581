/*
 * Forwards load results to an AdPresenterFactory: completion reports the stored AdPresenter as
 * loaded, and a response parcel is turned into a ResponseChunk and reported as a load failure.
 */
package app.ads.internal;

import app.ad.presenter.AdPresenter;
import app.ad.presenter.AdPresenterFactory;
import app.ads2.AdLoadListener;
import app.ads2.ResponseChunk;

public final class ResultCallback8 extends RewardedAdLoadCallbackStub
{
    public final AdPresenterFactory listener;
    public final AdPresenter request;

    public ResultCallback8(AdPresenterFactory listener, AdPresenter request)
    {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onProgress(int i)
    {
    }

    @Override
    public final void notifyCompleted()
    {
        // The cast throws ClassCastException unless the factory also implements AdLoadListener.
        if (listener != null) ((AdLoadListener) listener).onAdLoaded(request);
    }

    @Override
    public final void onResult(AdResponseParcel response)
    {
        // With no listener both result paths do nothing; progress updates are always ignored.
        if (listener != null)
        {
            ResponseChunk ad = response.toMetaInfo();
            listener.onAdFailedToLoad(ad);
        }
    }
}

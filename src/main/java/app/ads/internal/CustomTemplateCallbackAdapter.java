/*
 * Receives a loaded native ad and passes it to the mediation listener held by the event listener.
 * The ad is wrapped first in a NativeAdDelegate and then in a NativeAdMapper.
 */
package app.ads.internal;

import app.ads.mediation.NativeAdapterTag;
import app.ads.view.AdSlotHolder;
import app.mediation.MediationAdHolder;
import app.ads.mediation.NativeAdMapper;
import com.google.ads.mediation.AbstractAdViewAdapter;

public final class CustomTemplateCallbackAdapter extends NativeAdLoadedStub {
    public final AdSlotHolder.OnAdEventListener adRequest;

    public CustomTemplateCallbackAdapter(AdSlotHolder.OnAdEventListener adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdDelegate delegate = new NativeAdDelegate(nativeAd);
        // The listener must be a MediationAdHolder whose tag is a MediationNativeListenerImpl, or
        // these casts throw ClassCastException.
        NativeAdapterTag mediationAdHolder = ((MediationAdHolder) this.adRequest).tag;
        AbstractAdViewAdapter adapter = ((MediationAdHolder) this.adRequest).adapter;
        NativeAdMapper mapper = new NativeAdMapper(delegate);
        ((MediationNativeListenerImpl) mediationAdHolder).bindNativeAd(adapter, mapper);
    }
}

package app.ads.internal;

import app.ads.mediation.NativeAdMapper;
import com.google.ads.mediation.AbstractAdViewAdapter;

/** The mediation native listener that CustomTemplateCallbackAdapter hands a loaded native ad's mapper to. */
public interface MediationNativeListenerImpl {
    /**
     * Given the adapter that loaded the ad, together with the ad's mapper.
     */
    void bindNativeAd(AbstractAdViewAdapter adapter, NativeAdMapper mapper);
}

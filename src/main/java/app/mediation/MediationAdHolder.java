package app.mediation;

import app.ads.mediation.NativeAdapterTag;
import app.ads.view.AdSlotHolder;
import com.google.ads.mediation.AbstractAdViewAdapter;

/** A mediation adapter's ad event listener: the adapter and the native listener it is tagged with (CustomTemplateCallbackAdapter). */
public class MediationAdHolder implements AdSlotHolder.OnAdEventListener {
    /**
     * Both fields start null and are public, set by whoever tags the adapter.
     */
    public NativeAdapterTag tag;
    public AbstractAdViewAdapter adapter;
}

package app.ads2;

import app.ads.internal.AdRequestParcel;
import app.ads.internal.AdRequestState;

/** An ad request of the app (what an ad is loaded for), built from the builder's state. */
public class AdManager {
    public final AdRequestParcel config;

    public AdManager(AdRequestState builder) {
        // config is fixed at construction, and every load of this request sends this same parcel.
        this.config = new AdRequestParcel(builder);
    }
}

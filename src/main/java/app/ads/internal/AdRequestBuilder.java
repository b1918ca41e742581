package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Turns the app's ad request into the parcel sent to the ad service (AdLoadParams, version 8). */
public final class AdRequestBuilder {
    /**
     * build keeps no state, so this one instance is shared.
     */
    public static final AdRequestBuilder instance = new AdRequestBuilder();

    /**
     * The request for this device: it is a test request when the device's hashed id is among the
     * request's test devices; unset values go as -1 or null.
     */
    public AdLoadParams build(Context context, AdRequestParcel request) {
        // A missing birthday goes as -1; otherwise its time in epoch milliseconds.
        long birthday = request.birthday != null ? request.birthday.getTime() : -1L;
        // An empty keyword set goes as null, not as an empty list.
        List<String> keywords = request.keywords.isEmpty() ? null : new ArrayList<>(request.keywords);
        // Exact string match against the id DisplayUtil gives for this context.
        boolean isTestDevice = request.testDevices.contains(DisplayUtil.getDeviceId(context));
        // 8 is the version. The other lists go as fresh copies, empty when the request's are
        // empty.
        return new AdLoadParams(8, birthday, request.extras, -1, keywords, isTestDevice, request.tagForChild, false,
                null, null, request.location, null, new Bundle(), request.customTargeting,
                new ArrayList<>(request.contentKeywords), null, null, request.designedForFamilies, null,
                request.tagForUnderAge, null, new ArrayList<>(request.contentUrls), request.timeoutMillis, null);
    }
}

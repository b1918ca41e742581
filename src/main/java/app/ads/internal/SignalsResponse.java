/*
 * Value holder with final fields: an asset list, response info, a count and a timeout in
 * milliseconds, each read through a static getter that takes the instance.
 */
package app.ads.internal;

import java.util.List;

public final class SignalsResponse {
    public final List<RequestHolder2> assets;
    public final ResponseInfo responseInfo;
    public final int count;
    public final long timeoutMillis;

    public static int getCount(SignalsResponse response) {
        return response.count;
    }

    public static long getTimeoutMillis(SignalsResponse response) {
        return response.timeoutMillis;
    }

    public static List getAssets(SignalsResponse response) {
        return response.assets;
    }

    public static ResponseInfo getResponseInfo(SignalsResponse response) {
        return response.responseInfo;
    }

    /**
     * The list is stored as given with no copy, so any later change the caller makes to it shows
     * through getAssets.
     */
    public SignalsResponse(List assets, ResponseInfo responseInfo, int count, long timeoutMillis) {
        this.assets = assets;
        this.responseInfo = responseInfo;
        this.count = count;
        this.timeoutMillis = timeoutMillis;
    }
}

/*
 * Configuration for a rewarded ad. The constructor passes the first nine arguments and requestId
 * to BaseAdConfiguration, which keeps only the context, ad unit id, server parameters, ad format
 * and request id. It then stores the one remaining argument itself.
 */
package mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads2.ActivityCallbackHolder;

@ParametersAreNonnullByDefault
public class RewardedAdConfiguration extends BaseAdConfiguration {
    /**
     * Set once at construction to the caller's holder object, since the base class has no matching
     * field.
     */
    public final ActivityCallbackHolder activityCallback;

    public RewardedAdConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adUnitId,
            @RecentlyNonNull Bundle serverParams,
            @RecentlyNonNull Bundle extras,
            boolean isTesting,
            Location userTargeting,
            int adFormat,
            int adSize,
            @RecentlyNonNull String searchQuery,
            ActivityCallbackHolder activityCallback,
            @RecentlyNonNull String requestId) {
        super(
                context,
                adUnitId,
                serverParams,
                extras,
                isTesting,
                userTargeting,
                adFormat, adSize,
                searchQuery,
                requestId);
        this.activityCallback = activityCallback;
    }
}

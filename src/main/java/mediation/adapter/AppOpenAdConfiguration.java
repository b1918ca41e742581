/*
 * Configuration for an app open ad with no fields or behaviour of its own. The constructor
 * forwards all ten arguments unchanged and in the same order to BaseAdConfiguration. Only the
 * context, ad unit id, server parameters, ad format and request id are stored there.
 */
package mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AppOpenAdConfiguration extends BaseAdConfiguration {
    public AppOpenAdConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adUnitId,
            @RecentlyNonNull Bundle serverParams,
            @RecentlyNonNull Bundle extras,
            boolean isTesting,
            Location userTargeting,
            int adFormat,
            int adSize,
            String query,
            @RecentlyNonNull String requestId) {
        super(
                context,
                adUnitId,
                serverParams,
                extras,
                isTesting,
                userTargeting,
                adFormat,
                adSize,
                query,
                requestId);
    }
}

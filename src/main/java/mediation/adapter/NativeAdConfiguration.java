/*
 * Configuration for a native ad with no fields of its own. Its constructor forwards every argument
 * in order to BaseAdConfiguration, so searchLocation lands in the base's requestId slot and
 * becomes the stored requestId. The extras, testing flag, location, size and query are dropped
 * there.
 */
package mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class NativeAdConfiguration extends BaseAdConfiguration {

    public NativeAdConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adUnitId,
            @RecentlyNonNull Bundle serverParams,
            @RecentlyNonNull Bundle extras,
            boolean isTesting,
            Location userTargeting,
            int adFormat, int adSize, String query,
            @RecentlyNonNull String searchLocation) {
        super(
                context,
                adUnitId,
                serverParams,
                extras,
                isTesting,
                userTargeting,
                adFormat, adSize, query,
                searchLocation);
    }
}

/*
 * Immutable holder for the settings shared by every ad configuration subclass here. Each subclass
 * constructor forwards its arguments to this constructor, which keeps five of them in public final
 * fields and drops the extras, the testing flag, the location, the ad size and the query.
 */
package mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Contains properties common to all ad configurations.
 */
@ParametersAreNonnullByDefault
public class BaseAdConfiguration {

    public final String adUnitId;
    /**
     * The caller's Bundle object itself is kept, so later changes made to it show through this
     * field.
     */
    public final Bundle serverParameters;
    public final Context context;
    public final int adFormat;
    public final String requestId;

    /**
     * Only some of the arguments are stored; the rest are accepted and ignored.
     */
    public BaseAdConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String adUnitId,
            @RecentlyNonNull Bundle serverParams,
            @RecentlyNonNull Bundle extras,
            boolean isTesting,
            Location userTargeting,
            int adFormat,
            int adSize, String query,
            @RecentlyNonNull String requestId) {
        this.adUnitId = adUnitId;
        this.serverParameters = serverParams;
        this.context = context;
        this.adFormat = adFormat;
        this.requestId = requestId;
    }

}

/*
 * Generic contract for a mediation adapter: cleanup through destroy, plus runtime Class objects
 * for its extra and server parameter types.
 */
package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS,
        SERVER_PARAMETERS extends MediationServerParameters> {
    void destroy();

    @RecentlyNonNull Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    @RecentlyNonNull Class<SERVER_PARAMETERS> getServerParametersType();

}

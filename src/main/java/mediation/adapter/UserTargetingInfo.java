/*
 * Deprecated read-only view of user targeting data: location, keywords, consent flag and age
 * restriction. It also has three individually deprecated accessors, for family design, gender and
 * birthday.
 */
package mediation.adapter;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface UserTargetingInfo {
    @RecentlyNonNull
    Location getLocation();

    @Deprecated
    boolean isDesignedForFamilies();

    @Deprecated
    int getGender();

    @Deprecated
    @RecentlyNonNull
    Date getBirthday();

    @RecentlyNonNull
    Set<String> getKeywords();

    boolean isUserConsent();

    int getAgeRestriction();
}

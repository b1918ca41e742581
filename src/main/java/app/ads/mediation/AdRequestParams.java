/*
 * Parameter class whose only member is a constructor taking a birthday, gender, keyword set,
 * test-device flag and location; it declares no fields.
 */
package app.ads.mediation;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

import app.ads.Gender;

@Deprecated
public class AdRequestParams {
    public AdRequestParams(@RecentlyNonNull Date birthday,
                                           @RecentlyNonNull Gender gender,
                                           @RecentlyNonNull Set<String> keywords,
                                           boolean isTestDevice,
                                           @RecentlyNonNull Location location) {
    }
}

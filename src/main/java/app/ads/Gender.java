/*
 * Plain enum of three gender values, in ordinal order UNKNOWN, MALE, FEMALE.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull
    UNKNOWN,
    @RecentlyNonNull
    MALE,
    @RecentlyNonNull
    FEMALE
}

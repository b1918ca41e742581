/*
 * Describes an ad unit by a non-null string id and an int version.
 */
package app.ad.presenter;

import androidx.annotation.RecentlyNonNull;

public interface AdUnitDescriptor {
    @RecentlyNonNull
    String getId();

    int getVersion();
}

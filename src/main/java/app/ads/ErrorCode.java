/*
 * Enumerates four ad failure kinds, each with a fixed description that toString returns instead of
 * the constant name.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

public enum ErrorCode {
    @RecentlyNonNull
    INVALID_REQUEST("Invalid Ad request."),
    @RecentlyNonNull
    NO_FILL(
            "Ad request successful, but no ad returned due to lack of ad inventory."),
    @RecentlyNonNull
    NETWORK_ERROR("A network error occurred."),
    @RecentlyNonNull
    INTERNAL_ERROR("There was an internal error.");

    public final String description;

    ErrorCode(final String description) {
        this.description = description;
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        // Printing NETWORK_ERROR, for example, gives "A network error occurred." rather than
        // "NETWORK_ERROR".
        return this.description;
    }
}

package app.common.internal;

import app.ads.internal.Preconditions;

/** Argument checks under the name AdRequestBuilder2 and SafeBrowsingManager use: hands on to Preconditions. */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** Returns the reference, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        // The same reference is returned, so a caller can check and assign in one expression.
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}

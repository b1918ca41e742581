package app.ads.internal;

/**
 * What the ad-signal service answers for an app's package and version (AdsUtil.pollSignal): whether
 * the answer is signed, its checksum, whether it is usable, and its metadata. The fields are set by
 * whoever fills the answer; a new one has none of them.
 */
public final class PackageCheckResult {
    /**
     * A new result reads false, null, false and null until whoever fills it sets these fields;
     * nothing here checks them.
     */
    public boolean signed;
    public String checksum;
    public boolean usable;
    public Metadata metadata;

    public final boolean isSigned() {
        return signed;
    }

    public final String getChecksum() {
        return checksum;
    }

    public final boolean isUsable() {
        return usable;
    }

    public final Metadata getMetadata() {
        return metadata;
    }

    /** Whether the answer's metadata is valid, and its expiry; set by whoever fills it. */
    public static final class Metadata {
        public boolean valid;
        /**
         * Starts at 0 until set; the unit is not fixed here.
         */
        public long expiry;

        public final boolean isValid() {
            return valid;
        }

        public final long getExpiry() {
            return expiry;
        }
    }
}

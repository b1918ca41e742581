package app.connection;

import android.net.Uri;

import java.util.Arrays;

import app.ads.internal.Preconditions;
import ads.util.AdsUtil;

/**
 * Identifies one bound service. Instances serve as map keys in ConnectionManager, so equals and
 * hashCode must agree on the same four fields.
 */
public final class ConnectionKey {
    public static final Uri CONTENT_URI =
            new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();

    public final String action;
    public final String packageName;
    public final int version;
    public final boolean enabled;

    /**
     * Both strings are required; a null action or package name fails here rather than later in
     * equals or hashCode.
     */
    public ConnectionKey(String action, String packageName, int n, boolean z) {
        Preconditions.checkNotNull(action);
        this.action = action;
        Preconditions.checkNotNull(packageName);
        this.packageName = packageName;
        this.version = n;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) object;
        // The null comparison always holds, so only action, package name, version and the flag
        // decide equality.
        return AdsUtil.equal(this.action, other.action) && AdsUtil.equal(this.packageName, other.packageName) && AdsUtil.equal(null, null) && this.version == other.version && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // The null slot keeps the hash shape matching equals; it adds a constant and changes no
        // comparison.
        return Arrays.hashCode(new Object[]{this.action, this.packageName, null, Integer.valueOf(this.version), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final String toString() {
        String str = this.action;
        if (str == null) {
            throw null;
        }
        return str;
    }

}

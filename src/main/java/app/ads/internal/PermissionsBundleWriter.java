/*
 * When given a Bundle, puts the stored permission list under the "android_permissions" key. The
 * field holds the caller's list itself, not a copy.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleWriter implements ResultCallback3 {
    public final ArrayList permissions;

    public PermissionsBundleWriter(ArrayList arrayList) {
        this.permissions = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putStringArrayList("android_permissions", this.permissions);
    }
}

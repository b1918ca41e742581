/*
 * Checks whether a package's signing certificate matches a known signature. findMatchingSignature
 * accepts only packages with exactly one signature and wraps that signature in a SignatureDigest.
 * It returns the first candidate equal to the digest, and matchesSignature turns that result into
 * a boolean.
 */
package ads.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
public class SignatureVerifier {
    @Nullable
    public static SignatureVerifier instance;

    public SignatureVerifier(@RecentlyNonNull Context context) {
        context.getApplicationContext();
    }

    @Nullable
    public static final SignatureBytes findMatchingSignature(PackageInfo packageInfo, SignatureBytes... candidates) {
        if (packageInfo.signatures == null) {
            return null;
        }
        // An empty signature array also reaches this branch and returns null.
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureDigest signatureDigest = new SignatureDigest(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            // The candidate's equals receives the digest. The first match in array order is
            // returned.
            if (candidates[i].equals(signatureDigest)) {
                return candidates[i];
            }
        }
        return null;
    }

    public static final boolean matchesSignature(@RecentlyNonNull PackageInfo packageInfo, boolean checkAll) {
        boolean matches = false;
        // A null package or a null signature array yields false without any lookup.
        if (!(packageInfo == null || packageInfo.signatures == null)) {
            // Either any known signature or only the first one is accepted
            SignatureBytes match = checkAll ? findMatchingSignature(packageInfo, KnownSignatures.allowedSignatures) : findMatchingSignature(packageInfo, KnownSignatures.allowedSignatures[0]);
            if (match != null) {
                matches = true;
            }
        }
        return matches;
    }
}

/*
 * Narrows ResultCallback3 to Bundle results without adding any methods.
 */
package app.ads.internal;

import android.os.Bundle;

public interface BundleCallback2 extends ResultCallback3<Bundle> {
}

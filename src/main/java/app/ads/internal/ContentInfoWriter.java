/*
 * Consumer that stores the captured Bundle under the key content_info in each Bundle it receives.
 * The argument must be a Bundle, or the cast throws.
 */
package app.ads.internal;

import android.os.Bundle;

public final class ContentInfoWriter implements ResultCallback3 {
    public final Bundle contentInfo;

    public ContentInfoWriter(Bundle contentInfo) {
        this.contentInfo = contentInfo;
    }

    @Override
    public void accept(Object bundle) {
        ((Bundle) bundle).putBundle("content_info", contentInfo);
    }
}

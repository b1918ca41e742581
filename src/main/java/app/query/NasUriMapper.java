package app.query;

import android.net.Uri;
import android.text.TextUtils;

import ads.util.AdsUtil;
import app.ads.internal.ExceptionHandler2;

/**
 * Appends the given value to the URI as the {@code nas} parameter when it is not empty.
 */
public final class NasUriMapper implements ExceptionHandler2 {
    public final Uri uri;

    /**
     * The config argument is ignored; only the URI is kept.
     */
    public NasUriMapper(Object config, Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object nonSystem) {
        // A null or empty value returns the original URI unchanged, so no empty nas parameter is
        // ever appended.
        return !(TextUtils.isEmpty((String) nonSystem))
                ? AdsUtil.insertQueryParameter(uri.toString(), "nas", (String) nonSystem)
                : uri;
    }
}

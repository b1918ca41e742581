/*
 * Returns the stored click URL with the given token added as an attok query parameter; the stored
 * URL itself is never changed.
 */
package app.ads.internal;

import android.net.Uri;

/**
 * Adds the click attestation token to a click URL.
 */
public final class ClickUrlAppender implements ExceptionHandler2<String, String> {
    public static final String TOKEN_PARAM = "attok";

    public final String url;

    public ClickUrlAppender(String url) {
        this.url = url;
    }

    @Override
    public final String apply(String token) {
        return Uri.parse(this.url).buildUpon().appendQueryParameter(TOKEN_PARAM, token).build().toString();
    }
}

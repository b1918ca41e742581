/*
 * Loads URLs through the fallback client except those whose scheme is exactly "oda", which are
 * dropped; a URL without a scheme has a null scheme and still loads.
 */
package app.ads.internal;

import android.net.Uri;

public final class SchemeFilteredWebClient extends FallbackClient
{
    public SchemeFilteredWebClient(Object owner, String url)
    {
        super(url);
    }
    @Override
    public final void loadUrl(String url)
    {
        Uri uri = Uri.parse(url);
        if (!"oda".equals(uri.getScheme()))
        {
            super.loadUrl(url);
        }
    }
}

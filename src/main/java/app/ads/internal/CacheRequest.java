package app.ads.internal;

import android.net.Uri;
import android.os.Parcel;

import ads.util.AdsUtil;
import app.parcel.base.AbstractSafeParcelable;

/** A lookup sent to the ads cache service: the upstream URL a "gcache" URI stands for ("url" parameter), read position, cache key, source index. */
public final class CacheRequest extends AbstractSafeParcelable {
    public final String cachedUri;
    public long position;
    public String cacheKey;
    public int sourceIndex;
    public boolean extendedTimeout;

    public CacheRequest(String cachedUri, long position, String cacheKey, int sourceIndex, boolean extendedTimeout) {
        this.cachedUri = cachedUri;
        this.position = position;
        this.cacheKey = cacheKey;
        this.sourceIndex = sourceIndex;
        this.extendedTimeout = extendedTimeout;
    }

    /** Returns null unless the URI is a "gcache" URI naming an upstream URL. */
    public static CacheRequest fromUri(Uri uri) {
        // Opaque URIs are rejected, as Android's getQueryParameter throws on them.
        if (uri == null || !"gcache".equals(uri.getScheme()) || uri.isOpaque()) {
            return null;
        }
        String url = uri.getQueryParameter("url");
        // A missing or empty "url" gives null, just as a non-gcache URI does.
        if (url == null || url.isEmpty()) {
            return null;
        }
        // Only "extended=1" sets the longer timeout. Position, key and source index start at 0,
        // null and 0.
        return new CacheRequest(url, 0L, null, 0, "1".equals(uri.getQueryParameter("extended")));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = AdsUtil.beginVariableData(parcel, 20293);
        // Field ids 2 to 6 define the parcel format, so readers depend on them staying as they
        // are.
        AdsUtil.writeString(parcel, 2, cachedUri, false);
        parcel.writeInt(524291);
        parcel.writeLong(position);
        AdsUtil.writeString(parcel, 4, cacheKey, false);
        parcel.writeInt(262149);
        parcel.writeInt(sourceIndex);
        parcel.writeInt(262150);
        parcel.writeInt(extendedTimeout ? 1 : 0);
        AdsUtil.finishVariableData(parcel, start);
    }
}

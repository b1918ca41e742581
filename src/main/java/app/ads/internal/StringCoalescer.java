/*
 * A merge that keeps the first string unless it is null, in which case it takes the second.
 */
package app.ads.internal;

public final class StringCoalescer extends UrlListMerge {

    @Override
    public final String merge(String key1, String value1) {
        return key1 != null ? key1 : value1;
    }
}

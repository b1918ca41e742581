/*
 * Key holding an offset, URL and size whose equals compares only offset and size, so keys that
 * differ only in URL are equal; the hash is the offset cast to int.
 */
package app.ads.internal;

public final class CacheKey2 {

    public final long offset;
    public final String url;
    public final int size;

    public CacheKey2(long offset, String url, int size) {
        this.offset = offset;
        this.url = url;
        this.size = size;
    }

    @Override
    public int hashCode() {
        return (int) offset;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 key = (CacheKey2) o;
        return key.offset == offset && key.size == size;
    }
}

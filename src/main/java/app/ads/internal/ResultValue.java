/*
 * Named result holding either a string value (kind 1) or a NativeAdImage (kind 2); the constructor
 * leaves the other field null.
 */
package app.ads.internal;

public final class ResultValue
{
    public final String name;
    public final String value;
    public final NativeAdImage link;
    public final int kind;

    public ResultValue(String name, String value)
    {
        this.kind = 1;
        this.name = (String)name;
        this.value = value;
        this.link = null;
    }

    public ResultValue(String name, NativeAdImage image)
    {
        this.kind = 2;
        this.name = name;
        this.value = null;
        this.link = image;
    }
}

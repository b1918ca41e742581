/*
 * Unchecked argument error whose message gives the index of an unpaired surrogate and the length
 * of the text it was found in.
 */
package app.ads.internal;

import app.text.StringUtils;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(final int index, final int length) {
        super(StringUtils.buildWithCapMixed(54, "Unpaired surrogate at index ", index, " of ", length));
    }
}

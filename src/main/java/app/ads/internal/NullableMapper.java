/*
 * Maps a QueryValue to a QueryWrapper of its value, and null to a QueryWrapper of null, so callers
 * always get a wrapper.
 */
package app.ads.internal;

import app.query.QueryValue;

public final class NullableMapper implements ExceptionHandler2
{
    public static final ExceptionHandler2 INSTANCE = new NullableMapper();

    @Override
    public final Object apply(Object obj)
    {
        QueryValue result = (QueryValue)obj;
        if (result != null)
        {
            return new QueryWrapper(result.value);
        }
        else
        {
            return new QueryWrapper(null);
        }
    }
}

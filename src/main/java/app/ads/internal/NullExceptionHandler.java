/*
 * Handler that casts its input to Exception and always returns null; a non-null input that is not
 * an Exception makes the cast throw.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullExceptionHandler implements ExceptionHandler2
{

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object input)
    {
        Exception exception = (Exception) input;
        return null;
    }
}

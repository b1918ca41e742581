/*
 * Unchecked exception wrapping any Throwable as its cause, so checked ones propagate undeclared.
 */
package app.ads.internal;

public final class WrappedThrowable extends RuntimeException
{
    public WrappedThrowable(Throwable cause)
    {
        super(cause);
    }
}

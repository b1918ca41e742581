package app.ads.internal;

/**
 * Adds nothing beyond the wrapper; keeps the given cause.
 */
public final class WrappedThrowable extends ThrowableWrapper
{
    public WrappedThrowable(Throwable cause)
    {
        super(cause);
    }
}

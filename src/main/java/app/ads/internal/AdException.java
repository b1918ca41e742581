package app.ads.internal;

/**
 * An exception that carries an error code.
 */
public final class AdException extends BaseAdException
{
    public AdException(String cont, Throwable throwable)
    {
        // Without an explicit code, 2000 is used.
        super(cont, throwable, 2000);
    }

    public AdException(Throwable throwable, int errorCode)
    {
        super(throwable, errorCode);
    }
}

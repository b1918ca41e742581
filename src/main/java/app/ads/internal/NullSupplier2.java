/*
 * AdProvider whose get always returns null; the constructor ignores its ConfigHolder4.
 */
package app.ads.internal;

public final class NullSupplier2 implements AdProvider
{

    public NullSupplier2(ConfigHolder4 holder)
    {

    }

    @Override
    public final Object get()
    {
        return null;
    }
}

/*
 * Provider whose get returns the source field of the SourceHolder passed at construction, read
 * anew on each call.
 */
package app.ads.internal;

public final class FieldProvider3 implements AdProvider
{
    public final SourceHolder source;

    public FieldProvider3(SourceHolder settings)
    {
        this.source = settings;
    }

    @Override
    public final Object get()
    {
        return source.source;
    }
}

package app.ads.internal;

/**
 * Holds one extractor factory; the reference never changes.
 */
public final class ModuleHolder
{
    public final ExtractorFactory module;

    public ModuleHolder(ExtractorFactory module)
    {
        this.module = module;
    }
}

/*
 * Holds one ExtractorsProvider in a final field set at construction.
 */
package app.ads.internal;

public final class ModuleHolder
{
    public final ExtractorsProvider module;

    public ModuleHolder(ExtractorsProvider module)
    {
        this.module = module;
    }
}

/*
 * Read-only view over an AdUnitInfo: four getters return its active, visible, policyValidator and
 * strict flags, while isEnabled and getLabel return fixed values without reading it.
 */
package app.ads.internal;

public class FlagHolder
{

    public final AdUnitInfo flags;

    public FlagHolder(AdUnitInfo flagData)
    {
        flags=flagData;
    }

    public boolean isEnabled()
    {
        return false;
    }

    public boolean isActive()
    {
        return flags.active;
    }

    public boolean isVisible()
    {
        return flags.visible;
    }

    /** Whether the ad unit turns the policy-validator overlay on. */
    public boolean isAvailable()
    {
        return flags.policyValidator;
    }

    public boolean isStrict()
    {
        return flags.strict;
    }

    public String getLabel()
    {
        return "";
    }
}

/*
 * A type with no state; FeatureFlags takes one in its constructor and keeps nothing from it.
 */
package ads.dialog;

public final class ConfigToken
{
    public ConfigToken()
    {
    }
}

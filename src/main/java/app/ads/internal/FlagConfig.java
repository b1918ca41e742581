/*
 * Base type for typed configuration flags that each have a key and a default value. Subclasses
 * read the value from shared preferences, a Bundle or JSON, and write it back to preferences.
 * Constructing any flag registers it in the global store's list of all flags, and the static
 * factories pick the concrete subclass by value type.
 */
package app.ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class FlagConfig<T> {

    public final int flagId;
    public final String flagKey;
    public final T defaultValue;

    public FlagConfig(int flagId, String flagKey, Object defaultValue) {
        this.flagId = flagId;
        this.flagKey = flagKey;
        // The cast is unchecked, so the runtime type of the default is not verified here.
        this.defaultValue = (T) defaultValue;
        Store store = AdGlobals2.store;
        // Registration happens in the only constructor, so every subclass instance, including each
        // one made by the factories below, is in allFlags as soon as it exists.
        store.registry.allFlags.add(this);
    }

    public static FlagConfig experimentIdFlag(int id) {
        FlagStringConfig flag =
                new FlagStringConfig("gads:sdk_core_constants:experiment_id", null);
        Store store = AdGlobals2.store;
        // An experiment id flag is added to experimentIdFlags as well as to allFlags.
        store.registry.experimentIdFlags.add(flag);
        return flag;
    }

    public static FlagConfig<Integer> intFlag(int id, String name, int defaultValue) {
        return new FlagIntConfig(name, defaultValue);
    }

    public static FlagConfig<Long> longFlag(int id, String name, long defaultValue) {
        return new FlagLongConfig(name, defaultValue);
    }

    public static FlagConfig<Float> floatFlag(int id, String name, float defaultValue) {
        return new FlagFloatConfig(name, defaultValue);
    }

    public static FlagConfig<String> stringFlag(int id, String name, String defaultValue) {
        return new FlagStringConfig(name, defaultValue);
    }

    public static FlagConfig<Boolean> booleanFlag(int id, String name, Boolean defaultValue) {
        return new FlagBooleanConfig(id, name, defaultValue);
    }

    public abstract T readFromPrefs(SharedPreferences prefs);

    public abstract T readFromBundle(Bundle bundle);

    public abstract T readFromJson(JSONObject json);

    public abstract void writeToPrefs(SharedPreferences.Editor prefs, T value);
}

package app.ads.internal;

/** Reads the JSON flag configuration the flag store keeps in its preferences ("{}" when none). */
public final class FlagConfigurationSupplier implements NullableSupplier<String> {
    public final Flags flags;

    public FlagConfigurationSupplier(Flags flags) {
        this.flags = flags;
    }

    @Override
    public final String get() {
        // An absent key gives "{}", so callers always get JSON they can parse without a null
        // check.
        return flags.preferences.getString("flag_configuration", "{}");
    }
}

package app.ads.internal;

/** Dagger factory of the session's ConfigValue (its request id counter and listeners). */
public interface ConfigValueFactory extends Lazy<ConfigValue> {
}

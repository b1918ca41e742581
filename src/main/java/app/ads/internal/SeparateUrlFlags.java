/*
 * Defines one boolean flag for separate URL generation, turned off by default.
 */
package app.ads.internal;

public final class SeparateUrlFlags {
    public static final Flag<Boolean> separateUrlGenerationEnabled = Flag.ofBoolean("gads:separate_url_generation:enabled", false);
}

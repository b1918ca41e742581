package app.ads.internal;

/**
 * The GMS signals stage's entry of AppComponent3's stage config map; ServiceHolder2 holds its one
 * instance.
 */
public final class GmsSignalsConfig {
}

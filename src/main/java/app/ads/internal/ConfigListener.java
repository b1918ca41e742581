package app.ads.internal;

/** A listener registered with ConfigValue (the ad request session); the session keeps it in its set only, calling nothing on it. */
public interface ConfigListener {
}

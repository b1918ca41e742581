package app.ads.internal;

/** What a {@link ConfigHolder} is built from. */
public interface ConfigDelegate {
}

package app.ads.internal;

/** The config source that signal fetchers and config providers are built with; nothing reads members yet. */
public interface ConfigSource {
}

package app.ads.internal;

/** The formatter part of an ad's components (ComponentFactory6). */
public interface Formatter {
}

package app.ads.internal;

/**
 * Settings of the request a shown ad was loaded with.
 */
public interface RequestSettings {
}

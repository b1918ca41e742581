package app.ads.internal;

/** The second input a SourceConfig is made with (NativeAdProviderFactory's); the tree shows none of its members. */
public final class SourceOptions {
}

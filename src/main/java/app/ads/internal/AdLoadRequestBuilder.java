package app.ads.internal;

/** Builds the native ad loader's load request (AdEnvironment.getRequestBuilder()); nothing reads members yet. */
public final class AdLoadRequestBuilder {
}

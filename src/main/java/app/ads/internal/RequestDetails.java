package app.ads.internal;

/** The details of a request, the first result a FutureCombiner combines; nothing reads members yet. */
public interface RequestDetails {
}

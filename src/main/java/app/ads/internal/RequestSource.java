package app.ads.internal;

/** The request source an ad component is built with; nothing reads members yet. */
public interface RequestSource {
}

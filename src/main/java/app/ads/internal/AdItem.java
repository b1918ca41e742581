package app.ads.internal;

/** Listener of an ad content's item set (AdContentBuilder.buildAdContent); no calls are shown. */
public interface AdItem {
}

package app.ads.internal;

/** The live playback settings of an item; the default leaves them to the media. */
public final class EntryLiveConfig {
}

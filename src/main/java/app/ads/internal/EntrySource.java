package app.ads.internal;

import android.net.Uri;

import java.util.List;

/** Where an item's media is: its uri, the streams to play from it, and side-loaded subtitles. */
public final class EntrySource {
    /**
     * Stores the given lists as they are, with no copy, so later changes the caller makes show
     * through here.
     */
    public final Uri uri;
    public final List streamKeys;
    public final List subtitles;

    public EntrySource(Uri uri, List streamKeys, List subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}

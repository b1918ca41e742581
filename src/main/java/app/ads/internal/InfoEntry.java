package app.ads.internal;

import android.os.Parcelable;

/** One entry of a media metadata list (an ID3 frame, an event message ...); entries are parcelable. */
public interface InfoEntry extends Parcelable {
    /** Copies what this entry says (title, artist, artwork ...) into metadata; most entries say nothing. */
    default void attach(MetadataHolder metadata) {
    }
}

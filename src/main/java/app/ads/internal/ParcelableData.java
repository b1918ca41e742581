package app.ads.internal;

import android.os.Parcelable;

/**
 * Marker interface for parcelable data objects.
 */
public interface ParcelableData extends Parcelable {
}

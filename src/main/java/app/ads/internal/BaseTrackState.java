/*
 * Base for per-track state: a SparseArray of per-key maps from TrackGroupArray to
 * IndexedSelection, a SparseBooleanArray, and a settable DrmInitData. Both collections are created
 * empty and are never replaced.
 */
package app.ads.internal;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class BaseTrackState {
    public final SparseArray<Map<TrackGroupArray, IndexedSelection>> pendingEvents;
    public DrmInitData drmInitData;
    public final SparseBooleanArray pendingKeys;

    public BaseTrackState() {
        pendingEvents = new SparseArray<>();
        pendingKeys = new SparseBooleanArray();
    }

}

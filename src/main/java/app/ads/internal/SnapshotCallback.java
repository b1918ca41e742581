package app.ads.internal;

import java.util.List;

/** Hands the adapter statuses to a JsonSnapshot once the adapter manager has them. */
public final class SnapshotCallback {
    public final JsonSnapshot snapshot;

    public SnapshotCallback(JsonSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final void onStatuses(List<SessionInfo> statuses) {
        snapshot.loadEntries(statuses);
    }
}

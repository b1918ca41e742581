/*
 * Immutable holder for a UUID given at construction.
 */
package app.ads.internal;

import java.util.UUID;

public final class SessionId {
    public final UUID uuid;

    public SessionId(UUID uuid, byte[] data) {
        this.uuid = uuid;
    }
}

package app.ads.internal;

import java.util.Collections;
import java.util.List;

/** A crypto registry configuration: the key types to register. */
public final class KeysetConfig {
    /** The default configuration lists no key types beyond those the registry already holds. */
    public static final KeysetConfig defaultConfig = new KeysetConfig(Collections.<KeyTypeRecord>emptyList());

    /**
     * Held as given and not copied, so changes to the caller's list show through.
     */
    public final List<KeyTypeRecord> entries;

    public KeysetConfig(List<KeyTypeRecord> entries) {
        this.entries = entries;
    }

    public final List<KeyTypeRecord> getEntries() {
        return entries;
    }
}

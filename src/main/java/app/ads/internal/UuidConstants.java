package app.ads.internal;

import java.util.UUID;

/** Well-known protection scheme ids. */
public final class UuidConstants {
    /** The scheme id that every protection scheme's common data goes under. */
    public static final UUID COMMON_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    /**
     * Not instantiable; the class holds constants only.
     */
    private UuidConstants() {
    }
}

package app.ads.internal;

/** Numbers of the crypto hash-type enum, which is stored offset by 2 (1 is the unrecognised value). */
public final class HashTypes {
    private HashTypes() {
    }

    public static int getNumber(int hashType) {
        // 1 has no number; any other stored value maps down by 2, e.g. stored 5 gives 3.
        if (hashType == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return hashType - 2;
    }
}

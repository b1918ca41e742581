package app.ads.internal;

import java.util.HashMap;

/** Two longs stored as a string (keys 0 and 1 of a SerializableMap), as a signal helper returns them; missing values read as 0. */
public final class LongPairRecord extends SerializableMap<Integer, Long> {
    public long first;
    public long second;

    public LongPairRecord(String serialized) {
        HashMap map = decodeMap(serialized);
        // If decoding returns null, both values stay 0.
        if (map != null) {
            // Keys 0 and 1 hold the two values; a value that is not a Long fails the cast.
            Long a = (Long) map.get(0);
            Long b = (Long) map.get(1);
            first = a == null ? 0L : a;
            second = b == null ? 0L : b;
        }
    }

    /**
     * Writes the pair back under keys 0 and 1, the layout the constructor reads.
     */
    @Override
    public final HashMap<Integer, Long> toHashMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, first);
        map.put(1, second);
        return map;
    }
}

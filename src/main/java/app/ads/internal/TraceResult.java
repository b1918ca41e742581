package app.ads.internal;

import java.util.HashMap;

/** A stack-trace helper's result stored as a string (keys 0 and 1 of a SerializableMap): a long value and, when present, a flag; a missing value reads as 0. */
public final class TraceResult extends SerializableMap<Integer, Object> {
    public long value;
    public boolean hasFlag;
    public Boolean flag;

    public TraceResult(String serialized) {
        HashMap map = decodeMap(serialized);
        if (map != null) {
            Object v = map.get(0);
            Object f = map.get(1);
            // Any value that is not a Long, including an Integer, reads as 0.
            value = v instanceof Long ? (Long) v : 0L;
            // A missing or non-Boolean flag leaves hasFlag false and flag null.
            if (f instanceof Boolean) {
                flag = (Boolean) f;
                hasFlag = true;
            }
        }
    }

    @Override
    public final HashMap<Integer, Object> toHashMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, value);
        // Key 1 is written only when a flag is held, so a round trip keeps its absence.
        if (hasFlag) {
            map.put(1, flag);
        }
        return map;
    }
}

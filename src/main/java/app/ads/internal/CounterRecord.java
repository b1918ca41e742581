/*
 * Stores four nullable long values under the keys 0 to 3. The constructor restores them from a
 * string through decodeMap, and toHashMap puts them back into a map under the same keys.
 */
package app.ads.internal;

import java.util.HashMap;

public final class CounterRecord extends SerializableMap<Integer, Long> {
    public Long timeA;
    public Long timeB;
    public Long timeC;
    public Long timeD;

    @Override
    public final HashMap<Integer, Long> toHashMap() {
        HashMap<Integer, Long> map = new HashMap<Integer, Long>();
        map.put(0, timeA);
        map.put(1, timeB);
        map.put(2, timeC);
        map.put(3, timeD);
        return map;
    }

    public CounterRecord(String modelInstanceId) {
        HashMap<Integer, Long> map = decodeMap(modelInstanceId);
        // If decoding gives null, all four fields stay null.
        if (map != null) {
            timeA = map.get(0);
            timeB = map.get(1);
            timeC = map.get(2);
            timeD = map.get(3);
        }
    }
}

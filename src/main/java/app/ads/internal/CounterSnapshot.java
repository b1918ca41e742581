/*
 * Snapshot of eleven Long counters keyed by the integers 0 through 10, convertible to and from a
 * serialized map. The constructor decodes the string and copies each key into the field with the
 * same number. toHashMap rebuilds a map from those fields for the SerializableMap base.
 */
package app.ads.internal;

import java.util.HashMap;

public final class CounterSnapshot extends app.ads.internal.SerializableMap<Integer, Long> {
    public Long value0;
    public Long value1;
    public Long value10;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
    public Long value7;
    public Long value8;
    public Long value9;
    
    public CounterSnapshot(String serialized)
    {
        // If decoding yields null, every field stays null. A key missing from the decoded map also
        // leaves its field null, and a value that is not a Long throws ClassCastException.
        HashMap map = app.ads.internal.SerializableMap.decodeMap(serialized);
        if (map != null) {
            this.value0 = ((Long) map.get(Integer.valueOf(0)));
            this.value1 = ((Long) map.get(Integer.valueOf(1)));
            this.value2 = ((Long) map.get(Integer.valueOf(2)));
            this.value3 = ((Long) map.get(Integer.valueOf(3)));
            this.value4 = ((Long) map.get(Integer.valueOf(4)));
            this.value5 = ((Long) map.get(Integer.valueOf(5)));
            this.value6 = ((Long) map.get(Integer.valueOf(6)));
            this.value7 = ((Long) map.get(Integer.valueOf(7)));
            this.value8 = ((Long) map.get(Integer.valueOf(8)));
            this.value9 = ((Long) map.get(Integer.valueOf(9)));
            this.value10 = ((Long) map.get(Integer.valueOf(10)));
        }
        return;
    }
    
    @Override
    public final HashMap<Integer, Long> toHashMap()
    {
        // All eleven keys are always written, even when a field is null. A snapshot decoded from a
        // map holding only key 3 with value 7 returns eleven entries here: 3 maps to 7 and the
        // other ten map to null.
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(Integer.valueOf(0), this.value0);
        map.put(Integer.valueOf(1), this.value1);
        map.put(Integer.valueOf(2), this.value2);
        map.put(Integer.valueOf(3), this.value3);
        map.put(Integer.valueOf(4), this.value4);
        map.put(Integer.valueOf(5), this.value5);
        map.put(Integer.valueOf(6), this.value6);
        map.put(Integer.valueOf(7), this.value7);
        map.put(Integer.valueOf(8), this.value8);
        map.put(Integer.valueOf(9), this.value9);
        map.put(Integer.valueOf(10), this.value10);
        return map;
    }
}

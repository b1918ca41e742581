package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceMap<T> {
    public final Map<String, AtomicReference<T>> references = new HashMap<>();

    /**
     * Creation and lookup are locked so each key gets exactly one reference, which callers then
     * synchronize on.
     */
    public final AtomicReference<T> referenceFor(String str) {
        synchronized (this) {
            if (!references.containsKey(str)) {
                AtomicReference<T> atomicReference = new AtomicReference<>();
                references.put(str, atomicReference);
            }
            return references.get(str);
        }
    }
}

package r.o.r.p.s;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Firebase Realtime Database's Path: a location as its list of keys, the empty one being the root. */
public class l {
    /** The root. */
    public static final l else_ = new l();

    private final List<String> keys;

    public l(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l && ((l) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}

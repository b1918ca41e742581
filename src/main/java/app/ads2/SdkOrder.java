package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** The order that StringOrderComparator sorts strings by; no file of the project names its entries. */
public final class SdkOrder {
    /**
     * The list is shared, mutable and unsynchronized, so fill it before anything sorts by it.
     */
    public static final List<String> order = new ArrayList<>();
}

/*
 * Holds the header entries for one URL of a safe-browsing report as a message type. A default
 * instance is registered when the class loads, and newBuilder starts builders from it. addEntry
 * grows the list, and dynamicMethod answers the message runtime's requests by number.
 */
package app.ads.internal;

/** The headers of one URL of a safe-browsing report (ThreatRequest's entries). */
public final class ThreatEntries extends ProtoMessage4<ThreatEntries, ThreatEntriesBuilder> implements ObjectFactory {
    private static final ThreatEntries DEFAULT_INSTANCE = new ThreatEntries();
    /**
     * Starts as the immutable empty list, so entries should go in only through addEntry, which
     * copies the list before adding.
     */
    private java.util.List<ThreatEntry> entries_ = java.util.Collections.emptyList();

    static {
        registerDefaultInstance(ThreatEntries.class, DEFAULT_INSTANCE);
    }

    public static ThreatEntries getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThreatEntriesBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(ThreatEntries instance, ThreatEntry entry) {
        // A new list, so that a built message sharing the old one stays as it was.
        java.util.List<ThreatEntry> entries = new java.util.ArrayList<>(instance.entries_);
        entries.add(entry);
        instance.entries_ = entries;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The switch is shifted by one: methodToInvoke 1 hits case 0, while 2 and any number
        // outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ThreatEntries();
            case 4:
                return new ThreatEntriesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

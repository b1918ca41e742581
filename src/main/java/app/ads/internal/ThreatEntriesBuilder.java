/*
 * Builds ThreatEntries messages, each builder starting from the default instance ThreatEntries
 * registers.
 */
package app.ads.internal;

/** Builder of ThreatEntries messages. */
public final class ThreatEntriesBuilder extends BaseBuilder<ThreatEntries, ThreatEntriesBuilder> implements ObjectFactory {
    public ThreatEntriesBuilder() {
        super(ThreatEntries.getDefaultInstance());
    }
}

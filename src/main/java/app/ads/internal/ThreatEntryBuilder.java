/*
 * Builds ThreatEntry messages, starting each builder from the default entry.
 */
package app.ads.internal;

/** Builder of ThreatEntry messages. */
public final class ThreatEntryBuilder extends BaseBuilder<ThreatEntry, ThreatEntryBuilder> implements ObjectFactory {
    public ThreatEntryBuilder() {
        super(ThreatEntry.getDefaultInstance());
    }
}

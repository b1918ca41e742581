/*
 * Starts each builder from ClearcutEvent's registered default instance, handed to the base
 * builder.
 */
package app.ads.internal;

/** Builder of a ClearcutEvent. */
public final class ClearcutEventBuilder extends BaseBuilder<ClearcutEvent, ClearcutEventBuilder> implements ObjectFactory {
    public ClearcutEventBuilder() {
        super(ClearcutEvent.getDefaultInstance());
    }
}

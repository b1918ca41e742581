/*
 * Each get() returns the source's value field as it stands at the time of the call.
 */
package app.ads.internal;

public final class ValueProvider implements AdProvider {
    public final ValueSource source;

    @Override
    public final Object get() {
        return this.source.value;
    }

    public ValueProvider(ValueSource source) {
        this.source = source;
    }
}

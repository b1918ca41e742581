/*
 * Returns the current value field of its ValueHolder, read at the time of each call.
 */
package app.ads.internal;

public final class FieldProvider implements AdProvider {
    public final ValueHolder source;

    @Override
    public final Object get() {
        return source.value;
    }

    public FieldProvider(ValueHolder source) {
        this.source = source;
    }
}

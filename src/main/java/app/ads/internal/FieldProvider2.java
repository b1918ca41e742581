/*
 * Returns the source's value field as it stands when get is called, not when the provider was
 * constructed.
 */
package app.ads.internal;

// A field provider.
public final class FieldProvider2 implements AdProvider {
    public final ValueSource source;

    public FieldProvider2(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}

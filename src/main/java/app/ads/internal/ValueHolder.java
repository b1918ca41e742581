/*
 * Holds one Value.
 */
package app.ads.internal;

public final class ValueHolder {

  public final Value value;

    public ValueHolder(Value value) {
        this.value = value;
    }
}

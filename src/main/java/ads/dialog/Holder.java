/*
 * Mutable box holding one value of type T; value is null until assigned.
 */
package ads.dialog;

public final class Holder<T> {
    public T value;
}

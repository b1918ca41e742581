/*
 * Holds one StateCallback passed in at construction.
 */
package app.ads.internal;

public final class ParamsHolder {
    public final StateCallback holder;

    public ParamsHolder(StateCallback requestParams) {
        this.holder = requestParams;
    }
}

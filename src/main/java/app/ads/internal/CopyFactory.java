/*
 * Provider that builds a new CopyTarget from the name, value and extra fields of a fixed
 * CopySource on each call. get and getTarget perform the same copy, and get returns it untyped.
 */
package app.ads.internal;

public final class CopyFactory implements AdProvider {
    public final CopySource source;

    public CopyFactory(CopySource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        CopySource origin = this.source;
        CopyTarget target = new CopyTarget();
        // Each call reads the source's current values, so later changes to the source show up in
        // later copies.
        target.name = origin.name;
        target.value = origin.value;
        target.extra = origin.extra;
        return target;
    }

    public final CopyTarget getTarget() {
        CopySource origin = this.source;
        CopyTarget target = new CopyTarget();
        target.name = origin.name;
        target.value = origin.value;
        target.extra = origin.extra;
        return target;
    }
}

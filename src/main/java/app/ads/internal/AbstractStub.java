/*
 * Abstract binder stub base that also receives ad-ready callbacks; it is always built with a null
 * descriptor.
 */
package app.ads.internal;

public abstract class AbstractStub extends BinderStub implements AdReadyCallback {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractStub() {
        super(null);
    }
}

/*
 * Abstract binder stub base that passes null to its superclass; defaultVersion is fixed at 0.
 */
package app.ads.internal;

public abstract class DefaultHolder extends BinderStub implements IRemoteService {
   public static final int defaultVersion;

    static {
        defaultVersion = 0;
    }

    protected DefaultHolder() {
        super(null);
    }
}

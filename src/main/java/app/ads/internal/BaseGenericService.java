/*
 * Base for binder service stubs that also act as IInterface; it passes null to the BinderStub
 * constructor, and DEFAULT_FLAGS is a constant zero.
 */
package app.ads.internal;

public abstract class BaseGenericService extends BinderStub implements android.os.IInterface {
    public static final int DEFAULT_FLAGS;

    protected BaseGenericService() {
        super(null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}

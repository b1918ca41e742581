package app.ads.dynamic;

import android.os.IBinder;

/**
 * Binder that carries a local object across an IObjectWrapper boundary; unwrap gives the object
 * back in the process that wrapped it.
 */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    /**
     * Returns the wrapped object; null for a null wrapper. A wrapper from another process holds
     * no object here, so it is rejected.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        // A caller in the same process may get the wrapper itself. Otherwise its binder is
        // checked, and that binder is the local ObjectWrapper only if it never crossed a process.
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) binder).wrapped;
        }
        // A proxy for a binder from another process ends up here.
        throw new IllegalArgumentException("The wrapper does not hold a local object.");
    }
}

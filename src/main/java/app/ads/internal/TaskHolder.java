package app.ads.internal;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Context of a signal task that can look up helper methods by class and method name. Names are
 * used as given (encoded names are not decoded), so a name that is not a loadable class and
 * method finds nothing.
 */
public final class TaskHolder {
    public final ClassLoader classLoader;

    /** The app's context and the executor of the signal work, when the holder was made from them. */
    public final Context context;
    public final ExecutorService executor;

    /** What the signal helpers examine (the app's context), set by the holder's owner; null until set. */
    public volatile Object target;

    /** The work that must finish before the bytes of source are merged into a signal (DeferredWriter waits for it); null when none. */
    public Future<?> pending;
    /** Where DeferredWriter reads the stored signal bytes from; null when there are none. */
    public ByteSource source;
    /** The ad-signal service's last answer for the app (PackageCheckTask); null when none came. */
    public PackageCheckResult cipherInput;
    /** While set, PackageCheckTask retries a check whose answer does not pass; set by the holder's owner. */
    public volatile boolean active;

    /**
     * Class loader only: context, executor and target stay null.
     */
    public TaskHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.context = null;
        this.executor = null;
    }

    public TaskHolder(Context context, ExecutorService executor) {
        // Lookups use the context's class loader.
        this.classLoader = context.getClassLoader();
        this.context = context;
        this.executor = executor;
        // The target starts as the context; the owner may replace it.
        this.target = context;
    }

    /** The public no-argument method of the named class, or null when there is none. */
    public final Method findMethod(String className, String methodName) {
        try {
            // false keeps the class uninitialized, so no static initializer runs; getMethod finds
            // only public no-argument methods, inherited ones included.
            return Class.forName(className, false, classLoader).getMethod(methodName);
        } catch (ClassNotFoundException | NoSuchMethodException | LinkageError | SecurityException e) {
            // A class that is found but fails to link also gives null, the same as a missing name.
            return null;
        }
    }
}

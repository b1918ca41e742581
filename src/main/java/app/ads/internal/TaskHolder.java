package app.ads.internal;

import java.lang.reflect.Method;

/**
 * Context of a signal task that can look up helper methods by class and method name. Names are
 * used as given (encoded names are not decoded), so a name that is not a loadable class and
 * method finds nothing.
 */
public final class TaskHolder {
    public final ClassLoader classLoader;

    public TaskHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The public no-argument method of the named class, or null when there is none. */
    public final Method findMethod(String className, String methodName) {
        try {
            return Class.forName(className, false, classLoader).getMethod(methodName);
        } catch (ClassNotFoundException | NoSuchMethodException | LinkageError | SecurityException e) {
            return null;
        }
    }
}

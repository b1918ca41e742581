package app.ads.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * One signal task of the attestation event: finds its helper method by class and method name
 * through the task holder and, when there is one, runs execute, which writes the method's result
 * into the event being built. A task whose method is missing writes nothing.
 */
public abstract class CachedTask implements Callable<Void> {

    public final TaskHolder holder;
    public final String className;
    public final String methodName;
    public final EventBuilder builder;
    /** Position of the task in its batch. */
    public final int index;
    /** The helper method, found when the task runs. */
    public Method method;

    public CachedTask(TaskHolder holder, String className, String methodName, EventBuilder builder, int index, int taskId) {
        this.holder = holder;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.index = index;
    }

    /** Writes the helper method's result into the event. */
    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        // Looked up on each call, not at construction. The found method is kept in the field for
        // execute to use.
        method = holder.findMethod(className, methodName);
        // A missing method skips execute, so this task adds nothing to the event and raises no
        // error.
        if (method != null) {
            execute();
        }
        return null;
    }
}

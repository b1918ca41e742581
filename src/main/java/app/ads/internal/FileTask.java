/*
 * Fetches a long by reflectively invoking the inherited static method and writes it into the
 * shared builder's message. The volatile cachedValue and double-checked locking on LOCK keep the
 * first non-null result, so racing tasks invoke the method only until one stores it. The builder
 * is then locked and copied if already built, so a built message is not changed in place.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class FileTask extends CachedTask {
    public static volatile Long cachedValue;
    public static final Object LOCK = new Object();

    public FileTask(TaskHolder taskHolder, EventBuilder eventBuilder, int i) {
        super(taskHolder, "", "", eventBuilder, i, 44);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (cachedValue == null) {
            Object lock;
            lock = FileTask.LOCK;
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        synchronized (this.builder) {
            BaseBuilder builder = this.builder;
            long longValue = cachedValue;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            CipherInput.setLongValue((CipherInput) builder.instance, longValue);
        }
    }
}

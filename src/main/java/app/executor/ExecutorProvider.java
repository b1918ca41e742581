/*
 * Lazily creates one shared ExecutorProvider whose executors field holds a ThreadPools instance.
 */
package app.executor;

public class ExecutorProvider {
    public static ExecutorProvider instance;
    public final PoolTask executors = new ThreadPools();

    public ExecutorProvider() {
    }

    public static ExecutorProvider getInstance() {
        // The second null test under the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (ExecutorProvider.class) {
                if (instance == null) {
                    instance = new ExecutorProvider();
                }
            }
        }
        return instance;
    }
}

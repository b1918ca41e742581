/*
 * Empty interface that ThreadPools implements and ExecutorProvider uses as its field type.
 */
package app.executor;

public interface PoolTask {
}

package app.ads.internal;

/**
 * A component that frees what it holds when its ad is destroyed; holders of nothing keep the no-op.
 */
public interface Releasable {
    /**
     * An empty default, so only components that hold something override it.
     */
    default void release() {
    }
}

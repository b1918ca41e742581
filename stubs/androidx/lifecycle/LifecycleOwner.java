package androidx.lifecycle;

/** Stands for androidx.lifecycle's LifecycleOwner: the source of a lifecycle's events. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}

package androidx.lifecycle;

/** Stands for androidx.lifecycle's LifecycleObserver: a marker for objects that observe a lifecycle. */
public interface LifecycleObserver {
}

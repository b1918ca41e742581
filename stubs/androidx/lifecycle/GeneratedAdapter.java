package androidx.lifecycle;

/** Stands for androidx.lifecycle's GeneratedAdapter: the generated class that calls an observer's annotated methods. */
public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}

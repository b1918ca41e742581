package w.g;

/** Stands for androidx.lifecycle's LifecycleOwner: the source of a lifecycle's events. */
public interface o_2 {
    t_2 getLifecycle();
}

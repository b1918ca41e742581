package w.g;

/** Stands for androidx.lifecycle's GeneratedAdapter: the generated class that calls an observer's annotated methods. */
public interface r_2 {
    void do__2(o_2 source, t_2.q_2 event, boolean onAny, h logger);
}

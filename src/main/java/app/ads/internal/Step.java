package app.ads.internal;

/** One step of a composite operation, run with the node that collects results and the leaf's result. */
public interface Step {
    /**
     * node collects the results; leafResult is the single leaf outcome this step handles.
     */
    void execute(ResultCollector node, Object leafResult);
}

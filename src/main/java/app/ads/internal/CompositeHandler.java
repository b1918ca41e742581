package app.ads.internal;

import java.util.HashSet;
import java.util.Set;

/** State of a composite operation that its steps (CountdownTask) count down: the containers still pending, the leaves by index, and the listener told when the last one is removed. */
public final class CompositeHandler {
    /** Null until a step fails. */
    public StepFailure pendingException;
    /** Handed to the node's collect by the first step. */
    public Object completionState;
    /** -1 before the first step ran, 1 after. */
    public int requestPending = -1;
    /**
     * Containers still pending; the listener runs when the last is removed.
     */
    public final Set<Object> containers = new HashSet<>();
    /**
     * Leaves by index; starts null.
     */
    public Object[] leaves;
    /** The node recorded by the step of index 0. */
    public ResultCollector currentNode;
    /** Run with the recorded node once every container is removed. */
    public Step listener;
}

/*
 * A step that records one completed leaf of a CompositeHandler and, when no leaves remain in its
 * containers, runs the handler's listener with the saved node.
 */
package app.ads.internal;

public final class CountdownTask implements Step {
    public final CompositeHandler state;
    public final int index;

    public CountdownTask(CompositeHandler state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final void execute(ResultCollector node, Object leafResult) {
        if (state.pendingException == null) {
            // The loop runs once, and its own index 0 shadows the field, so completionState is
            // always collected at slot 0.
            for (int index = 0; index <= 0; ++index) {
                node.collect(index, state.completionState);
            }
            int requestState = state.requestPending;
            StepFailure failure;
            // A requestPending of -1 becomes 1 and 1 stays; any other value records a StepFailure,
            // which skips the rest of this step and the first block of later ones.
            if (requestState == -1) {
                state.requestPending = 1;
                failure = null;
            } else if (requestState != 1) {
                failure = new StepFailure();
            } else {
                failure = null;
            }
            state.pendingException = failure;
        }
        if (state.pendingException == null) {
            // The leaf at this task's index is removed; only the task with index 0 stores the node
            // that the listener receives.
            state.containers.remove(state.leaves[index]);
            if (index == 0) {
                state.currentNode = node;
            }
            // Whichever task empties the set triggers the listener.
            if (state.containers.isEmpty()) {
                state.listener.execute(state.currentNode, null);
            }
        }
    }
}

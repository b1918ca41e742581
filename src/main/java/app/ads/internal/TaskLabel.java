package app.ads.internal;

/**
 * A pair of task-chain tags that TaskLogger also logs under a label: the tag whose start begins it
 * and the tag whose finish ends it.
 */
public final class TaskLabel {
    /**
     * The label's span runs from this tag's start to finishKey's finish.
     */
    public final RequestType startKey;
    public final RequestType finishKey;

    public TaskLabel(RequestType startKey, RequestType finishKey) {
        this.startKey = startKey;
        this.finishKey = finishKey;
    }
}

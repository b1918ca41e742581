package app.ads.internal;

public final class ExecuteTask implements Runnable {

    /**
     * The organizer is stored as the request passed to the owner's listener.
     */
    public ExecuteTask(final EventHolder owner, final Scheduler2 organizer) {

        this.owner = owner;
        this.request = organizer;
    }

    @Override
    public final void run() {

        int value = TaskConstants.value;
        // Dispatches on whichever thread runs this task.
        this.owner.listener.dispatch(this.request);
    }

    public final EventHolder owner;
    public final Scheduler2 request;
}

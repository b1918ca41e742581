package app.ads.internal;

/** Builds a new listener hub on each get(), on the task holder its provider gives at that moment. */
public final class ClientFactory implements AdProvider<AdListenerHub> {
    public final Lazy<TaskHolder2> taskHolderProvider;

    public ClientFactory(Lazy<TaskHolder2> taskHolderProvider) {
        this.taskHolderProvider = taskHolderProvider;
    }

    @Override
    public final AdListenerHub get() {
        // A new hub per call, on the task holder the provider gives now, not one captured at
        // construction.
        return new AdListenerHub(taskHolderProvider.get());
    }
}

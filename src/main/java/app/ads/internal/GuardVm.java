package app.ads.internal;

/**
 * A started VM of DroidGuardLoader: the instance of the VM's class made from the bundle, with the
 * storage and logger it works with. The VM's class comes from the downloaded file, and no file of
 * the project names the methods it is started, read and closed through; so it never starts here:
 * initialize() reports failure (DroidGuardLoader then logs "init failed").
 */
public final class GuardVm {
    public final Object instance;
    public final FileBundle bundle;
    public final GuardStorage storage;
    public final EventLogger2 logger;

    /**
     * Every argument is stored as given; none is checked for null.
     */
    public GuardVm(Object instance, FileBundle bundle, GuardStorage storage, EventLogger2 logger) {
        this.instance = instance;
        this.bundle = bundle;
        this.storage = storage;
        this.logger = logger;
    }

    /** Whether the VM started. */
    public final boolean initialize() {
        // Always false, so every caller takes its failure path and logs "init failed".
        return false;
    }

    /** The VM's start result, 0 when it is ready; a VM that did not start has none. */
    public final int result() {
        // -1 keeps a VM that never started apart from the ready value 0.
        return -1;
    }

    /** Stops the VM; one that never started has nothing to stop. */
    public final void close() throws GuardException {
    }
}

package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ListRemover implements Runnable {
    public final ListEntry entry;

    public ListRemover(final ListEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void run() {
        final ClientRegistry eventHelper = ServiceLocator.eventHelper;
        final ListEntry entry = this.entry;
        // Removes this entry from the shared registry's item list when run.
        eventHelper.items.remove(entry);
    }
}

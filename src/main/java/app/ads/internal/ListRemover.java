/*
 * When run, removes the stored entry from the items of the client registry reached through
 * ServiceLocator's shared instance.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

public final class ListRemover implements Runnable {
    public final ClientEntry entry;

    public ListRemover(final ClientEntry entry) {
        this.entry = entry;
    }
    
    @Override
    public final void run() {
        final ClientRegistry eventHelper = ServiceLocator.instance.eventHelper;
        final ClientEntry entry = this.entry;
        eventHelper.items.remove(entry);
    }
}

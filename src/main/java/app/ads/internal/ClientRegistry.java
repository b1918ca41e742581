/*
 * Keeps a list of client entries and offers static lookup and release of the entry tied to an ad
 * view controller.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClientRegistry implements Iterable<ClientEntry> {
  public final List<ClientEntry> items = new ArrayList<>();

  public static final boolean removeEntry(final AdViewController client) {
    // Searches the shared ServiceLocator registry, not this instance's items, and returns false
    // when no entry matches.
    final ClientEntry entry = findEntry(client);
    if (entry != null) {
      entry.handle.release();
      return true;
    }
    return false;
  }

  public static final ClientEntry findEntry(
      final AdViewController client) {
    for (ClientEntry e : ServiceLocator.instance.eventHelper) {
      // Matching is by reference, and the first matching entry is returned.
      if (e.client == client) {
        return e;
      }
    }
    return null;
  }

  @Override
  public final Iterator<ClientEntry> iterator() {
    return items.iterator();
  }
}

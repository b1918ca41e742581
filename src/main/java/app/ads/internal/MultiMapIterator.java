/*
 * Flattens a map of keys to value collections into one iterator over all values. It walks map
 * entries in order and drains each collection. Removal keeps the map and the multimap's size
 * counter in step.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultiMapIterator<T> implements Iterator<T> {
   public final MapBackedMultimap map;
   public final Iterator<Map.Entry> mapIterator;
   @CheckForNull
   public Object key;
   @CheckForNull
   public Collection valueCollection;
   public Iterator valueIterator;

   public MultiMapIterator(MapBackedMultimap multimap) {
      this.map = multimap;
      this.mapIterator = multimap.map.entrySet().iterator();
      this.valueCollection = null;
      // Starting empty makes the first next call load the first map entry.
      this.valueIterator = EmptyIterator.INSTANCE;
   }

   @Override
   public final boolean hasNext() {
      return this.mapIterator.hasNext() || this.valueIterator.hasNext();
   }

   @Override
   public final T next() {
      // A new map entry is loaded only after the current collection's iterator is exhausted.
      if (!this.valueIterator.hasNext()) {
         Map.Entry entry = this.mapIterator.next();
         this.key = entry.getKey();
         this.valueCollection = (Collection)entry.getValue();
         this.valueIterator = this.valueCollection.iterator();
      }

      return (T)this.valueIterator.next();
   }

   @Override
   public final void remove() {
      this.valueIterator.remove();
      // A key whose collection becomes empty is dropped from the map. The multimap's total size is
      // decremented once for every removal.
      if (this.valueCollection.isEmpty()) {
         this.mapIterator.remove();
      }
      MapBackedMultimap.getAndDecrementSize(this.map);
   }
}

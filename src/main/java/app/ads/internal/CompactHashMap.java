/*
 * Hash map that keeps entries densely in parallel key, value and link arrays, with a compact
 * bucket array whose slots hold entry index plus one. Collision chains are threaded through the
 * link array, so lookups, inserts and removals all walk the same encoding. Storage is allocated
 * lazily by the first put, and removal keeps the arrays gap-free by moving the last entry into the
 * hole. The table field also records the map's state: null before allocation, a bucket array in
 * normal use, or a LinkedHashMap that takes over every operation once one chain grows too long.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import app.ads.internal.HashUtil;

public final class CompactHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
   /**
    * Returned by removeEntry to tell an absent key apart from a key mapped to null.
    */
   public static final Object SENTINEL = new Object();
   @NullableDecl
   public transient Set<K> keySetView;
   @NullableDecl
   public transient Object[] keys;
   @NullableDecl
   public transient Set<Map.Entry<K, V>> entrySetView;
   @NullableDecl
   public transient Collection<V> valuesView;
   @NullableDecl
   public transient Object[] values;
   /**
    * Null until the first put; then a byte, short or int bucket array (0 marks an empty bucket),
    * or a LinkedHashMap delegate after the collision switch in put.
    */
   @NullableDecl
   public transient Object table;
   /**
    * Live entries occupy indices 0 to size-1 with no gaps; ignored once a delegate exists.
    */
   public transient int size;
   /**
    * Per entry, the bits above the table mask keep those bits of the key's smeared hash, and the
    * bits within the mask hold the next chain entry's index plus one, with 0 ending the chain.
    */
   @NullableDecl
   public transient int[] links;
   // Low 5 bits: log2 of the table size; the higher bits count modifications.
   public transient int hashSize;

   /**
    * Until the first put, hashSize holds the expected size, here 3, which put uses as the initial
    * array length.
    */
   public CompactHashMap() {
      this.hashSize = Math.min(Math.max(3, 1), 1073741823);
   }

   /**
    * Starts with an expected size of 8, used by the first put to size the arrays.
    */
   public CompactHashMap(int expectedSize) {
      this.hashSize = Math.min(Math.max(8, 1), 1073741823);
   }

   /**
    * Rehashes every chain into a new bucket array of newCapacity, a power of two. Each entry's
    * hash is rebuilt from its stored prefix plus its old bucket, since the bucket equals the
    * hash's low bits. Example: oldMask 3, bucket 2, prefix 0x14 gives hash 0x16, and with newMask
    * 15 the entry lands in bucket 6.
    */
   public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
      Object newTable = ShingleHashUtils.createTable(newCapacity);
      int newMask = newCapacity - 1;
      // The pending entry is seeded first, so rehashed entries pushed in front of it leave it at
      // the chain's tail, matching the zero next field that put writes for it.
      if(targetEntryIndex != 0) {
         ShingleHashUtils.setValue(newTable, targetHash & newMask, targetEntryIndex + 1);
      }

      Object oldTable = this.table;
      int[] links = this.links;

      for(int bucket = 0; bucket <= oldMask; ++bucket) {
         int entry = ShingleHashUtils.getValue(oldTable, bucket);

         while(entry != 0) {
            int entryIndex = entry - 1;
            int link = links[entryIndex];
            int hash = link & ~oldMask | bucket;
            int newBucket = newMask & hash;
            int newNext = ShingleHashUtils.getValue(newTable, newBucket);
            ShingleHashUtils.setValue(newTable, newBucket, entry);
            // Keeps the hash bits above the new mask and points to the previous head of the new
            // bucket.
            links[entryIndex] = newNext & newMask | hash & ~newMask;
            entry = link & oldMask;
         }
      }

      this.table = newTable;
      // Stores log2 of the new capacity in the low 5 bits and keeps the modification count.
      // Example: capacity 16 gives mask 15, and 32 minus 28 leading zeros is 4.
      this.hashSize = 32 - Integer.numberOfLeadingZeros(newMask) & 31 | this.hashSize & -32;
      return newMask;
   }

   @Override
   public final void clear() {
      // Clearing an unallocated map does nothing.
      if(!this.isUninitialized()) {
         this.incrementModCount();
         Map<K, V> delegate = this.delegateMap();
         if(delegate != null) {
            // The table is dropped, so the next put reallocates arrays sized from this value,
            // which is at least 3.
            this.hashSize = Math.min(Math.max(this.size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
         } else {
            Arrays.fill(this.keys, 0, this.size, null);
            Arrays.fill(this.values, 0, this.size, null);
            Object table = this.table;
            // The bucket array's element type varies, so it is zeroed with the matching fill.
            if(table instanceof byte[]) {
               Arrays.fill((byte[])table, (byte)0);
            } else if(table instanceof short[]) {
               Arrays.fill((short[])table, (short)0);
            } else {
               Arrays.fill((int[])table, 0);
            }

            Arrays.fill(this.links, 0, this.size, 0);
            this.size = 0;
         }
      }

   }

   @Override
   public final boolean containsKey(@NullableDecl Object key) {
      Map<K, V> delegate = this.delegateMap();
      boolean result;
      if(delegate != null) {
         result = delegate.containsKey(key);
      } else if(this.indexOf(key) != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsValue(@NullableDecl Object value) {
      Map<K, V> delegate = this.delegateMap();
      boolean result;
      if(delegate != null) {
         result = delegate.containsValue(value);
      } else {
         int index = 0;

         while(true) {
            if(index >= this.size) {
               result = false;
               break;
            }

            if(Preconditions.equal(value, this.values[index])) {
               result = true;
               break;
            }

            ++index;
         }
      }

      return result;
   }

   public final int indexOf(@NullableDecl Object key) {
      if(this.isUninitialized()) {
         return -1;
      }

      // A null key hashes as 0, the same as put and moveLastEntry.
      int hash = HashUtil.smear(key == null ? 0 : key.hashCode());
      int mask = this.tableMask();
      int next = ShingleHashUtils.getValue(this.table, hash & mask);
      if(next != 0) {
         int hashPrefixMask = ~mask;
         int hashPrefix = hash & hashPrefixMask;

         do {
            int entryIndex = next - 1;
            int link = this.links[entryIndex];
            // The stored hash prefix is compared first, so equality is only checked for entries
            // whose high hash bits match.
            if((link & hashPrefixMask) == hashPrefix && Preconditions.equal(key, this.keys[entryIndex])) {
               return entryIndex;
            }

            next = link & mask;
         } while(next != 0);
      }

      return -1;
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      // Created once and cached; later calls return the same view object.
      Set view = this.entrySetView;
      if(view == null) {
         view = new EntrySetView(this);
         this.entrySetView = view;
      }

      return view;
   }

   @Override
   public final V get(@NullableDecl Object key) {
      Map<K, V> delegate = this.delegateMap();
      if(delegate != null) {
         return delegate.get(key);
      }

      int index = this.indexOf(key);
      if(index == -1) {
         return null;
      }

      return (V)this.values[index];
   }

   /**
    * Returns the removed value, or SENTINEL when the map is unallocated or the key is absent. The
    * vacated slot is refilled by moveLastEntry before size drops.
    */
   @NullableDecl
   public final Object removeEntry(@NullableDecl Object key) {
      Object result;
      if(this.isUninitialized()) {
         result = SENTINEL;
      } else {
         int mask = this.tableMask();
         // The helper returns the index of the entry matching key in the current table, or -1.
         int index = ShingleHashUtils.findMatchingIndex(key, null, mask, this.table, this.links, this.keys, null);
         if(index == -1) {
            result = SENTINEL;
         } else {
            result = this.values[index];
            this.moveLastEntry(index, mask);
            --this.size;
            this.incrementModCount();
         }
      }

      return result;
   }

   @NullableDecl
   public final Map<K, V> delegateMap() {
      Object table = this.table;
      Map<K, V> delegate;
      if(table instanceof Map) {
         delegate = (Map<K, V>)table;
      } else {
         delegate = null;
      }

      return delegate;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if(this.size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Set<K> keySet() {
      Set view = this.keySetView;
      if(view == null) {
         view = new MapKeySet(this);
         this.keySetView = view;
      }

      return view;
   }

   /**
    * Moves the last entry into dstIndex to keep the arrays dense. Example: with size 5 and
    * dstIndex 1, the entry at index 4 is copied to 1, and whichever bucket head or link held 5 now
    * holds 2.
    */
   public final void moveLastEntry(int dstIndex, int mask) {
      int srcIndex = this.size() - 1;
      if(dstIndex < srcIndex) {
         Object[] keys = this.keys;
         Object key = keys[dstIndex] = keys[srcIndex];
         Object[] values = this.values;
         values[dstIndex] = values[srcIndex];
         keys[srcIndex] = null;
         values[srcIndex] = null;
         int[] links = this.links;
         links[dstIndex] = links[srcIndex];
         links[srcIndex] = 0;
         // The moved key's bucket is recomputed, because the reference to its old slot starts in
         // that bucket's chain.
         int bucket = HashUtil.smear(key == null ? 0 : key.hashCode()) & mask;
         int entry = ShingleHashUtils.getValue(this.table, bucket);
         int srcNext = srcIndex + 1;
         // The moved entry is the bucket head; otherwise the chain is walked to its predecessor.
         if(entry == srcNext) {
            ShingleHashUtils.setValue(this.table, bucket, dstIndex + 1);
         } else {
            int[] chainLinks;
            int link;
            while(true) {
               --entry;
               chainLinks = this.links;
               link = chainLinks[entry];
               int next = link & mask;
               if(next == srcNext) {
                  break;
               }

               entry = next;
            }

            // Only the predecessor's next field is rewritten; its hash prefix is kept.
            chainLinks[entry] = dstIndex + 1 & mask | ~mask & link;
         }
      } else {
         // The removed entry was already last, so its slot is simply cleared.
         this.keys[dstIndex] = null;
         this.values[dstIndex] = null;
         this.links[dstIndex] = 0;
      }
   }

   @Override
   @NullableDecl
   public final V put(@NullableDecl K key, @NullableDecl V value) {
      // First put allocates. Example: an expected size of 3 gives 4 buckets and arrays of length
      // 3; an expected size of 8 gives buckets = 9, rounded up to 16.
      if(this.isUninitialized()) {
         Preconditions.checkState(this.isUninitialized(), "Arrays already allocated");
         int expectedSize = this.hashSize;
         int buckets = Math.max(expectedSize + 1, 2);
         int tableSize = Integer.highestOneBit(buckets);
         // Rounds up when buckets is not a power of two. A shift that overflows to zero or below
         // is clamped to 2^30.
         if(buckets > (int)(1.0D * tableSize)) {
            tableSize <<= 1;
            if(tableSize <= 0) {
               tableSize = 1073741824;
            }
         }

         tableSize = Math.max(4, tableSize);
         this.table = ShingleHashUtils.createTable(tableSize);
         // Replaces the expected size with log2 of the table size, for example 2 for 4 buckets,
         // while keeping the high modification bits.
         this.hashSize = 32 - Integer.numberOfLeadingZeros(tableSize - 1) & 31 | this.hashSize & -32;
         this.links = new int[expectedSize];
         this.keys = new Object[expectedSize];
         this.values = new Object[expectedSize];
      }

      Map<K, V> delegate = this.delegateMap();
      if(delegate != null) {
         return delegate.put(key, value);
      } else {
         int[] links = this.links;
         Object[] keys = this.keys;
         Object[] values = this.values;
         int newEntryIndex = this.size;
         int newSize = newEntryIndex + 1;
         int hash = HashUtil.smear(key == null ? 0 : key.hashCode());
         int mask = this.tableMask();
         int bucket = hash & mask;
         int next = ShingleHashUtils.getValue(this.table, bucket);
         if(next == 0) {
            // Entries are kept at or below the mask. Growth is four times below 32 buckets and two
            // times after that, so mask 3 becomes 16 buckets, and the resize itself places the new
            // entry.
            if(newSize > mask) {
               mask = this.resizeTable(mask, (mask + 1) * (mask < 32?4:2), hash, newEntryIndex);
            } else {
               // Into an empty bucket, the new entry becomes the head as its index plus one, which
               // equals newSize.
               ShingleHashUtils.setValue(this.table, bucket, newSize);
            }
         } else {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int bucketLength = 0;
            int entryIndex;
            int entryPrefix;

            do {
               entryIndex = next - 1;
               int link = links[entryIndex];
               entryPrefix = link & hashPrefixMask;
               // For an existing key, only the value is replaced; size and modification count stay
               // unchanged.
               if(entryPrefix == hashPrefix && Preconditions.equal(key, keys[entryIndex])) {
                  Object oldValue = values[entryIndex];
                  values[entryIndex] = value;
                  return (V)oldValue;
               }

               next = link & mask;
               ++bucketLength;
            } while(next != 0);

            // Too many collisions in one bucket: move everything into a LinkedHashMap delegate.
            if(bucketLength >= 9) {
               // Capacity is the current bucket count with load factor 1.0. Copying in index order
               // keeps the existing iteration order, and the new key is added last.
               Map rebuilt = new LinkedHashMap(this.tableMask() + 1, 1.0F);
               int index = 0;
               if(this.isEmpty()) {
                  index = -1;
               }

               while(index >= 0) {
                  rebuilt.put(this.keys[index], this.values[index]);
                  ++index;
                  if(index >= this.size) {
                     index = -1;
                  }
               }

               this.table = rebuilt;
               this.links = null;
               this.keys = null;
               this.values = null;
               this.incrementModCount();
               return (V)rebuilt.put(key, value);
            }

            if(newSize > mask) {
               mask = this.resizeTable(mask, (mask + 1) * (mask < 32?4:2), hash, newEntryIndex);
            } else {
               // Appends the new entry after the last chain entry visited, keeping that entry's
               // prefix.
               links[entryIndex] = newSize & mask | entryPrefix;
            }
         }

         int length = this.links.length;
         if(newSize > length) {
            // The arrays grow by about half, with the low bit forced on. Example: length 3 becomes
            // 5, and 8 becomes 13, capped at 1073741823.
            int newCapacity = Math.min(1073741823, 1 | Math.max(1, length >>> 1) + length);
            if(newCapacity != length) {
               this.links = Arrays.copyOf(this.links, newCapacity);
               this.keys = Arrays.copyOf(this.keys, newCapacity);
               this.values = Arrays.copyOf(this.values, newCapacity);
            }
         }

         // The new entry stores only its hash prefix with next 0, so it ends its chain.
         this.links[newEntryIndex] = ~mask & hash;
         this.keys[newEntryIndex] = key;
         this.values[newEntryIndex] = value;
         this.size = newSize;
         this.incrementModCount();
         return null;
      }
   }

   @Override
   @NullableDecl
   public final V remove(@NullableDecl Object key) {
      Map<K, V> delegate = this.delegateMap();
      if(delegate != null) {
         return delegate.remove(key);
      }

      Object removed = this.removeEntry(key);
      // SENTINEL maps to null, so an absent key and a key mapped to null both return null.
      return removed == SENTINEL ? null : (V)removed;
   }

   @Override
   public final int size() {
      Map<K, V> delegate = this.delegateMap();
      int result;
      if(delegate != null) {
         result = delegate.size();
      } else {
         result = this.size;
      }

      return result;
   }

   @Override
   public final Collection<V> values() {
      Collection view = this.valuesView;
      if(view == null) {
         view = new ValuesView(this);
         this.valuesView = view;
      }

      return view;
   }

   public final boolean isUninitialized() {
      boolean uninitialized;
      if(this.table == null) {
         uninitialized = true;
      } else {
         uninitialized = false;
      }

      return uninitialized;
   }

   public final void incrementModCount() {
      // Adding 32 changes only the bits above the low 5, so the table size is kept.
      this.hashSize += 32;
   }

   public final int tableMask() {
      // Low bits of 4 give mask 15.
      return (1 << (this.hashSize & 31)) - 1;
   }
}

/*
 * Collects key-value pairs in a flat array and turns them into a read-only map. For two or more
 * pairs it builds an open-addressing hash index over the key positions. put appends one pair and
 * grows the array when needed. build checks every entry, rejects duplicate keys and picks byte,
 * short or int slots for the index by table size.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import app.ads.internal.Preconditions;

import java.util.Arrays;

public final class ImmutableMapBuilder<K, V> {

	/**
	 * Keys sit at even indices with their values at the next odd index, so pair i occupies 2*i and
	 * 2*i+1.
	 */
	public Object[] entries;
    /**
     * Count of pairs stored, not of array slots.
     */
    public int size;
    
    public ImmutableMapBuilder(int expected) {
    	// Preallocates two slots per expected pair; for expected 3 the array has length 6.
    	entries = new Object[2 * expected];
    	size = 0;
    }
    
    public final ImmutableMapBuilder<K, V> put(K key, V value) {
		// Slots needed once this pair is added: with size 3 and length 6 it is 8, so the array
		// grows to HashUtil.growLength(6, 8) before the write.
		int size_2 = 2 * (size + 1);
		if (size_2 > entries.length)
			entries = Arrays.copyOf(entries, HashUtil.growLength(entries.length, size_2));
		AdsUtil.checkEntryNotNull(key, value);
		entries[size * 2] = key;
		entries[size * 2 + 1] = value;
		size += 1;
		return this;
	}
	
	public final ReadOnlyMap<K, V> build() {
		ImmutableMapImpl immutablemap;
		Object obj = null;
		// Zero pairs share EMPTY; one pair skips the hash index and is handled in the last branch.
		if (size == 0) {
            immutablemap = (ImmutableMapImpl) ImmutableMapImpl.EMPTY;
        } else if (size != 1) {
            Preconditions.checkIndex(size - 1, entries.length>>1, "index");
            int l1 = HashUtil.tableSizeFor(size);
            if (size == 1) {
                Object obj1 = entries[0];
                obj1.getClass();
                Object obj1_1 = entries[1];
                obj1_1.getClass();
                AdsUtil.checkEntryNotNull(obj1, obj1_1);
            } else {
            	// hash index of key offsets; the slot width follows the table size
            	int l=l1-1;
                if (l1 <= 128) {
                	obj = new byte[l1];
                	byte[] abyte = (byte[])obj;
                	Arrays.fill(abyte, (byte)-1);
                	// Each slot stores the even index of a key in entries, so entries[j] is the
                	// key and entries[j ^ 1] its value; for even n, n ^ 1 equals n + 1.
                	for (int m = 0;m<size; m++){
                		int n = m+m;
                		Object obj3 = entries[n];
                		obj3.getClass();
                		Object obj4 = entries[n ^ 1];
                		obj4.getClass();
                		AdsUtil.checkEntryNotNull(obj3, obj4);
                		int k = HashUtil.smear(obj3.hashCode());
                		do {
                			k&=l;
                			// Masking with 255 reads the byte as unsigned, so the -1 fill shows as
                			// 255 and marks a free slot.
                			int j=abyte[k] & 255;
                			if (j==255) {
                				abyte[k]=(byte)n;
                				break;
                			} 
	                		// An equal key already indexed ends the build with the exception from
	                		// duplicateKey, which is given the earlier entry's index j.
	                		if (obj3.equals(entries[j]))
	                			throw ImmutableMapImpl.duplicateKey(obj3, obj4, entries, j);
	                		// Linear probing: on a different key, try the next slot; k &= l at the
	                		// top of the loop wraps it, e.g. a table of 8 sends k = 8 back to 0.
	                		k++;
                		} while(true);
                	}
                } else if (l1 <= 32768) {
                	obj = new short[l1];
                	short[] aword = (short[])obj;
                	Arrays.fill(aword, (short)-1);
                	for (int i2=0;i2<size;i2++) {
                		int i3=i2+i2;
                		Object obj6=entries[i3];
                		obj6.getClass();
                		Object obj7 = entries[i3 ^ 1];
                		obj7.getClass();
                		 AdsUtil.checkEntryNotNull(obj6, obj7);
	                	 int k=HashUtil.smear(obj6.hashCode());
                		 do {
                			 k&=l;
                			 // The char cast reads the short as unsigned, so the -1 fill shows as
                			 // 65535.
                			 int m=(char)aword[k];
                			 if (m==65535) {
                				 aword[k]=(short)i3;
                				 break;
                			 }
	                		 if (obj6.equals(entries[m]))
	                			 throw ImmutableMapImpl.duplicateKey(obj6, obj7, entries, m);
	                		 k++;
                		 } while (true);
                	}
                } else {
                	obj = new int[l1];
                	int[] ai = (int[])obj;
                	Arrays.fill(ai, -1);
	                for (int i2=0;i2<size;i2++){
	                	int i3=i2+i2;
	                	Object obj8 = entries[i3];
	                	obj8.getClass();
	                	Object obj9 = entries[i3 ^ 1];
	                	obj9.getClass();
	                	AdsUtil.checkEntryNotNull(obj8, obj9);
	                	int k=HashUtil.smear(obj8.hashCode());
	                	
	                	do {
	                		k&=l;
	                		int m=ai[k];
	                		if (m == -1) {
	                			ai[k]=i3;
	                			break;
	                		}
	                		if (obj8.equals(entries[m]))
	                			throw ImmutableMapImpl.duplicateKey(obj8, obj9, entries, m);
	                		k++;
	                	} while(true);
	                }
                } 
            } 
            // The index array is passed as an Object, together with the builder's entries array
            // and the pair count.
            immutablemap = new ImmutableMapImpl<>(obj, entries, size);
        } else {
            Object obj2 = entries[0];
            obj2.getClass();
            Object obj2_1 = entries[1];
            obj2_1.getClass();
            AdsUtil.checkEntryNotNull(obj2, obj2_1);
            // A single pair needs no index, so null is passed in its place.
            immutablemap = new ImmutableMapImpl<>(null, entries, 1);
        }
        return immutablemap;
	}
	
}

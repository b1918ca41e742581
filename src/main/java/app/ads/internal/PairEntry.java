/*
 * Key-value entry owned by a SmallSortedMap: the key is fixed at construction, while setValue
 * replaces the value after the owning map checks its modification count.
 */
package app.ads.internal;

import java.util.Map;

import app.text.StringUtils;

/**
 * Map entry tied to a SmallSortedMap. Entries sort by key alone, but equality and hash use both key
 * and value, following the Map.Entry contract.
 */
public final class PairEntry implements Map.Entry, Comparable {
   public final Comparable key;

   public Object value;

   public final SmallSortedMap owner;

   public PairEntry(SmallSortedMap owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * other must be a PairEntry and this key non-null, else ClassCastException or
    * NullPointerException is thrown.
    */
   @Override
   public final int compareTo(Object other) {
      PairEntry entry = (PairEntry) other;
      return this.key.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object other) {
      // Accepts any Map.Entry, comparing keys and then values, with null equal only to null.
      if (other == this) {
         return true;
      }
      if (!(other instanceof Map.Entry)) {
         return false;
      }
      Map.Entry entry = (Map.Entry) other;
      Comparable key = this.key;
      Object otherKey = entry.getKey();
      if (key == null ? otherKey == null : key.equals(otherKey)) {
         Object value = this.value;
         Object otherValue = entry.getValue();
         if (value == null ? otherValue == null : value.equals(otherValue)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // A null key or value counts as 0; e.g. a key and value with equal hashes yield 0.
      int valueHash = 0;
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      if (this.value != null) {
         valueHash = this.value.hashCode();
      }

      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      SmallSortedMap owner = this.owner;
      // The owner's check runs before the change, so if it throws the value stays as it was.
      owner.checkModCount();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      String keyText = String.valueOf(this.key);
      String valueText = String.valueOf(this.value);
      int keyLength = keyText.length();
      int valueLength = valueText.length();
      // Sized exactly for key, "=" and value; e.g. key 3 and value a give "3=a".
      StringBuilder builder = new StringBuilder(keyLength + 1 + valueLength);
      return StringUtils.appendThenGet3(builder, keyText, "=", valueText);
   }
}

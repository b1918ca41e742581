/*
 * Singly linked list with a sentinel head node, whose toString renders it as name{a, b, c}. Tail
 * starts out pointing at the sentinel.
 */
package app.ads.internal;

import java.util.Arrays;

public final class NamedLinkedList {
   public final String name;
   /**
    * Sentinel node that holds no element; real elements begin at head.next, so an empty list
    * prints as name{}.
    */
   public final Node head = new Node();
   public Node tail;


   public NamedLinkedList(String name) {
      this.tail = this.head;
      this.name = name;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(32);
      builder.append(this.name);
      builder.append('{');
      Node node = this.head.next;

      for(String separator = ""; node != null; node = node.next) {
         Object value = node.value;
         builder.append(separator);
         // Arrays print by content, nested arrays included, not by identity; an int[]{1, 2}
         // becomes [[1, 2]] and is trimmed to [1, 2].
         if(value != null && value.getClass().isArray()) {
            // deepToString wraps the array in brackets, which are cut off here
            String text = Arrays.deepToString(new Object[]{value});
            builder.append(text, 1, text.length() - 1);
         } else {
            builder.append(value);
         }

         // The separator becomes non-empty only after the first element, so there is no leading
         // comma.
         separator = ", ";
      }

      builder.append('}');
      return builder.toString();
   }
}

/*
 * Iterates over MessageTransports decoded on demand by factory from a ByteBufferReader between
 * position and length. next reads one item per call and advances position; hasNext prefetches by
 * calling next and parks the result in pending. END_OF_DATA is a sentinel stored in pending once
 * reading ends. getItems exposes the items list, wrapped in a live view while more data may still
 * be read.
 */
package app.ads.internal;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class Track implements Iterator<MessageTransport>, Closeable, TransportCallback {
   /**
    * Shared sentinel meaning no more items, compared by identity.
    */
   public static final MessageTransport END_OF_DATA;
   public BufferParser factory;
   public ByteBufferReader input;
   public final List<MessageTransport> items = new ArrayList<>();
   public long length = 0L;
   /**
    * Item read ahead by hasNext and not yet returned, END_OF_DATA once exhausted, or null.
    */
   public MessageTransport pending = null;
   public long position = 0L;

   static {
      END_OF_DATA = new EndOfDataTransport();
      // Registers the class with ClassRegistry when it is first loaded.
      ClassRegistry.register(Track.class);
   }

   @Override
   public void close() {
   }

   public final List<MessageTransport> getItems() {
      List<MessageTransport> defaultList;
      // While input is set and reading hasn't ended, callers get an ItemListView over items bound
      // to this track; otherwise items itself.
      if (this.input != null && this.pending != END_OF_DATA) {
         defaultList = new ItemListView<>(this.items, this);
      } else {
         defaultList = this.items;
      }

      return defaultList;
   }

   @Override
   public final boolean hasNext() {
      if (this.pending == END_OF_DATA) {
         return false;
      } else if (this.pending != null) {
         return true;
      } else {
         // Running out turns into END_OF_DATA, so later calls answer false without reading.
         try {
            this.pending = this.next();
            return true;
         } catch (NoSuchElementException e) {
            boolean result = false;
            this.pending = END_OF_DATA;
            return result;
         }
      }
   }

   @Override
   public final MessageTransport next() {
      MessageTransport current = this.pending;
      // A prefetched item is handed out first and the slot cleared.
      if (current != null && current != END_OF_DATA) {
         this.pending = null;
         return current;
      } else {
         ByteBufferReader buffer = this.input;
         if (buffer != null && this.position < this.length) {
            try {
               // The reader is locked and repositioned on each call, so its offset is right even
               // if it moved between calls.
               synchronized (buffer) {
                  this.input.seek(this.position);
                  BufferParser factory = this.factory;
                  MessageTransport item = ((AbstractTransportFactory) factory).read(this.input, this);
                  // Saves where decoding stopped so the next call resumes there.
                  this.position = this.input.position();
                  return item;
               }
            } catch (EOFException eof) {
              throw new NoSuchElementException();
            } catch (IOException io) {
              throw new NoSuchElementException();
            }
         } else {
            // Past length or without input, pending is set to END_OF_DATA so iteration stays
            // ended.
            this.pending = END_OF_DATA;
            throw new NoSuchElementException();
         }
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append(this.getClass().getSimpleName());
      buffer.append("[");

      // Items are joined by ";" inside the runtime class's simple name, e.g. Track[a;b].
      for(int i = 0; i < this.items.size(); ++i) {
         if (i > 0) {
            buffer.append(";");
         }

         buffer.append(this.items.get(i).toString());
      }

      buffer.append("]");
      return buffer.toString();
   }
}

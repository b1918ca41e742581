package app.ads.internal;

import app.ads.internal.Preconditions;

import java.util.Arrays;

/**
 * Fixed-size circular buffer of ten items with one time value per slot.
 */
public final class RingBuffer<V> {

    /**
     * Items are stored in a circular buffer; {@link #head} is the index of the oldest item and
     * {@link #count} the number of stored items.
     */
    public long[] times;
    public V[] items;
    public int head;
    public int count;

    @SuppressWarnings("unchecked")
    public RingBuffer() {

        this.times = new long [10 /* taille */];
        this.items = (V[]) new Object [10 /* taille */];
    }

    /**
     * Removes all items.
     */
    public final synchronized void clear()  {

        this.head = 0;
        this.count = 0;
        // Clears item references so removed items can be garbage collected; times are left as they
        // are.
        Arrays.fill(this.items, (null));
    }

    /**
     * Removes the head item.
     *
     * @return the removed head item; the buffer must not be empty.
     */
    public final V pop() {

        // Popping an empty buffer throws IllegalStateException.
        Preconditions.checkState(this.count > 0);
        V v = this.items[this.head];
        this.items[this.head] = (null);
        /* incr & contain*/
        this.head = (this.head + 1) % this.items.length;
        /* decr */
        this.count--;
        return v;
    }
}

package app.ads.internal;

import app.text.StringUtils;

import java.util.Arrays;

/**
 * List des valeurs de type long. Cette classe est similaire à ArrayList mais spécifiquement pour les longs, ce qui
 * permet d'éviter les autoboxings.
 * List of values of type long. This class is similar to ArrayList but specifically for longs, which allows avoiding autoboxing.
 */
public final class LongList {

    /**
     * Le tableau contentant les valeurs.
     */
    public long[] values;
    /**
     * La taille actuelle de la liste
     */
    public int size;

    /**
     * Crée une nouvelle instance de la classe {@link LongList}.
     */
    public LongList() {

        // Starts with room for 32 values; add doubles the capacity when full.
        this.values = new long[32];
    }

    /**
     * Gets the value at the given specific index.
     *
     * @param index - An index to get the value at.
     * @return {@code long} The value in this {@code LongList} at the given index.
     * @throws IndexOutOfBoundsException If {@code index < 0 || index >= size}.
     */
    public final long get(final int index) {

        // Indexes past size but inside the array are rejected too, since those slots hold no added
        // value.
        if ((index < 0) || (index >= this.size)) {

            throw new IndexOutOfBoundsException(StringUtils.buildWithCapMixed(46, "Invalid index ", index, ", size is ", this.size));
        }
        return this.values[index];
    }

    /**
     * Appends a value, doubling the backing array when it is full.
     *
     * @param value - A long to add.
     */
    public final void add(final long value) {

        if (this.size == this.values.length) {

            // Doubles capacity, e.g. 32 to 64; this relies on size being at least 1 when the array
            // is full.
            values = Arrays.copyOf(this.values, (size + size));
        }
        this.values[this.size++] = value;
    }
}

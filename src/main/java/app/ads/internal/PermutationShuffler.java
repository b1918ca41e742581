/*
 * Holds a permutation of indices and its inverse, and builds larger permutations by inserting new
 * indices at random positions. extend returns a new shuffler with a Random seeded from this one
 * and leaves this one unchanged.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Random;

public final class PermutationShuffler {
    public final int[] permutation;
    public final Random random;
    public final int[] replacementIndices;

    public PermutationShuffler(int[] initialWords, Random random) {
        this.permutation = initialWords;
        this.random = random;
        this.replacementIndices = new int[initialWords.length];
        for (int i = 0; i < initialWords.length; i++) {
            // The inverse maps each value to its position, so the input must be a permutation of 0
            // to n-1 or this throws ArrayIndexOutOfBoundsException.
            this.replacementIndices[this.permutation[i]] = i;
        }
    }

    public final PermutationShuffler extend(int insertionIndex, int insertionCount) {
        int[] wordSet = new int[insertionCount];
        int[] wordList = new int[insertionCount];
        for (int i = 0; i < insertionCount; i++) {
            // Slots are random positions from 0 to n. wordList is built as an inside-out shuffle
            // of the new indices insertionIndex to insertionIndex + insertionCount - 1.
            wordSet[i] = this.random.nextInt(this.permutation.length + 1);
            int i2 = this.random.nextInt(i + 1);
            wordList[i] = wordList[i2];
            wordList[i2] = i + insertionIndex;
        }
        Arrays.sort(wordSet);
        int[] newPermutation = new int[this.permutation.length + insertionCount];
        int i3 = 0;
        int oldPosition = 0;
        int newPosition = 0;
        while (true) {
            int[] iArr = this.permutation;
            if (oldPosition >= iArr.length + insertionCount) {
                return new PermutationShuffler(newPermutation, new Random(this.random.nextLong()));
            }
            // When the next sorted slot equals the number of old entries copied, the next new
            // index is inserted; equal slots insert back to back. Otherwise an old entry is
            // copied, and old indices at or above insertionIndex move up by insertionCount.
            // Example: [1, 0] with extend(1, 1) and slot 1 gives [2, 1, 0].
            if (i3 >= insertionCount || newPosition != wordSet[i3]) {
                int oldIndex = iArr[newPosition];
                int newIndex = oldIndex;
                newPosition++;
                if (oldIndex < insertionIndex) {
                    newIndex = oldIndex;
                } else {
                    newIndex = oldIndex + insertionCount;
                }
                newPermutation[oldPosition] = newIndex;
            } else {
                newPermutation[oldPosition] = wordList[i3];
                i3++;
            }
            oldPosition++;
        }
    }
}

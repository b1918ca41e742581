/*
 * Static guard methods that throw a standard unchecked exception when a check fails and return
 * quietly otherwise; the null and index checks hand back their input, so a call can sit inside an
 * assignment. Null checks throw NullPointerException, state and thread checks
 * IllegalStateException, argument checks IllegalArgumentException and index checks
 * IndexOutOfBoundsException. Two string helpers sit alongside them: format fills %s placeholders
 * and tokenize splits a line into words.
 */
package app.ads.internal;

import android.os.Looper;
import java.util.Objects;

/** Argument, state and thread checks shared by the SDK's classes (imported by them from several package names). */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * The message is built with format only on failure, so a passing check does no string work.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object arg) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, arg));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkMainThread() {
        checkMainThread("Must be called on the main thread.");
    }

    public static void checkMainThread(String errorMessage) {
        // myLooper is null on a thread without a looper, so such a thread fails the check as well.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkUiThread(String errorMessage) {
        checkMainThread(errorMessage);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Allows [0, size): with size 3, index 3 throws here but passes checkPositionIndex, which also
     * allows size itself.
     */
    public static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /**
     * Checks only the first length slots; a length beyond the array ends in
     * ArrayIndexOutOfBoundsException from the array read.
     */
    public static Object[] checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** Substitutes each {@code %s} in the template with the next argument. */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        // Stops when either the arguments or the placeholders run out: format("x=%s", 1, 2) gives
        // x=1 and drops the 2, while format("%s-%s", 1) gives 1-%s.
        for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
            out.append(template, start, at).append(args[i++]);
        }
        return out.append(template.substring(start)).toString();
    }

    /**
     * Splits a line into its words: runs of letters and digits, with apostrophes kept inside a
     * word when keepApostrophes is set (ShingleHasher and SimHasher's shingles).
     */
    public static String[] tokenize(String line, boolean keepApostrophes) {
        java.util.ArrayList<String> words = new java.util.ArrayList<>();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (Character.isLetterOrDigit(c) || (keepApostrophes && c == '\'')) {
                word.append(c);
            } else if (word.length() > 0) {
                words.add(word.toString());
                word.setLength(0);
            }
        }
        // Flushes the last word, which has no separator after it. For example, "it's ok" gives
        // [it's, ok] with keepApostrophes and [it, s, ok] without, and an empty line gives an
        // empty array.
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words.toArray(new String[0]);
    }
}

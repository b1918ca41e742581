package app.ads.internal;

/** Tests an int, e.g. whether a wire number is a known value of a message's enum field. */
public interface IntPredicate {
    /**
     * True when the number passes the test. The number may match no known value.
     */
    boolean test(int number);
}

package app.ads.internal;

/** A function from one value to another, applied to a future's value or failure. */
public interface ExceptionHandler2<F, T> {
    /**
     * Takes one input and returns one result; ExceptionMapper ignores its input entirely.
     */
    T apply(F input);
}

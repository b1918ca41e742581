package app.ads.internal;

/** Told of a jank event by name, with its value (SpinnerFrameTask: "spinner_jank" and the frame grab's ms). */
public interface JankReporter {
    /**
     * The value is passed as text, not as a number.
     */
    void report(String event, String value);
}

package app.ads.internal;

/** Times named events: begin starts one, end closes it with a result prefix ("s." success, "f." failure). */
public interface TaskTimer {
    void begin(String event);

    /**
     * end pairs with begin by event name, so both calls must pass the same name.
     */
    void end(String event, String result);
}

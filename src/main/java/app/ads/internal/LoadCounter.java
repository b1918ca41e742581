package app.ads.internal;

/** Counts the ads of a multi-ad load: told how many there are (JsonArrayFunction). */
public interface LoadCounter {
    /**
     * count is the number of ads in the load.
     */
    void setCount(int count);
}

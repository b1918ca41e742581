/*
 * Pair of mutable strings. The no-argument constructor leaves both null.
 */
package app.ads.internal;

public final class StringPair {
    public String first;
    public String second;
    
    public StringPair()
    {
        return;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

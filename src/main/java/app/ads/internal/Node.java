package app.ads.internal;

/** One named value of a NamedLinkedList (a toString helper's chain of values). */
public final class Node {
    public String name;
    public Object value;
    /**
     * A null next ends the chain.
     */
    public Node next;
}

package app.ads.internal;

/** A loaded ad as its slot holds it: activated when it is placed in the slot. */
public interface AdListener2 {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    void activate();
}

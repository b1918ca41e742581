package app.ads.internal;

/**
 * Interface for types that must implement equals() and hashCode().
 */
public interface EqualityContract {
    /**
     * Redeclaring these forces implementers to define them deliberately.
     */
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}

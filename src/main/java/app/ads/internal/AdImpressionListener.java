package app.ads.internal;

/**
 * Told when an ad records an impression; listeners that do not track impressions keep the no-op.
 */
public interface AdImpressionListener {
    /**
     * With no abstract method, this is not a functional interface, so lambdas cannot implement it.
     */
    default void onImpression() {
    }
}

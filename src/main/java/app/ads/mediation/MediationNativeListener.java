/*
 * Empty marker interface with no methods to implement.
 */
package app.ads.mediation;

@Deprecated
public interface MediationNativeListener {
}

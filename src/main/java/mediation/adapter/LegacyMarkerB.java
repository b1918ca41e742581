/*
 * Another empty deprecated marker interface with no declared methods.
 */
package mediation.adapter;

@Deprecated
public interface LegacyMarkerB {
}

package mediation.adapter;

/**
 * Marker interface with no members.
 */
public interface MediationMarker {
}

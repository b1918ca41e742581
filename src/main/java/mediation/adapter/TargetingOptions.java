/*
 * Deprecated alias of UserTargetingInfo that adds no members.
 */
package mediation.adapter;

@Deprecated
public interface TargetingOptions extends UserTargetingInfo {
}

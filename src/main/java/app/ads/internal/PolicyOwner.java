package app.ads.internal;

/** Holder of the policy violations that the "policy_violations" event reports (PolicyViolationListener writes them under its lock). */
public final class PolicyOwner {
    /**
     * Null until PolicyViolationListener writes it under its lock.
     */
    public String policyViolations;
}

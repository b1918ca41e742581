/*
 * When the policy flag in the global settings is on, copies a non-empty "policy_violations" value
 * from a received map into the owner's field while holding the owner's lock.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

public final class PolicyViolationListener implements EventReceiver {
  public final PolicyOwner owner;

  public PolicyViolationListener(PolicyOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void receive(Map<String, String> map) {
    if (AdGlobals2.settings.store.get(AdConfig4.POLICY_FLAG).booleanValue()) {
      String str = map.get("policy_violations");
      if (!TextUtils.isEmpty(str)) {
        synchronized (this.owner) {
          this.owner.policyViolations = str;
        }
      }
    }
  }
}

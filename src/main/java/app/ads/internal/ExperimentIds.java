/*
 * Collects experiment identifiers as strings. First come the non-empty values read through the
 * global flag reader for each registered string flag. After them come the results for a fixed
 * series of experiment-id flags, in the order listed. The method reads only the stringFlagSources
 * collection.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ads.util.AdsUtil;

public final class ExperimentIds {

  public final Collection<FlagConfig<?>> flagSources = new ArrayList<>();
  /**
   * This is public and mutable; flags added to it are read on every call.
   */
  public final Collection<FlagConfig<String>> stringFlagSources = new ArrayList<>();
  public final Collection<FlagConfig<String>> sources = new ArrayList<>();

  /**
   * Returns the non-empty values of the string flags, followed by the values of the fixed
   * experiment id flags.
   */
  public List<String> getExperimentIds() {
    List<String> resultList = new ArrayList<>();
    for (FlagConfig<String> flag : this.stringFlagSources) {
      // Flags are read when the method runs, so the result reflects their values at that moment.
      String value = AdGlobals2.instance.flagReader.read(flag);
      // TextUtils.isEmpty treats null and zero-length values alike, so unset flags are skipped.
      if (!TextUtils.isEmpty(value)) {
        resultList.add(value);
      }
    }
    List<String> mappedExperimentIds = new ArrayList<>();
    // The fixed flags go into a separate list that is appended after every string-flag value. A
    // new Flag object for the first key is created on each call.
    AdsUtil.addIfNotEmpty(
        mappedExperimentIds,
        Flag.ofString("gad:dynamite_module:experiment_id", ""));
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.APP_OPEN_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.BANNER_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.INTERSTITIAL_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.NATIVE_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.REWARDED_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.AD_POOL_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.SIGNALS_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.RENDERING_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.MEDIATION_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.OFFLINE_EXPERIMENT_ID);
    AdsUtil.addIfNotEmpty(mappedExperimentIds, ExperimentFlags.SDK_CORE_EXPERIMENT_ID);
    resultList.addAll(mappedExperimentIds);
    return resultList;
  }

}

/*
 * Holder of fixed user targeting values, which the mediation getters return unchanged. The keyword
 * set and the location are kept by reference.
 */
package app.ads.internal;

import android.location.Location;

import java.util.Date;
import java.util.Set;

import mediation.adapter.UserTargetingInfo;

/**
 * A targeting implementation that holds fixed values.
 */
public final class TargetingInfo implements UserTargetingInfo {
  public final Date birthday;
  public final int gender;
  public final Set<String> keywords;
  public final Location location;
  public final boolean childDirected;
  public final boolean manualLocation;
  public final int minAge;

  /**
   * The parameter order differs from the field order: manualLocation comes before minAge and
   * childDirected, so callers must pass the arguments in the order declared here.
   */
  public TargetingInfo(Date birthday, int gender, Set keywords,
                Location location, boolean manualLocation, int minAge,
                boolean childDirected, String contentUrl) {
    this.birthday = birthday;
    this.gender = gender;
    this.keywords = keywords;
    this.location = location;
    this.manualLocation = manualLocation;
    this.minAge = minAge;
    this.childDirected = childDirected;
  }

  @Override
  @Deprecated public final Date getBirthday() {
    return birthday;
  }

  @Override
  @Deprecated public final int getGender() {
    return gender;
  }

  @Override
  public final Set<String> getKeywords() {
    return keywords;
  }

  @Override
  public final Location getLocation() {
    return location;
  }

  @Override
  @Deprecated public final boolean isDesignedForFamilies() {
    // Reports the childDirected value passed to the constructor.
    return childDirected;
  }

  @Override
  public final int getAgeRestriction() {
    return minAge;
  }

  @Override
  public final boolean isUserConsent() {
    return manualLocation;
  }
}

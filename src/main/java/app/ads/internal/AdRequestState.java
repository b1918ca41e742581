/*
 * Gathers the mutable targeting options of one ad request. Sets, bundles and a per-class map start
 * empty for callers to fill in, and the scalar options start unset or at fixed defaults.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;

import app.query2.QueryInfoAdUnit;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AdRequestState {
   public final HashSet<String> keywords = new HashSet();
   public final Bundle extras;
   public final HashMap<Class<? extends Object>, Object> networkExtras;
   public final HashSet<String> contentKeywords;
   public final Bundle customTargeting;
   public final HashSet<String> testDevices;
   public final List<String> contentUrls;
   public Location location;
   public boolean designedForFamilies;
   public QueryInfoAdUnit adSizeInfo;
   public Date birthday;
   public int tagForChild;
   public int tagForUnderAge;
   public int timeoutMillis;

   public AdRequestState() {
      this.extras = new Bundle();
      this.networkExtras = new HashMap();
      this.contentKeywords = new HashSet();
      this.customTargeting = new Bundle();
      this.testDevices = new HashSet();
      this.contentUrls = new ArrayList();
      // Both tags start at -1 rather than 0, so an untouched request can be told apart from one
      // explicitly set to 0.
      this.tagForChild = -1;
      this.tagForUnderAge = -1;
      // A request that never sets a timeout keeps 60000, one minute if read as milliseconds.
      this.timeoutMillis = 60000;
   }
}

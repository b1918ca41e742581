/*
 * Final BaseAdView subclass that passes 0 as the second constructor argument and then rejects a
 * null context.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.ads.internal.Preconditions;

public final class AdView extends BaseAdView {
   public AdView(@RecentlyNonNull Context context) {
      super(context, 0);
      Preconditions.checkNotNull(context, "Context cannot be null");
   }
}

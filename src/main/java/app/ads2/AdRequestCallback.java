/*
 * Single-method callback that is handed an AdRequestInfo describing a request.
 */
package app.ads2;

import androidx.annotation.RecentlyNonNull;

public interface AdRequestCallback {
   void onRequest(@RecentlyNonNull AdRequestInfo info);
}

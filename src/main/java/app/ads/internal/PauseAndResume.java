/*
 * Applying this clears and pauses the ad web view, then returns the result held by the request
 * holder.
 */
package app.ads.internal;

import app.ads.internal.AdRequest;

public final class PauseAndResume implements ExceptionHandler2 {
   public final AdWebView controller;
   public final AdUnitInfo request;
   public final AdRequest responseHolder;

   public PauseAndResume(ResponseFactory factory, AdWebView controller, AdUnitInfo request, AdRequest responseHolder) {
      this.controller = controller;
      this.request = request;
      this.responseHolder = responseHolder;
   }

   @Override
   public final Object apply(Object input) {
      AdWebView webView = this.controller;
      AdUnitInfo adUnit = this.request;
      AdRequest holder = this.responseHolder;
      // Protected ad units release the view before it is cleared; other units only clear it and
      // pause it.
      if(adUnit.isProtected) {
         webView.release();
      }

      webView.clearContent();
      webView.onPause();
      return holder.result();
   }
}

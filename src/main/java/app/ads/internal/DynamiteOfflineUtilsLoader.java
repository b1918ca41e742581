/*
 * Creates an offline-utils object through one of two paths: a remote creator API, or a creator
 * loaded in-process from a dynamite module by class name. The fallback path yields null.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

public final class DynamiteOfflineUtilsLoader extends AdCreator {
   public final Context context;
   public final PluginListener loaderParam;

   @Override
   public final Object createFromRemote(RemoteAdCreator api) {
      Context context = this.context;
      // The context is wrapped in an ObjectWrapper before crossing the API.
      return api.createOfflineUtils(new ObjectWrapper(context), this.loaderParam, 212910000);
   }

   @Override
   public final Object createLocal() {
      ObjectWrapper wrapper = new ObjectWrapper(this.context);
      Object result = null;

      try {
         // Loading failures, remote errors and null pointers all end with a null result instead of
         // an exception.
         OfflineUtilsCreator creator = (OfflineUtilsCreator)AdsUtil.loadDynamiteModule(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", OfflineUtilsConverter.FACTORY);
         // Passes the same wrapper, listener and integer argument as the remote path.
         result = creator.create(wrapper, this.loaderParam, 212910000);
      } catch (WrappedException | RemoteException | NullPointerException e) {
         // On failure the result stays null.
      }

      return result;
   }

   public DynamiteOfflineUtilsLoader(Context context, PluginListener loaderParam) {
      super();
      this.context = context;
      this.loaderParam = loaderParam;
   }

   @Override
   public final Object createFallback() {
      // No fallback object exists; callers receive null.
      return null;
   }
}

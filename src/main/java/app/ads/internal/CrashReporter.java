/*
 * Uncaught-exception handler that first passes the thread and throwable to an ErrorReporter. It
 * then forwards both to the previous default handler, if one was given. A failure inside the
 * reporter is logged and still ends in that forward.
 */
package app.ads.internal;

import java.lang.Thread.UncaughtExceptionHandler;

import ads.util.AdsUtil;

public final class CrashReporter implements UncaughtExceptionHandler {

   public final ErrorReporter reporter;
   public final UncaughtExceptionHandler defaultHandler;

   @Override
   public final void uncaughtException(Thread t, Throwable ex) {
      try {
         this.reporter.report(t, ex);
      } catch (Throwable report_ex) {
         try {
            AdsUtil.logError("AdMob exception reporter failed reporting the exception.");
         } finally {
            UncaughtExceptionHandler defaultHandler = this.defaultHandler;
            if (defaultHandler != null) {
               defaultHandler.uncaughtException(t, ex);
            }
         }
         // Returning here keeps the default handler from being called a second time below.
         return;
      }

      UncaughtExceptionHandler defaultHandler = this.defaultHandler;
      if (defaultHandler != null) {
         defaultHandler.uncaughtException(t, ex);
      }
   }

   public CrashReporter(ErrorReporter reporter, UncaughtExceptionHandler defaultHandler) {
      this.reporter = reporter;
      this.defaultHandler = defaultHandler;
   }
}

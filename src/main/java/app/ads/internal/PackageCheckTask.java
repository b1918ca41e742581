/*
 * Looks up this app's package, derives a PackageCheckResult through AdsUtil.pollSignal and stores
 * it on the TaskHolder. While the result fails any listed check and the holder is active, the task
 * resubmits itself to the holder's executor with a higher retry count.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import ads.util.AdsUtil;

import java.util.concurrent.Future;

public final class PackageCheckTask implements Runnable {

  public final TaskHolder host;
  public final int retryCount;

  public PackageCheckTask(TaskHolder host, int retryCount) {
    this.host = host;
    this.retryCount = retryCount;
  }

  @Override
  public final void run() {
    TaskHolder host = this.host;
    // The delay grows linearly: retry 1 sleeps 1000 ms and retry 4 sleeps 4000 ms; an interrupt
    // just ends the sleep early.
    if (retryCount > 0) { // Pause briefly on retry.
      try {
        Thread.sleep(1000 * retryCount);
      } catch (InterruptedException ignored) {
      }
    }
    PackageCheckResult cipherInput = null;
    try {
      PackageInfo pkg = host.context.getPackageManager().getPackageInfo(
          host.context.getPackageName(), 0);
      Context context = host.context;
      cipherInput = AdsUtil.pollSignal(context, context.getPackageName(),
          Integer.toString(pkg.versionCode));
    } catch (Throwable ignored) {
    }
    // Written on every attempt, so a failed attempt replaces an earlier value with null.
    host.cipherInput = cipherInput;
    // Retry while the result is missing or incomplete.
    if (retryCount < 4 && (cipherInput == null || !cipherInput.isSigned()
        || cipherInput.getChecksum().equals(
        "0000000000000000000000000000000000000000000000000000000000000000")
        || !cipherInput.isUsable() ||
        !cipherInput.getMetadata().isValid() || cipherInput.getMetadata().getExpiry() == -2)) {
      // Retries stop once retryCount reaches 4, so at most five attempts run in total.
      int nextRetryCount = retryCount + 1;
      if (host.active) {
        Future<?> result = host.executor.submit(
            new PackageCheckTask(host, nextRetryCount));
        if (nextRetryCount == 0) {
          host.pending = result;
        }
      }
    }
  }

}

/*
 * Android IInterface with two callbacks: one carries a string message, the other signals
 * completion.
 */
package app.ads.internal;

import android.os.IInterface;

public interface RemoteAdCallback extends IInterface {
    void onMessage(String str);
    void onComplete();
}

/*
 * Binder interface whose single callback delivers one text message.
 */
package app.ads.internal;

import android.os.IInterface;

public interface MessageCallback2 extends IInterface {
    void onMessage(String message);
}

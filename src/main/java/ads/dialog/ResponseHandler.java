/*
 * A settable future that ByteRequest completes with the decoded response text.
 */
package ads.dialog;

import app.ads.internal.SettableFutureWrapper;

public final class ResponseHandler<T> extends SettableFutureWrapper<T> {
}

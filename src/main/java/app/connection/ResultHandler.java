/*
 * Base for one-shot delivery of a connection result: deliverListener turns a status code into
 * either a handled success or a ConnectionResult for the subclass. With status 0 it first asks the
 * subclass to resolve without an intent; if that fails, the client is set to state 1 and result
 * code 8 is delivered. Any other status sets state 1 and delivers that status with the pending
 * intent stored in the extras, if one is there.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import ads.util.ConnectionResult;

public abstract class ResultHandler extends ListenerHolder {
    public final int statusCode;
    public final Bundle resolutionResultExtras;
    public final BaseClient component;

    public ResultHandler(BaseClient component, int i, Bundle bundle) {
        super(component, Boolean.TRUE);
        this.component = component;
        this.statusCode = i;
        this.resolutionResultExtras = bundle;
    }

    public abstract void deliverResult(ConnectionResult result);

    public abstract boolean tryResolveWithoutIntent();

    @Override
    public final void deliverListener(Object obj) {
        ConnectionResult result;
        if (this.statusCode == 0) {
            if (!tryResolveWithoutIntent()) {
                this.component.setState(1, null);
                result = new ConnectionResult(8, null);
            } else {
                return;
            }
        } else {
            this.component.setState(1, null);
            PendingIntent intent = null;
            Bundle bundle = this.resolutionResultExtras;
            // With no extras, or no pendingIntent entry in them, the result carries a null intent.
            if (bundle != null) {
                intent = (PendingIntent) bundle.getParcelable("pendingIntent");
            }
            result = new ConnectionResult(this.statusCode, intent);
        }
        deliverResult(result);
    }

    @Override
    public final void onUnregistered() {
    }
}

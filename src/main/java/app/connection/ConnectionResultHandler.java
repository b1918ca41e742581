/*
 * Reports connection results to the client's progress callbacks: the no-intent path reports
 * SUCCESS and claims the result, and any other result is passed on unchanged.
 */
package app.connection;

import ads.util.ConnectionResult;

public final class ConnectionResultHandler extends ResultHandler {
    public final BaseClient client;

    /**
     * Passes null extras, so a non-zero status reaches deliverResult without a pending intent.
     */
    public ConnectionResultHandler(BaseClient client, int i) {
        super(client, i, null);
        this.client = client;
    }

    @Override
    public final boolean tryResolveWithoutIntent() {
        ((BaseClient.ConnectionProgress) this.client.connectionProgressCallbacks).onConnectionResult(ConnectionResult.SUCCESS);
        return true;
    }

    @Override
    public final void deliverResult(ConnectionResult result) {
        ((BaseClient.ConnectionProgress) this.client.connectionProgressCallbacks).onConnectionResult(result);
        System.currentTimeMillis();
    }

}

/*
 * IOException variants built from a message, a cause, or both. Each constructor passes only those
 * parts to IOException.
 */
package app.ads.internal;

import java.io.IOException;

public class TransferException extends IOException {
    public TransferException(IOException cause, app.ads.internal.DataRequest spec)
    {
        super(cause);
        return;
    }
    
    public TransferException(String message, app.ads.internal.DataRequest spec)
    {
        super(message);
        return;
    }
    
    public TransferException(String message, IOException cause, app.ads.internal.DataRequest spec)
    {
        super(message, cause);
        return;
    }
}

/*
 * Mutable timestamp holder whose value starts at zero.
 */
package app.ads.internal;

public final class TimestampHolder {
    public long timestamp;
    
    public TimestampHolder()
    {
        return;
    }
}

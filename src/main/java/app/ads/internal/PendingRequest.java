/*
 * Mutable request record that starts disabled, not closed, at timestamp 0, with null name and
 * listener.
 */
package app.ads.internal;

public final class PendingRequest{
    public boolean enabled;
    public boolean closed;
		public long timestamp;
		public String name;
    public DisplayState listener;

    public PendingRequest(){
			enabled = false;
			closed = false;
			timestamp = 0;
			listener = null;
		}
}

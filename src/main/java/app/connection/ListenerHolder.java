/*
 * Pairs a listener with the client that registered it; subclasses supply delivery and the
 * unregistered callback.
 */
package app.connection;

public abstract class ListenerHolder<TListener> {

    public final BaseClient owner;

    public TListener listener;

    public boolean released;

    /**
     * Clears the listener under this holder's lock, then removes the holder from the owner's list
     * under that list's lock. The two locks are never held together.
     */
    public final void unregister() {
        synchronized (this) {
            listener = null;
        }
        synchronized (owner.listeners) {
            owner.listeners.remove(this);
        }
    }

    public ListenerHolder(BaseClient baseClient, Object obj) {
        owner = baseClient;
        listener = (TListener)obj;
        released = false;
    }

    public abstract void onUnregistered();

    public abstract void deliverListener(TListener tListener);
}

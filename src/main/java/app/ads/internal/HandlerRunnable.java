/*
 * When run, reads the owner's current handler and submits a new HandlerTask for it to that
 * handler's own executor.
 */
package app.ads.internal;

public final class HandlerRunnable implements Runnable {
    public final TaskOwner owner;
    
    public HandlerRunnable(final TaskOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final TaskHandler handler = this.owner.handler;
        handler.executor.execute(new HandlerTask(handler));
    }
}

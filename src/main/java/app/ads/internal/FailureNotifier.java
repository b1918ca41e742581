/*
 * Runnable that carries an exception and, when run, reports it to the host's listener through
 * onAudioSinkError on whatever thread runs it.
 */
package app.ads.internal;

public final class FailureNotifier implements Runnable {
    public final EventDispatcher2 host;
    public final Exception cause;

    public FailureNotifier(EventDispatcher2 provider, Exception exc) {
        this.host = provider;
        this.cause = exc;
    }

    @Override
    public final void run() {
        this.host.listener.onAudioSinkError(this.cause);
    }
}

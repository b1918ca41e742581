/*
 * Flag that can be set once: the first trySignal sets it, wakes threads waiting on this monitor
 * and returns true; later calls return false.
 */
package app.ads.internal;

public final class OneShotLatch
{
    public boolean signaled;

    public OneShotLatch(TimeSource clock) { }

    public final synchronized boolean trySignal()
    {
        if (!signaled)
        {
            signaled = true;
            notifyAll();
            return true;
        }
        else
        {
            return false;
        }
    }
}

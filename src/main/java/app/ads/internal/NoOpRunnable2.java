/*
 * Runnable whose run does nothing; the constructor ignores its Task.
 */
package app.ads.internal;

public final class NoOpRunnable2 implements Runnable
{
    public NoOpRunnable2(Task task)
    {
    }

    @Override
    public final void run()
    {
    }
}

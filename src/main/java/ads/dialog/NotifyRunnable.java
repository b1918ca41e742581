/*
 * When run, passes an AdTask's own data field back into that task's execute method.
 */
package ads.dialog;

public final class NotifyRunnable implements Runnable {

    public final AdTask request;


    @Override
    public final void run() {
        AdTask request = this.request;
        request.execute(request.data);
    }

    public NotifyRunnable(AdTask request) {
        this.request = request;
    }
}

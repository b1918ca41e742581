/*
 * Consumer that passes its stored clock and completion result to the accepted FileEventListener's
 * onComplete.
 */
package app.ads.internal;

public final class ConsumerBinding implements Consumer {
    public final Clock2 clock;

    public final CompletionInfo result;

    public ConsumerBinding(Clock2 clock, CompletionInfo result) {
        this.clock = clock;
        this.result = result;
    }

    @Override // app.ads.internal.Consumer
    public final void accept(Object obj) {
        Clock2 clock = this.clock;
        CompletionInfo result = this.result;
        ((FileEventListener) obj).onComplete(clock, result);

        int status = result.status;
    }
}

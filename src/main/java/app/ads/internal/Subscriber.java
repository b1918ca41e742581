/*
 * Callback with one method for each Update and one for completion.
 */
package app.ads.internal;

public interface Subscriber {

    void onNext(Update update);

    void onComplete();
}

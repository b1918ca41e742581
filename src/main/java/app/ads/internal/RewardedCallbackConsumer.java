/*
 * Passes a stored error code to an InterstitialListener through onAdFailedToLoad. Any other
 * argument type throws ClassCastException.
 */
package app.ads.internal;

public final class RewardedCallbackConsumer implements ResultConsumer2 {

    public final int value;

    public RewardedCallbackConsumer(int errorCode) {
        this.value = errorCode;
    }

    @Override
    public final void accept(Object obj) {
        int value = this.value;
        ((InterstitialListener) obj).onAdFailedToLoad(value);
    }



}

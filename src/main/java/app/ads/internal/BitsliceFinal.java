package app.ads.internal;

/**
 * One round of {@link BitsliceState}'s callback table whose circuit the tree does not carry; it
 * leaves the state as it is (PayloadCipher.buildPayload runs the table).
 */
public final class BitsliceFinal implements ByteArrayCallback {
    /**
     * The state this round belongs to; onData leaves both it and the two arrays untouched.
     */
    public final BitsliceState state;

    public BitsliceFinal(BitsliceState state) {
        this.state = state;
    }

    @Override
    public void onData(byte[] first, byte[] second) {
    }
}

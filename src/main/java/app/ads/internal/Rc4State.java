/*
 * Holds RC4 key-scheduling state. The constructor builds the 256-byte permutation from the key and
 * sets both indices to zero.
 */
package app.ads.internal;

// Stores the state array and related indices for RC4 encryption.
public final class Rc4State {
    public final byte[] state;
    public int swapIndex;
    public int stateIndex;

    public Rc4State(byte[] key) {
        this.state = new byte[256];
        int i = 0;
        while (i < 256) {
            this.state[i] = (byte)i;
            i++;
        }
        int j = 0;
        for (i = 0; i < 256; ++i) {
            byte b = this.state[i];
            // Bytes are signed and can promote to negative ints, and the mask wraps j back into
            // 0..255. An empty key makes the modulo throw ArithmeticException.
            j = (j + b + key[i % key.length]) & 0xFF;
            this.state[i] = this.state[j];
            this.state[j] = b;
        }
        this.stateIndex = 0;
        this.swapIndex = 0;
    }
}

/*
 * Fixed-size SampleSlot array that starts with none used, plus public position and current-input
 * fields.
 */
package app.ads.internal;

public final class ArrayHolder {

    public final SampleSlot[] samples;
    public int used;
    public int position;
    public DecoderInput current;

    public ArrayHolder(int size) {
        samples = new SampleSlot[size];
        int i = 0;
        used = i;
    }
}

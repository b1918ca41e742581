/*
 * Wraps another DataState and forwards every query to it unchanged, returning the delegate's
 * answers as they are.
 */
package app.ads.internal;

public class DelegatingCodec extends DataState {
    /**
     * Fixed at construction; every result of this class comes from this object.
     */
    public final DataState delegate;

    public DelegatingCodec(DataState delegateCodec) {
        this.delegate = delegateCodec;
    }

    @Override
    public final int isEmpty(boolean allowLoop) {
        return this.delegate.isEmpty(allowLoop);
    }

    @Override
    public final int skip(boolean endOfInput) {
        return this.delegate.skip(endOfInput);
    }

    @Override
    public final int getNextPeriodIndex(int index, int mode, boolean endOfInput) {
        return this.delegate.getNextPeriodIndex(index, mode, endOfInput);
    }

    @Override
    public final int getPreviousPeriodIndex(int i, int mode, boolean endOfInput) {
        return this.delegate.getPreviousPeriodIndex(i, mode, endOfInput);
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    /**
     * indexOf and get are not final, so a subclass can change key and item lookup while the
     * counting and navigation methods stay forwarded.
     */
    @Override
    public int indexOf(Object key) {
        return this.delegate.indexOf(key);
    }

    @Override
    public Object get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final int getFlags() {
        return this.delegate.getFlags();
    }
}
